/*
 * Value type for four packed color longs; equals and hashCode both cover all four fields, so equal
 * sets always hash alike.
 */
package app.animation;

import app.animation2.HashCodes;

/**
 * Holds four packed colors. Equality compares each pair as packed longs, with ==, as colors
 * compare.
 */
public final class ColorSet {
    public final long startColor;
    public final long middleColor;
    public final long endColor;
    public final long accentColor;

    public ColorSet(long startColor, long middleColor, long endColor, long accentColor) {
        this.startColor = startColor;
        this.middleColor = middleColor;
        this.endColor = endColor;
        this.accentColor = accentColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) other;
        // Fields are checked in declaration order, and the first mismatch returns false without
        // reading the rest.
        if (this.startColor != colorSet.startColor) {
            return false;
        }
        if (this.middleColor != colorSet.middleColor) {
            return false;
        }
        if (this.endColor != colorSet.endColor) {
            return false;
        }
        return this.accentColor == colorSet.accentColor;
    }

    @Override
    public final int hashCode() {
        // Starts from the start color's hash times 31, passes it through HashCodes.combine with 31
        // for the middle and then the end color, and adds the accent color's hash last with no
        // further multiply.
        int partial = HashCodes.combine(HashCodes.combine(Long.hashCode(this.startColor) * 31, 31, this.middleColor), 31, this.endColor);
        return Long.hashCode(this.accentColor) + partial;
    }
}
