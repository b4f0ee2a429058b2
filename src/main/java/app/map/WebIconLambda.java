/*
 * Restart callback that calls AttendanceScreens.ThumbnailItem again with the styled text,
 * modifier, styling, layout values and the change flags it captured, then returns Unit.
 */
package app.map;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.graphics.Colors;
import app.modifier.ComposeModifier;
import app.text.StyledText;
import app.text.TextStyling;
import kotlin.Unit;

public final class WebIconLambda implements BinaryFunction {

    public final StyledText text;
    public final ComposeModifier modifier;
    public final TextStyling colors;
    public final int width;
    public final boolean enabled;
    public final int padding;
    public final int alignment;
    public final Colors style;
    public final int changed;

    /**
     * Arguments are stored positionally: i, z, i2 and i3 become width, enabled, padding and
     * alignment, and i4 becomes the flag word.
     */
    public WebIconLambda(StyledText text, ComposeModifier modifier, TextStyling colors, int i, boolean z, int i2, int i3, Colors style, int i4) {
        this.text = text;
        this.modifier = modifier;
        this.colors = colors;
        this.width = i;
        this.enabled = z;
        this.padding = i2;
        this.alignment = i3;
        this.style = style;
        this.changed = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer l = (ComposeRecomposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into changed before IntMath.updatedChangedFlags, so 8 becomes 9.
        AttendanceScreens.ThumbnailItem(this.text, this.modifier, this.colors, this.width, this.enabled, this.padding, this.alignment, this.style, l, IntMath.updatedChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
