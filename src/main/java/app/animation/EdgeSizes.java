/*
 * Immutable value of five float sizes, the four edges plus a gap, with equality and hashing over
 * all five fields.
 */
package app.animation;

import app.animation2.HashCodes;

public final class EdgeSizes {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final float gap;

    public EdgeSizes(float start, float top, float end, float bottom, float gap) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.gap = gap;
    }

    /**
     * Fields are compared through Float.compare, as dp values are, in declaration order, and fail on the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null || !(o instanceof EdgeSizes)) {
                return false;
            }
            EdgeSizes other = (EdgeSizes) o;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
            // equals consistent with Float.hashCode.
            if (Float.compare(this.start, other.start) != 0 || Float.compare(this.top, other.top) != 0 || Float.compare(this.end, other.end) != 0 || Float.compare(this.bottom, other.bottom) != 0 || Float.compare(this.gap, other.gap) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier pattern: start's hash times 31, then top, end and bottom
        // folded in through HashCodes.combine, and gap's hash added last with no further multiply.
        int result = Float.hashCode(this.start) * 31;
        int result2 = HashCodes.combine(top, result, 31);
        int result3 = HashCodes.combine(end, result2, 31);
        int result4 = HashCodes.combine(bottom, result3, 31);
        return Float.hashCode(this.gap) + result4;
    }
}
