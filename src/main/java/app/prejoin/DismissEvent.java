/*
 * Stateless singleton prejoin event: DismissEvent instances all compare equal, use one constant
 * hash code, and get their text from StringDecoder.
 */
package app.prejoin;

import strings.StringDecoder;

public final class DismissEvent implements PrejoinEvent {
    public static final DismissEvent INSTANCE = new DismissEvent();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DismissEvent;
    }

    public final int hashCode() {
        return -1599373249;
    }

    public final String toString() {
        return StringDecoder.decode(-665730698956415L);
    }
}
