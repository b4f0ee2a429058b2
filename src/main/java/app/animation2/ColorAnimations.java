/*
 * Animates a packed color toward a target through Compose's animateValueAsState, using a vector
 * converter built for the target's color space and remembered across recompositions.
 */
package app.animation2;

import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

public abstract class ColorAnimations {
    public static final State animateColor(long targetValue, AnimationSpec spec, Composer composer, int changedFlags) {
        // changed() reports true when the target's color space differs from the one seen in the
        // previous composition.
        boolean spaceChanged = composer.changed(ColorCalls.colorSpaceOf(targetValue));
        Object remembered = composer.rememberedValue();
        // The converter is rebuilt only on the first composition or after a color space switch,
        // such as sRGB to Display P3; a color change within one space reuses it.
        if (spaceChanged || remembered == Composer.Companion.getEmpty()) {
            ColorSpace colorSpace = ColorCalls.colorSpaceOf(targetValue);
            TwoWayConverter vectorConverter = ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(colorSpace);
            composer.updateRememberedValue(vectorConverter);
            remembered = vectorConverter;
        }
        TwoWayConverter converter = (TwoWayConverter) remembered;
        // The color is boxed before animating, and the animation is labelled "ColorAnimation".
        return AnimateAsStateKt.animateValueAsState(ColorCalls.box(targetValue), converter, spec, null, "ColorAnimation", null, composer, changedFlags << 3 & 0x380, 8);
    }

    static {
        // All three arguments at their defaults.
        AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null);
    }
}
