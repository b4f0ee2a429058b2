package reference;

import geometry.SizeValue;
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
        if (!(other instanceof PlaceholderConfig) || !SizeValue.equal(this.size, ((PlaceholderConfig) other).size)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The 3 and true terms are constants, so only size changes the hash.
        return Boolean.hashCode(true) + HashCodes.combineInt(3, Long.hashCode(this.size) * 31, 31);
    }

    public final String toString() {
        String h = SizeValue.format(this.size);
        // verticalAlign and animate are fixed text with no field behind them.
        return HashCodes.concat("PlaceholderConfig(size=", h, ", verticalAlign=Bottom, animate=true)");
    }
}
