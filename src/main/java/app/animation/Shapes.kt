/*
 * Groups the corner shapes used for theming. Five of them come from constructor arguments that
 * default to ShapeDefaults, and three are always taken from ShapeDefaults. Equality, hashing and
 * text output cover all eight, so two instances are equal only when every shape matches.
 */
package app.animation

import androidx.compose.foundation.shape.CornerBasedShape

class Shapes(
    val extraSmall: CornerBasedShape = ShapeDefaults.extraSmall,
    val small: CornerBasedShape = ShapeDefaults.small,
    val medium: CornerBasedShape = ShapeDefaults.medium,
    val large: CornerBasedShape = ShapeDefaults.large,
    val extraLarge: CornerBasedShape = ShapeDefaults.extraLarge,
) {
    /**
     * These three are not constructor parameters, so callers cannot override them per instance.
     */
    val largeIncreased: CornerBasedShape = ShapeDefaults.largeIncreased
    val extralargeIncreased: CornerBasedShape = ShapeDefaults.extraLargeIncreased
    val extraExtraLarge: CornerBasedShape = ShapeDefaults.extraExtraLarge

    /**
     * Compares the fields one by one and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false
        if (largeIncreased != other.largeIncreased) return false
        if (extralargeIncreased != other.extralargeIncreased) return false
        if (extraExtraLarge != other.extraExtraLarge) return false
        return true
    }

    /**
     * Folds the hashes in declaration order with multiplier 31, so instances that are equal give
     * the same hash.
     */
    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        result = 31 * result + largeIncreased.hashCode()
        result = 31 * result + extralargeIncreased.hashCode()
        result = 31 * result + extraExtraLarge.hashCode()
        return result
    }

    override fun toString(): String {
        // The output order differs from the declaration order: largeIncreased is printed before
        // extraLarge.
        return "Shapes(extraSmall=" + extraSmall + ", small=" + small + ", medium=" + medium + ", large=" + large +
            ", largeIncreased=" + largeIncreased + ", extraLarge=" + extraLarge +
            ", extralargeIncreased=" + extralargeIncreased + ", extraExtraLarge=" + extraExtraLarge + ")"
    }
}
