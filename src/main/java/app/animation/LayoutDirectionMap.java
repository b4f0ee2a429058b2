/*
 * Lookup table from a LayoutDirection ordinal to a case number, 1 for Ltr and 2 for Rtl, for
 * switch statements over layout direction.
 */
package app.animation;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionMap {
    public static final int[] $SwitchMap$text$units$LayoutDirection;

    static {
        // Sized from values(), so every ordinal has a slot, and slots for constants not listed
        // stay 0.
        int[] ordinals = new int[LayoutDirection.values().length];
        // Each store is guarded, so a constant missing at runtime leaves its slot 0 instead of
        // failing class initialization.
        try {
            ordinals[LayoutDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LayoutDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$text$units$LayoutDirection = ordinals;
    }
}
