/*
 * Replays a SinkHolder.Paint call from a stored color, modifier, state, width and layout options,
 * taking the recomposer from invoke's first argument. The changed mask handed to Paint is built
 * from a fixed constant, so no stored value affects it.
 */
package app.meeting;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import composestate.ComposeState;
import composeui.ComposeModifier;
import kotlin.Unit;
import textlayout.TextLayoutOptions;

/**
 * Recomposition callback that re-invokes {@link SinkHolder#Paint}.
 */
public final class PaintLambda implements BinaryFunction {
    public final long color;
    public final ComposeModifier modifier;
    public final ComposeState state;
    public final float width;
    public final TextLayoutOptions options;

    public PaintLambda(long j, ComposeModifier modifier, ComposeState newActionState, float f,
                       TextLayoutOptions options, int i) {

        this.color = j;
        this.modifier = modifier;
        this.state = newActionState;
        this.width = f;
        this.options = options;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeRecomposer createComposeCompositionContext =
                (ComposeRecomposer) object;

        int intValue = ((Integer) object2).intValue();
        // The same constant goes to IntMath.updateChangedFlags on every call, whatever the
        // instance holds.
        int changed = IntMath.updateChangedFlags(196657);
        SinkHolder.Paint(color, modifier, state, width, options, createComposeCompositionContext,
                changed);
        return Unit.INSTANCE;
    }
}
