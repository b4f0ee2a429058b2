/*
 * Draws one formatted text item as a five-argument composable callback. invoke reads two ints, a
 * TextRun, the recomposer and an incoming changed mask, and completes that mask with the
 * recomposer's change checks. It then either draws StyledText with the stored style or skips the
 * group. It mirrors LabelLambda, but passes no modifier and uses the styled-text span type.
 */
package app.meeting;

import app.attendance.ComposeRecomposer;
import app.columns.ColumnFormatter;
import app.function.QuinaryFunction;
import app.functions.TextStyle;
import app.http.TextKt;
import app.http.TextRunTags;
import kotlin.Unit;
import spankinds.SpanKind;
import spans.SpanType;
import textruns.TextRun;

/**
 * Composable item that shows the formatted text for a position and count.
 */
public final class StyledTextLambda implements QuinaryFunction {
    public final ColumnFormatter formatter;
    public final String key;
    public final TextStyle style;

    public StyledTextLambda(ColumnFormatter columnFormatter, String str, int i2, TextStyle textStyle) {

        formatter = columnFormatter;
        key = str;
        style = textStyle;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4,
                               Object object5) {

        int intValue = ((Integer) object).intValue();
        int intValue2 = ((Integer) object2).intValue();
        TextRun textRun = (TextRun) object3;
        ComposeRecomposer createComposeCompositionContext = (ComposeRecomposer) object4;

        int intValue3 = ((Integer) object5).intValue();
        // Bits 1–2, 4–5 and 7–8 carry the state of the first int, the second int and the text run.
        // Only groups the caller left at zero are filled, with 4, 32 or 256 for changed and 2, 16
        // or 128 for unchanged.
        if ((intValue3 & 6) == 0) {
            intValue3 |= createComposeCompositionContext.changed(intValue) ? 4 : 2;
        }
        if ((intValue3 & 48) == 0) {
            intValue3 |= createComposeCompositionContext.changed(intValue2) ? 32 : 16;
        }
        if ((intValue3 & 384) == 0) {
            intValue3 |= createComposeCompositionContext.changed(textRun) ? 256 : 128;
        }
        // Example: an incoming 0 with all three arguments unchanged gives 2|16|128 = 146, and 146
        // & 1171 is not 1170, so the second argument is true. It turns false only once 1024 is
        // also set and bit 0 is clear.
        if (createComposeCompositionContext.shouldExecute(intValue3 & 1, (intValue3 & 1171) != 1170)) {
            SpanType spanType = SpanKind.styledTextSpan;
            // A null text run skips the tagging but still lets the text be drawn.
            if (textRun != null) {
                TextRunTags.annotate(textRun, key);
            }
            // No modifier is passed here, unlike LabelLambda's padded box.
            TextKt.StyledText(formatter.format(spanType, intValue, intValue2), style, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, createComposeCompositionContext, 0,
                    131068);
        } else {
            createComposeCompositionContext.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
