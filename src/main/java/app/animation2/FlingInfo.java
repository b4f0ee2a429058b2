/*
 * Immutable record of a fling's initial velocity, travelled distance and duration, compared,
 * hashed and printed by all three fields.
 */
package app.animation2;

public final class FlingInfo {
    public final float distance;
    public final float initialVelocity;
    public final long duration;

    /**
     * Arguments come as velocity, distance, duration, unlike the field order; swapping the two
     * floats still compiles.
     */
    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo info = (FlingInfo) other;
        // Float.compare makes NaN equal to NaN and 0.0F differ from -0.0F, unlike ==.
        if (Float.compare(this.initialVelocity, info.initialVelocity) != 0) {
            return false;
        }
        if (Float.compare(this.distance, info.distance) != 0) {
            return false;
        }
        return this.duration == info.duration;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over velocity, distance, then duration, matching the fields that
        // equals checks.
        int result = Float.hashCode(this.initialVelocity) * 31;
        int combined = (Float.hashCode(this.distance) + result) * 31;
        return Long.hashCode(this.duration) + combined;
    }

    @Override
    public final String toString() {
        return new StringBuilder("FlingInfo(initialVelocity=").append(this.initialVelocity)
                .append(", distance=").append(this.distance).append(", duration=").append(this.duration).append(')').toString();
    }
}
