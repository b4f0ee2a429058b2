/*
 * Fieldless value type: any two instances of exactly this class are equal, and every instance
 * hashes to 0.
 */
package reference;

public final class NoFieldsValue {
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || NoFieldsValue.class != other.getClass()) {
            return false;
        }
        NoFieldsValue that = (NoFieldsValue) other;
        return true;
    }

    public final int hashCode() {
        return 0;
    }
}
