/*
 * Builds a Compose layout-weight modifier element. Both kinds produce a weight of 0.5 with fill
 * set to true, and they differ only in how the value is checked.
 */
package app.call;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import strings.StringDecoder;

public final class WeightFactory {
    public final int kind;

    public WeightFactory(int kind) {
        this.kind = kind;
    }

    public final Modifier createWeight() {
        switch (this.kind) {
            case 0:
                StringDecoder.decode(-462819264024191L);
                double d = 0.0d;
                double d2 = 0.5f;
                // Checked as a double: 0.5 is greater than 0.0, so this branch does not throw and
                // goes on to return the element.
                if (!(d2 > d)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                return new LayoutWeightElement(0.5f, true);
            default:
                StringDecoder.decode(-462849328795263L);
                double d3 = 0.0d;
                float weight = 0.5f;
                double d4 = weight;
                // The same positivity check as kind 0, applied to the float after widening it to a
                // double.
                if (!(d4 > d3)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Caps the weight at Float.MAX_VALUE. 0.5 is far below that, so the value passes
                // through unchanged.
                if (weight > Float.MAX_VALUE) {
                    weight = Float.MAX_VALUE;
                }
                return new LayoutWeightElement(weight, true);
        }
    }
}
