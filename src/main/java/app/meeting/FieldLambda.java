/*
 * Stores the text, text run, style, count and two unary functions of a field call and replays it
 * through invoke. Kind 0 goes to SinkHolder.Field and any other kind to SinkHolder.SecondaryField,
 * with the same argument list. The recomposer is invoke's first argument, and neither branch reads
 * any stored flags.
 */
package app.meeting;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import app.functions.TextStyle;
import kotlin.Unit;
import textruns.TextRun;

/**
 * Recomposition callback that re-invokes one of the two field composables, chosen by {@code kind}.
 */
public final class FieldLambda implements BinaryFunction {
    /**
     * Comes from the constructor's last int. Only 0 is singled out, so 1, 2 or -1 all pick
     * SecondaryField.
     */
    public final int kind;

    public final String text;
    public final TextRun textRun;
    public final TextStyle style;
    public final int count;
    public final UnaryFunction first;
    public final UnaryFunction second;

    /**
     * The argument order differs from the field order: the final int selects the composable.
     */
    public FieldLambda(String str, TextRun textRun, TextStyle textStyle, int i, UnaryFunction unaryFunction,
                       UnaryFunction unaryFunction2, int i2, int i3) {

        kind = i3;
        text = str;
        this.textRun = textRun;
        this.style = textStyle;
        this.count = i;
        this.first = unaryFunction;
        this.second = unaryFunction2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeRecomposer createComposeCompositionContext;
        int changed;
        switch (kind) {
            case 0:
                createComposeCompositionContext = (ComposeRecomposer) object;

                int intValue = ((Integer) object2).intValue();
                // The mask starts from the constant 1, so both branches pass
                // IntMath.updateChangedFlags(1) whatever was stored.
                changed = IntMath.updateChangedFlags(1);
                SinkHolder.Field(text, textRun, style, count, first, second, createComposeCompositionContext, changed);
                break;
            default:
                createComposeCompositionContext = (ComposeRecomposer) object;

                int intValue2 = ((Integer) object2).intValue();
                changed = IntMath.updateChangedFlags(1);
                SinkHolder.SecondaryField(text, textRun, style, count, first, second, createComposeCompositionContext, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}
