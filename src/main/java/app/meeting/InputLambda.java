/*
 * Captures the eight values of an input call (text, text run, weight, style, alignment, min and
 * max lines, and shape) together with flags and a kind. invoke casts its first argument to the
 * recomposer and builds one changed mask from the flags. It then calls SinkHolder.Input when kind
 * is 0, or SinkHolder.SecondaryInput otherwise, with identical arguments.
 */
package app.meeting;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.functions.TextStyle;
import composeui.ComposeTextAlignment;
import kotlin.Unit;
import shapes.ShapeSpec;
import textruns.TextRun;

/**
 * Recomposition callback that re-invokes one of the two input composables, chosen by {@code kind}.
 */
public final class InputLambda implements BinaryFunction {
    /**
     * Taken from the constructor's final int, i4. Any value other than 0 picks SecondaryInput.
     */
    public final int kind;

    public final String text;
    public final TextRun textRun;
    public final float weight;
    public final TextStyle style;
    public final ComposeTextAlignment alignment;
    public final int minLines;
    public final int maxLines;
    public final ShapeSpec shape;
    public final int flags;

    /**
     * The ninth int, i3, is the flags and the tenth, i4, is the kind. Swapping them at a call site
     * would make the flags choose the composable.
     */
    public InputLambda(String str, TextRun textRun, float f, TextStyle textStyle,
                       ComposeTextAlignment composeTextAlignment, int i, int i2,
                       ShapeSpec shapeSpec, int i3, int i4) {

        kind = i4;
        text = str;
        this.textRun = textRun;
        this.weight = f;
        this.style = textStyle;
        this.alignment = composeTextAlignment;
        this.minLines = i;
        this.maxLines = i2;
        this.shape = shapeSpec;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeRecomposer createComposeCompositionContext;
        int changed;
        int changed2;
        switch (kind) {
            case 0:
                createComposeCompositionContext = (ComposeRecomposer) object;

                int intValue = ((Integer) object2).intValue();
                // Both branches compute the mask the same way; for example, flags 0 become 1.
                changed = IntMath.updateChangedFlags(this.flags | 1);
                SinkHolder.Input(text, textRun, weight, style, alignment, minLines, maxLines,
                        shape, createComposeCompositionContext, changed);
                break;
            default:
                createComposeCompositionContext = (ComposeRecomposer) object;

                int intValue2 = ((Integer) object2).intValue();
                changed2 = IntMath.updateChangedFlags(this.flags | 1);
                SinkHolder.SecondaryInput(text, textRun, weight, style, alignment, minLines, maxLines,
                        shape, createComposeCompositionContext, changed2);
                break;
        }
        return Unit.INSTANCE;
    }
}
