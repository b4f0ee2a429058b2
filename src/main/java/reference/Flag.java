/*
 * Immutable boolean wrapper with value equality: two objects are equal only when both are exactly
 * Flag and enabled matches, and the hash follows Boolean.hashCode.
 */
package reference;

public final class Flag {
    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || Flag.class != other.getClass()) {
            return false;
        }
        Flag that = (Flag) other;
        return this.enabled == that.enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }
}
