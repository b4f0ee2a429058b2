/*
 * Restart callback that calls AttendanceScreens.TextLabel again with the label, modifier, styling,
 * layout values and the two change-flag words it captured, then returns Unit.
 */
package app.map;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.graphics.Colors;
import app.modifier.ComposeModifier;
import app.text.TextStyling;
import kotlin.Unit;

public final class WebFieldLambda implements BinaryFunction {

    public final String label;
    public final ComposeModifier modifier;
    public final TextStyling colors;
    public final int width;
    public final boolean enabled;
    public final int padding;
    public final int alignment;
    public final Colors style;
    public final int changed;
    public final int changed2;

    /**
     * Arguments are stored in the order they arrive: i, z, i2 and i3 become width, enabled,
     * padding and alignment, and i4 and i5 become the two flag words.
     */
    public WebFieldLambda(String str, ComposeModifier modifier, TextStyling colors, int i, boolean z, int i2, int i3, Colors style, int i4, int i5) {
        this.label = str;
        this.modifier = modifier;
        this.colors = colors;
        this.width = i;
        this.enabled = z;
        this.padding = i2;
        this.alignment = i3;
        this.style = style;
        this.changed = i4;
        this.changed2 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer l = (ComposeRecomposer) obj;
        ((Integer) obj2).getClass();
        // Only the first flag word has bit 0 ORed in and goes through IntMath.updatedChangedFlags,
        // so 4 becomes 5. changed2 is passed on unchanged.
        AttendanceScreens.TextLabel(this.label, this.modifier, this.colors, this.width, this.enabled, this.padding, this.alignment, this.style, l, IntMath.updatedChangedFlags(this.changed | 1), this.changed2);
        return Unit.INSTANCE;
    }
}
