/*
 * Marks a location as failed. The class holds a single shared instance, treats any FailedState as
 * equal, returns a fixed hash code, and decodes its text form through StringDecoder.
 */
package app.core6;

import strings.StringDecoder;

public final class FailedState extends LocationState {
    public static final FailedState instance = new FailedState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FailedState);
    }

    @Override
    public final int hashCode() {
        return -1139878895;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1111329260949119L);
    }
}
