/*
 * Two-argument composable body that shows one string, and a kind tag picks which text composable
 * draws it. Each branch takes the composer and the flag int from its arguments. It runs only when
 * shouldExecute allows and calls skipToGroupEnd otherwise. Kind 0 uses TextComposables.renderText
 * with default arguments. Kinds 1 and 2 use AttendanceScreens.TextLabel with the feed scope's text
 * style and an unspecified color, and they differ only in the value they pass to
 * StringDecoder.mark.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.function.BinaryFunction;
import app.functions.TextStyle;
import app.graphics.ColorValue;
import app.map.AttendanceScreens;
import app.screen.FeedScopeProvider;
import app.strings.StringDecoder;
import kotlin.Unit;

public final class LabelLambda implements BinaryFunction {
    public final int $kind;
    public final String $a11yLabel;

    public LabelLambda(String str, int i) {
        this.$kind = i;
        this.$a11yLabel = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                {
                    ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                    int i = (Integer) obj2;
                    // The low flag bit and the test of whether the low two bits equal 2 go to
                    // shouldExecute; for example flags 2 give (0, false) and flags 3 give (1,
                    // true).
                    if (composeRecomposer.shouldExecute(i & 1, (i & 3) != 2)) {
                        // Only the label is supplied; every other parameter is null, zero or
                        // false, and the trailing ints are fixed constants.
                        TextComposables.renderText(this.$a11yLabel, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composeRecomposer, 0, 262142);
                    } else {
                        composeRecomposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                    int i = (Integer) obj2;
                    StringDecoder.mark(-573281527910015L);
                    if (composeRecomposer.shouldExecute(i & 1, (i & 3) != 2)) {
                        // The style is read from the feed scope current at this composer, so the
                        // label follows that scope's typography.
                        TextStyle textStyle = FeedScopeProvider.current(composeRecomposer).textStyle;
                        long unspecified = ColorValue.Unspecified;
                        ColorValue color = new ColorValue(unspecified);
                        AttendanceScreens.TextLabel(this.$a11yLabel, null, textStyle, 0, false, 1, 0, color, composeRecomposer, 102236160, 698);
                    } else {
                        composeRecomposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                    int i = (Integer) obj2;
                    // Apart from this marker value, this branch matches kind 1 step for step.
                    StringDecoder.mark(-576013127110271L);
                    if (composeRecomposer.shouldExecute(i & 1, (i & 3) != 2)) {
                        TextStyle textStyle = FeedScopeProvider.current(composeRecomposer).textStyle;
                        long unspecified = ColorValue.Unspecified;
                        ColorValue color = new ColorValue(unspecified);
                        AttendanceScreens.TextLabel(this.$a11yLabel, null, textStyle, 0, false, 1, 0, color, composeRecomposer, 102236160, 698);
                    } else {
                        composeRecomposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
