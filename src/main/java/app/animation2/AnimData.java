/*
 * Pairs a size animation with the packed size it last started from, as a value type whose
 * equality, hash and text all cover both fields.
 */
package app.animation2;

import androidx.compose.animation.core.Animatable;

public final class AnimData {
    public final Animatable anim;
    /**
     * Mutable: SizeModifierNode overwrites it with the animation's current value each time it
     * retargets.
     */
    public long startSize;

    public AnimData(Animatable anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Sizes are compared as packed longs; anim uses its own
        // equals.
        if ((other instanceof AnimData) && this.anim.equals(((AnimData) other).anim) && this.startSize == ((AnimData) other).startSize) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.anim.hashCode() * 31;
        return Long.hashCode(this.startSize) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnimData(anim=").append(this.anim);
        // Splits the packed long into width (upper 32 bits) and height (lower 32 bits); a
        // startSize of (100L << 32) | 50 prints "100 x 50".
        String size = (int) (this.startSize >> 32) + " x " + (int) this.startSize;
        sb.append(", startSize=").append(size);
        return sb.append(')').toString();
    }
}
