/*
 * Defines the Unspecified packed-size sentinel and animateSize, which appends a size-animating
 * element with a fixed spring to a wrapped modifier.
 */
package app.animation2;

import app.core5.AnimationSpecs;
import app.core5.SpringSpec;

import text.units.PackedSize;

import app.modifier.ComposeModifier;

import app.graphics.ModifierHelpers;

public abstract class SizeAnimations {
    public static final long Unspecified;

    static {
        // Integer.MIN_VALUE packed into both halves.
        long v0 = Integer.MIN_VALUE;
        Unspecified = v0 & 0xffffffffL | v0 << 32;
    }

    public static ComposeModifier animateSize(ComposeModifier modifier) {
        long threshold = 1;
        // The threshold packs 1 into both halves, 0x0000000100000001, which is a 1 x 1 size.
        SpringSpec spring = AnimationSpecs.spring(0.0F, 400.0F, new PackedSize(threshold & 0xffffffffL | threshold << 32), 1);
        ComposeModifier wrapped = ModifierHelpers.wrap(modifier);
        FlingInfoElement element = new FlingInfoElement(spring);
        return wrapped.then(element);
    }
}
