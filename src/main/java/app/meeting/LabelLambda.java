/*
 * Renders one formatted label as a five-argument composable item. invoke receives two ints, a
 * TextRun, the recomposer and an incoming changed mask. It fills in the missing per-argument
 * changed bits by asking the recomposer, then either draws StyledText with bottom padding taken
 * from the stored width or skips the group. The formatter, key, style and width are fixed at
 * construction and shared by every call, and StyledTextLambda follows the same steps without the
 * padding modifier.
 */
package app.meeting;

import app.attendance.ComposeRecomposer;
import app.columns.ColumnFormatter;
import app.function.QuinaryFunction;
import app.functions.TextStyle;
import app.http.TextKt;
import app.http.TextRunTags;
import app.layout.LayoutKt;
import composeui.ComposeAlignment;
import composeui.ComposeModifier;
import kotlin.Unit;
import spankinds.SpanKind;
import spans.SpanType;
import textruns.TextRun;

/**
 * Composable item that shows the formatted text for a position and count with bottom padding.
 */
public final class LabelLambda implements QuinaryFunction {
    public final ColumnFormatter formatter;
    public final String key;
    public final TextStyle style;
    public final float width;

    public LabelLambda(ColumnFormatter columnFormatter, String str, int i2, TextStyle textStyle, float f) {

        formatter = columnFormatter;
        key = str;
        style = textStyle;
        width = f;
    }

    /**
     * Argument order is first int, second int, text run, recomposer, then the caller's changed
     * mask.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4,
                               Object object5) {

        int intValue = ((Integer) object).intValue();

        int intValue2 = ((Integer) object2).intValue();
        TextRun textRun = (TextRun) object3;
        ComposeRecomposer createComposeCompositionContext = (ComposeRecomposer) object4;

        int intValue3 = ((Integer) object5).intValue();
        // Each argument owns a bit group: bits 1–2 for the first int, 4–5 for the second and 7–8
        // for the text run. A group the caller left at zero is filled with 4, 32 or 256 when the
        // recomposer reports a change, and with 2, 16 or 128 when it does not.
        if ((intValue3 & 6) == 0) {
            intValue3 |= createComposeCompositionContext.changed(intValue) ? 4 : 2;
        }
        if ((intValue3 & 48) == 0) {
            intValue3 |= createComposeCompositionContext.changed(intValue2) ? 32 : 16;
        }
        if ((intValue3 & 384) == 0) {
            intValue3 |= createComposeCompositionContext.changed(textRun) ? 256 : 128;
        }
        // The second test is false only when bit 0 is clear and bits 2, 16, 128 and 1024 are all
        // set. Example: an incoming 1024 with no changes gives 1024|2|16|128 = 1170, so the test
        // is false. An incoming 0 gives 146, which leaves it true.
        if (createComposeCompositionContext.shouldExecute(intValue3 & 1, (intValue3 & 1171) != 1170)) {
            SpanType spanType = SpanKind.labelSpan;
            if (textRun != null) {
                // The key is attached to the text run only when a run was passed; a null run is
                // left alone and the text is still drawn.
                TextRunTags.annotate(textRun, key);
            }
            // The label text comes from the formatter, using the label span type and the two ints
            // in the order received.
            String copy = formatter.format(spanType, intValue, intValue2);
            // The stored width is the fourth padding value handed to LayoutKt.paddingBox; the
            // other three are 0.
            ComposeModifier paddingBox = LayoutKt.paddingBox(ComposeAlignment.DEFAULT, 0.0f, 0.0f, 0.0f,
                    width, 7);
            TextKt.StyledText(copy, style, paddingBox, 0L, 0L, 0L, 0L, 0, false, 0, 0, createComposeCompositionContext, 0,
                    131064);
        } else {
            // When shouldExecute returns false, nothing is drawn and the recomposer skips to the
            // end of the current group.
            createComposeCompositionContext.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
