/*
 * Replays a span call from a stored text, text run, style and five-argument block. Kind 0 calls
 * SinkHolder.Span and any other kind calls SinkHolder.SecondarySpan. The block is handed over as a
 * value and is not invoked here, and the recomposer comes from invoke's first argument.
 */
package app.meeting;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.function.QuinaryFunction;
import app.functions.TextStyle;
import kotlin.Unit;
import textruns.TextRun;

/**
 * Recomposition callback that re-invokes one of the two span composables, chosen by {@code kind}.
 */
public final class SpanLambda implements BinaryFunction {

    /**
     * Set from the constructor's final parameter; any value but 0 selects SecondarySpan.
     */
    public final int kind;

    public final String text;
    public final TextRun textRun;
    public final TextStyle textStyle;
    public final QuinaryFunction block;

    public SpanLambda(String str, TextRun textRun, TextStyle textStyle, QuinaryFunction block, int i2,
                      int i) {

        kind = i;
        text = str;
        this.textRun = textRun;
        this.textStyle = textStyle;
        this.block = block;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0:
                ComposeRecomposer createComposeCompositionContext =
                        (ComposeRecomposer) object;

                int intValue = ((Integer) object2).intValue();
                // The mask is always built from 1, so no stored flags reach either span
                // composable.
                int changed = IntMath.updateChangedFlags(1);
                SinkHolder.Span(text, textRun, textStyle, block,
                        createComposeCompositionContext, changed);
                break;
            default:
                ComposeRecomposer createComposeCompositionContext2 =
                        (ComposeRecomposer) object;
                int intValue2 = ((Integer) object2).intValue();
                int changed2 = IntMath.updateChangedFlags(1);
                SinkHolder.SecondarySpan(text, textRun, textStyle, block,
                        createComposeCompositionContext2, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
