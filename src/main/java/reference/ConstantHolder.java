/*
 * Value type with no fields: equals is true for any other ConstantHolder because it compares two
 * empty maps, and every instance hashes to 0.
 */
package reference;

import kotlin.collections.MapsKt;

public final class ConstantHolder {
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ConstantHolder.class != other.getClass()) {
            return false;
        }
        ConstantHolder that = (ConstantHolder) other;
        return MapsKt.emptyMap().equals(MapsKt.emptyMap());
    }

    public final int hashCode() {
        return 0;
    }
}
