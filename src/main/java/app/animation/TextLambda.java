/*
 * Captures the arguments of one TextComposables.renderText call and replays the call as a
 * two-argument function, using the first argument as the composer. The arguments are a plain
 * string, a modifier, size and spacing longs, a font family, wrapping, overflow, a line limit and
 * a style. Constructor order matches renderText's parameter order. The changed flags, which come
 * next to last, are forwarded with bit 1 set, and the final int is forwarded unchanged.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.compose.ComposeModifier;
import app.fonts.FontFamily;
import app.function.BinaryFunction;
import app.functions.TextStyle;
import kotlin.Unit;

public final class TextLambda implements BinaryFunction {
    public final String text;
    public final ComposeModifier $widthSpec;
    public final long $width;
    public final long $truncationWidth;
    public final long $spacing;
    public final FontFamily $fontFamily;
    public final long $lineSpacing;
    public final int $alignment;
    public final boolean softWrap;
    public final int $overflow;
    public final int $maxLines;
    /**
     * Holds the TextStyle, which is passed as renderText's twelfth argument, just before the
     * composer.
     */
    public final TextStyle $verticalAlignment;
    public final int $changed;
    /**
     * This is the last renderText argument and is passed after the computed flags without change.
     */
    public final int $heightSpec;

    public TextLambda(String str, ComposeModifier composeModifier, long j, long j2, long j3, FontFamily fontFamily, long j4, int i, boolean z, int i2, int i3, TextStyle textStyle, int i4, int i5) {
        this.text = str;
        this.$widthSpec = composeModifier;
        this.$width = j;
        this.$truncationWidth = j2;
        this.$spacing = j3;
        this.$fontFamily = fontFamily;
        this.$lineSpacing = j4;
        this.$alignment = i;
        this.softWrap = z;
        this.$overflow = i2;
        this.$maxLines = i3;
        this.$verticalAlignment = textStyle;
        this.$changed = i4;
        this.$heightSpec = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
        // With $changed 0 the flags sent are compositeKey(1), and with 6 they are compositeKey(7).
        TextComposables.renderText(this.text, this.$widthSpec, this.$width, this.$truncationWidth, this.$spacing, this.$fontFamily, this.$lineSpacing, this.$alignment, this.softWrap, this.$overflow, this.$maxLines, this.$verticalAlignment, composeRecomposer, IntMath.compositeKey(this.$changed | 1), this.$heightSpec);
        return Unit.INSTANCE;
    }
}
