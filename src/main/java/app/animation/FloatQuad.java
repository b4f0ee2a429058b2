package app.animation;

import app.animation2.HashCodes;
import text.units.Dimensions;

public final class FloatQuad {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public FloatQuad(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Identical references short-circuit to true. Otherwise each of the four sides is
            // compared with Dimensions.areEqual rather than with ==.
            return other != null && (other instanceof FloatQuad) && Dimensions.areEqual(this.left, ((FloatQuad) other).left) && Dimensions.areEqual(this.top, ((FloatQuad) other).top) && Dimensions.areEqual(this.right, ((FloatQuad) other).right) && Dimensions.areEqual(this.bottom, ((FloatQuad) other).bottom);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom in that order, using multiplier 31 at each step.
        return Float.hashCode(this.bottom) + HashCodes.combine(this.right, HashCodes.combine(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }
}
