/*
 * Holds two spacing constants, read from the small and large spacing tokens, and the DefaultInsets
 * padding; all three are fixed once when the class initializes.
 */
package app.animation;

import layout.PaddingValues;
import layout.Paddings;

import runtime.ValueState;

import tokens.LargeSpacingTokens;
import tokens.ShapeTokens;
import tokens.SmallSpacingTokens;

public final class ComponentDefaults {
    public static final float SmallSpacing = SmallSpacingTokens.value;
    public static final float LargeSpacing = LargeSpacingTokens.value;
    public static final PaddingValues DefaultInsets;

    static {
        int shape = ShapeTokens.value;

        ValueState flag = LayoutFlags.STATE;
        ((Boolean) flag.getValue()).booleanValue();

        float padding = 12;

        Paddings.symmetric(padding, 2);

        Paddings.partial(padding, 4, 0.0f, 10);

        if (((Boolean) flag.getValue()).booleanValue()) {
            Paddings.partial(0, 6, 0.0f, 10);
        } else {
            Paddings.uniform(0);
        }

        float topPadding = SpacingDefaults.inset;
        float bottomPadding = 0;

        // Uses SpacingDefaults.inset in the first and third positions and zero in the second and
        // fourth, so an inset of 8 gives (8, 0, 8, 0).
        DefaultInsets = new PaddingValues(topPadding, bottomPadding, topPadding, bottomPadding);

        if (((Boolean) flag.getValue()).booleanValue()) {
            Paddings.sides(16, padding, 10, padding);
        } else {
            Paddings.symmetric(topPadding, padding);
        }

        Paddings.symmetric(bottomPadding, SpacingDefaults.spacing);
    }
}
