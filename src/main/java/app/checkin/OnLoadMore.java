/*
 * A stateless LocationEvent singleton. Any two OnLoadMore objects are equal, the hash is a single
 * constant and toString returns a decoded label, so handlers can compare against the shared
 * INSTANCE.
 */
package app.checkin;

import strings.StringDecoder;

public final class OnLoadMore implements LocationEvent {
    public static final OnLoadMore INSTANCE = new OnLoadMore();

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnLoadMore)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return 341307404;
    }

    public final String toString() {
        return StringDecoder.decode(-236599041576575L);
    }
}
