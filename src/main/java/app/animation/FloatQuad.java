/*
 * Immutable value holding four float edges, with equality and hashing both based on all four
 * sides.
 */
package app.animation;

import app.animation2.HashCodes;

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

    /**
     * The sides are compared with Float.compare, so two quads with NaN in the same side are equal,
     * while 0.0f and -0.0f differ. This keeps equals consistent with Float.hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Identical references short-circuit to true. Otherwise each of the four sides is
            // compared with Float.compare rather than with ==.
            return other != null && (other instanceof FloatQuad) && Float.compare(this.left, ((FloatQuad) other).left) == 0 && Float.compare(this.top, ((FloatQuad) other).top) == 0 && Float.compare(this.right, ((FloatQuad) other).right) == 0 && Float.compare(this.bottom, ((FloatQuad) other).bottom) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from left's Float.hashCode times 31, folds in top and then right through
        // HashCodes.combine with multiplier 31, and finally adds bottom's Float.hashCode.
        return Float.hashCode(this.bottom) + HashCodes.combine(this.right, HashCodes.combine(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }
}
