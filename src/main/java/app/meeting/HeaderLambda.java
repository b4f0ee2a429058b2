/*
 * Replays a SinkHolder.Header call from the stored text, text run, style, two ints and shape.
 * invoke takes the recomposer as its first argument and derives the changed mask from the stored
 * flags, which reach Header only through that mask.
 */
package app.meeting;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.functions.TextStyle;
import kotlin.Unit;
import shapes.ShapeSpec;
import textruns.TextRun;

/**
 * Recomposition callback that re-invokes {@link SinkHolder#Header}.
 */
public final class HeaderLambda implements BinaryFunction {
    public final String text;
    public final TextRun textRun;
    public final TextStyle style;
    public final int first;
    public final int second;
    public final ShapeSpec shape;
    public final int flags;

    public HeaderLambda(String str, TextRun textRun, TextStyle textStyle, int i, int i2,
                        ShapeSpec shapeSpec, int i3) {
        this.text = str;
        this.textRun = textRun;
        this.style = textStyle;
        this.first = i;
        this.second = i2;
        this.shape = shapeSpec;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeRecomposer createComposeCompositionContext =
                (ComposeRecomposer) object;
        int intValue = ((Integer) object2).intValue();
        // Setting bit 0 turns flags 8 into 9 before IntMath.updateChangedFlags sees them.
        int changed = IntMath.updateChangedFlags(this.flags | 1);
        SinkHolder.Header(text, textRun, style, first, second, shape, createComposeCompositionContext, changed);
        return Unit.INSTANCE;
    }
}
