/*
 * Holds the arguments of one SinkHolder.ColorBox call so the call can be replayed. invoke casts
 * its first argument to a ComposeRecomposer, builds a changed mask from the stored flags and calls
 * ColorBox with the stored modifier, value, scale and extra around that recomposer.
 */
package app.meeting;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import composeui.ComposeModifier;
import kotlin.Unit;

/**
 * Recomposition callback that re-invokes {@link SinkHolder#ColorBox}.
 */
public final class BoxLambda implements BinaryFunction {
    public final ComposeModifier modifier;
    public final long value;
    public final float scale;
    public final int flags;
    public final int extra;

    public BoxLambda(ComposeModifier modifier, long j, float f, int i, int i2) {
        this.modifier = modifier;
        this.value = j;
        this.scale = f;
        this.flags = i;
        this.extra = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeRecomposer createComposeCompositionContext =
                (ComposeRecomposer) object;

        int intValue = ((Integer) object2).intValue();
        // ORing in 1 sets bit 0 before IntMath.updateChangedFlags sees the value, so stored flags
        // of 6 become 7, and flags that already have bit 0 set stay as they are.
        int changed = IntMath.updateChangedFlags(this.flags | 1);
        SinkHolder.ColorBox(modifier, value, scale,
                createComposeCompositionContext, changed, extra);
        return Unit.INSTANCE;
    }
}
