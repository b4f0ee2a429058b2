/*
 * Placeholder settings holding one packed size. Equality depends only on size, while hashCode
 * folds the constants 3 and true in alongside it, and toString prints verticalAlign and animate as
 * fixed text.
 */
package reference;

import app.animation2.HashCodes;

public final class PlaceholderConfig {
    public final long size;

    public PlaceholderConfig(long size) {
        this.size = size;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceholderConfig) || this.size != ((PlaceholderConfig) other).size) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + HashCodes.combineInt(3, Long.hashCode(this.size) * 31, 31);
    }

    public final String toString() {
        // size holds a DpSize (two dp floats, width in the high half), printed as DpSize prints.
        float width = Float.intBitsToFloat((int) (this.size >> 32));
        float height = Float.intBitsToFloat((int) this.size);
        // One packed value prints as DpSize.Unspecified; any other prints width x height, each
        // half as Dp.Unspecified when NaN, so width 2.0 and height 3.0 print as 2.0.dp x 3.0.dp.
        String h = this.size == 9205357640488583168L ? "DpSize.Unspecified" : (Float.isNaN(width) ? "Dp.Unspecified" : width + ".dp") + " x " + (Float.isNaN(height) ? "Dp.Unspecified" : height + ".dp");
        return HashCodes.concat("PlaceholderConfig(size=", h, ", verticalAlign=Bottom, animate=true)");
    }
}
