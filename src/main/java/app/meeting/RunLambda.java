/*
 * Keeps a text and text run and replays SinkHolder.Run with them, taking the recomposer from
 * invoke's first argument. The kind, stored from the constructor's last int, picks a switch
 * branch. The changed mask is built from the constant 1 rather than from any stored flags.
 */
package app.meeting;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import kotlin.Unit;
import textruns.TextRun;

/**
 * Recomposition callback that re-invokes {@link SinkHolder#Run}; both kinds make the same call.
 */
public final class RunLambda implements BinaryFunction {
    public final int kind;

    public final String text;
    public final TextRun textRun;

    public RunLambda(String str, TextRun textRun, int i, int i2) {

        // Only the final constructor argument becomes kind; it is read nowhere but the switch in
        // invoke.
        kind = i2;
        text = str;
        this.textRun = textRun;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int changed;
        ComposeRecomposer createComposeCompositionContext =
                (ComposeRecomposer) object;

        int intValue = ((Integer) object2).intValue();
        switch (this.kind) {
            case 0:
                // IntMath.updateChangedFlags receives 1 here in every case.
                changed = IntMath.updateChangedFlags(1);
                SinkHolder.Run(text, textRun,
                        createComposeCompositionContext, changed);
                break;
            default:
                changed = IntMath.updateChangedFlags(1);
                SinkHolder.Run(text, textRun,
                        createComposeCompositionContext, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
