/*
 * Captures the arguments of one BoxComposables.renderBox call so the call can be replayed later as
 * a two-argument function. invoke takes its first argument as the composer and ignores the second.
 * It never reuses the caller's flags and instead passes a constant flags value computed by
 * IntMath.compositeKey.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.compose.ComposeModifier;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.graphics.PaintStyle;
import app.runtime.ComposableContent;
import kotlin.Unit;

public final class BoxLambda implements BinaryFunction {
    public final NullaryFunction $laneResetKey;
    public final ComposeModifier $modifier;
    public final PaintStyle $shape;
    public final long $durationMillis;
    public final long $delayMillis;
    public final FloatQuad $animation;
    public final ComposableContent $content;

    public BoxLambda(NullaryFunction nullaryFunction, ComposeModifier composeModifier, PaintStyle paintStyle, long j, long j2, FloatQuad floatQuad, ComposableContent composableContent, int i) {
        this.$laneResetKey = nullaryFunction;
        this.$modifier = composeModifier;
        this.$shape = paintStyle;
        this.$durationMillis = j;
        this.$delayMillis = j2;
        this.$animation = floatQuad;
        this.$content = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
        // The flags are the same fixed constant on every replay, whatever flags the first call
        // received.
        BoxComposables.renderBox(this.$laneResetKey, this.$modifier, this.$shape, this.$durationMillis, this.$delayMillis, this.$animation, this.$content, composeRecomposer, IntMath.compositeKey(12582961));
        return Unit.INSTANCE;
    }
}
