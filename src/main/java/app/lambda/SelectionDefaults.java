/*
 * Builds animation constants once, in a static block: a two-dimensional vector of NaNs, a
 * converter pair and a spring whose visibility threshold is a packed float pair.
 */
package app.lambda;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.functions.Function1;

public abstract class SelectionDefaults {
    public static final AnimationVector2D unspecifiedOffset = new AnimationVector2D(Float.NaN, Float.NaN);
    public static final TwoWayConverter handlePair;
    public static final long defaultHandleSizePacked;
    public static final SpringSpec handleModifier;

    static {
        handlePair = VectorConvertersKt.TwoWayConverter((Function1) new ValueConverter(0), (Function1) new ValueConverter(1));
        // Packs two floats into one long, with x's bits in the high 32 and y's bits in the low 32.
        // The low half is masked so that sign extension cannot spill into x. Here both halves are
        // 0.01f.
        defaultHandleSizePacked = (((long) Float.floatToRawIntBits(0.01f)) << 32) | (Float.floatToRawIntBits(0.01f) & 4294967295L);
        // The packed pair is boxed and passed as the spring's visibility threshold, next to
        // no-bounce damping and medium stiffness.
        handleModifier = new SpringSpec(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, OffsetCalls.box(defaultHandleSizePacked));
    }
}
