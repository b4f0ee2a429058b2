package app.animation2;

import app.core5.AnimationStateHolder;

import text.units.PackedSize;

public final class AnimData {
    public final AnimationStateHolder anim;
    /**
     * Mutable: measure() overwrites it with the current animated value before relaunching.
     */
    public long startSize;

    public AnimData(AnimationStateHolder anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Sizes are compared as packed longs through PackedSize.areEqual; anim uses its own
        // equals.
        if ((other instanceof AnimData) && this.anim.equals(((AnimData) other).anim) && PackedSize.areEqual(this.startSize, ((AnimData) other).startSize)) {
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
        String size = PackedSize.asString(this.startSize);
        sb.append(", startSize=").append(size);
        return sb.append(')').toString();
    }
}
