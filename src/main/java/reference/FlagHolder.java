/*
 * Wraps one Flag and compares by it: equals delegates to the flags' own equals, and hashCode uses
 * the flag's enabled bit, so equal holders hash alike.
 */
package reference;

public final class FlagHolder {
    public final Flag flag;

    public FlagHolder(Flag flag) {
        this.flag = flag;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || FlagHolder.class != other.getClass()) {
            return false;
        }
        FlagHolder that = (FlagHolder) other;
        return this.flag.equals(that.flag);
    }

    public final int hashCode() {
        return Boolean.hashCode(this.flag.enabled);
    }
}
