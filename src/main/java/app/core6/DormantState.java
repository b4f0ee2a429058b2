/*
 * Marks a location as dormant. The class holds one shared instance, treats every DormantState as
 * equal, uses a constant hash code, and decodes its text form from StringDecoder.
 */
package app.core6;

import strings.StringDecoder;

public final class DormantState extends LocationState {
    public static final DormantState instance = new DormantState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DormantState);
    }

    @Override
    public final int hashCode() {
        return -1825892810;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1111217591799423L);
    }
}
