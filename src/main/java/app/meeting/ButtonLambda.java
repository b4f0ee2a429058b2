/*
 * Keeps the seven values of one SinkHolder.Button call so invoke can repeat it. The first invoke
 * argument is cast to ComposeRecomposer and the second is read as an Integer. Button then receives
 * the stored text, text run, count, both unary functions and layout options, followed by the
 * recomposer and a changed mask. The stored flags reach Button only through that mask.
 */
package app.meeting;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import kotlin.Unit;
import textlayout.TextLayoutOptions;
import textruns.TextRun;

/**
 * Recomposition callback that re-invokes {@link SinkHolder#Button}.
 */
public final class ButtonLambda implements BinaryFunction {
    public final String text;
    public final TextRun textRun;
    public final int count;
    public final UnaryFunction first;
    public final UnaryFunction second;
    public final TextLayoutOptions options;
    public final int flags;

    public ButtonLambda(String str, TextRun textRun, int i, UnaryFunction unaryFunction, UnaryFunction unaryFunction2,
                        TextLayoutOptions options, int i2) {

        this.text = str;
        this.textRun = textRun;
        this.count = i;
        this.first = unaryFunction;
        this.second = unaryFunction2;
        this.options = options;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeRecomposer createComposeCompositionContext =
                (ComposeRecomposer) object;

        int intValue = ((Integer) object2).intValue();
        // Bit 0 is forced on first, so flags 0 reach IntMath.updateChangedFlags as 1, while flags
        // 5 stay 5.
        int changed = IntMath.updateChangedFlags(this.flags | 1);
        SinkHolder.Button(this.text, this.textRun, this.count, this.first, this.second, this.options, createComposeCompositionContext, changed);
        return Unit.INSTANCE;
    }
}
