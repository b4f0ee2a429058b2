/*
 * Marks a location as granted. The class holds one shared instance, treats every GrantedState as
 * equal, uses a constant hash code, and decodes its text form through StringDecoder.
 */
package app.core6;

import strings.StringDecoder;

public final class GrantedState extends LocationState {
    public static final GrantedState instance = new GrantedState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GrantedState);
    }

    @Override
    public final int hashCode() {
        return -1793070011;
    }

    @Override
    public final String toString() {
        return StringDecoder.decode(-1111385095523967L);
    }
}
