/*
 * Stateless singleton prejoin event: any two RetryEvent objects are equal and share one fixed hash
 * code, and StringDecoder produces its text.
 */
package app.prejoin;

import strings.StringDecoder;

public final class RetryEvent implements PrejoinEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RetryEvent;
    }

    public final int hashCode() {
        return 1179922720;
    }

    public final String toString() {
        return StringDecoder.decode(-665812303335039L);
    }
}
