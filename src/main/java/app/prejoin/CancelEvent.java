/*
 * Stateless singleton prejoin event: any two CancelEvent objects are equal and share one fixed
 * hash code, and its text comes from StringDecoder.
 */
package app.prejoin;

import strings.StringDecoder;

public final class CancelEvent implements PrejoinEvent {
    public static final CancelEvent INSTANCE = new CancelEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CancelEvent;
    }

    public final int hashCode() {
        return 1189034013;
    }

    public final String toString() {
        return StringDecoder.decode(-665863842942591L);
    }
}
