/*
 * Captures every argument of one SheetComposables.renderSheet call so the call can be replayed as
 * a two-argument function of a recomposer and an Integer. The constructor stores the values and
 * invoke passes them back unchanged, in the same order, with flags derived from a fixed constant.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.colors.ContentColors;
import app.compose.ComposableLambda;
import app.content.ContentSpec;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.graphics.Shape;
import app.ui.ComposeModifier;
import kotlin.Unit;

public final class SheetContentLambda implements BinaryFunction {
    public final boolean $enabled;
    public final NullaryFunction $shape;
    public final ComposeModifier $modifier;
    public final long $containerColor;
    public final ContentColors $contentColor;
    public final ContentSpec $content;
    public final Shape $containerShape;
    public final long $color;
    public final float $tonalElevation;
    public final float $shadowElevation;
    public final ComposableLambda $sheetContent;

    /**
     * Copies each argument into the field of the same name. The long color values and float
     * elevations are kept as primitives.
     */
    public SheetContentLambda(boolean enabled, NullaryFunction shape, ComposeModifier modifier, long containerColor, ContentColors contentColor, ContentSpec content, Shape containerShape, long color, float tonalElevation, float shadowElevation, ComposableLambda sheetContent, int flags) {
        this.$enabled = enabled;
        this.$shape = shape;
        this.$modifier = modifier;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$content = content;
        this.$containerShape = containerShape;
        this.$color = color;
        this.$tonalElevation = tonalElevation;
        this.$shadowElevation = shadowElevation;
        this.$sheetContent = sheetContent;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // The receiver must be a ComposeRecomposer and the argument an Integer, otherwise the
        // casts throw ClassCastException.
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) receiver;
        ((Integer) argument).intValue();
        // The caller's Integer is dropped. The changed flags come from the constant 12582961
        // through IntMath.updateChangedFlags, so every replay passes the same flags.
        int flags = IntMath.updateChangedFlags(12582961);
        SheetComposables.renderSheet(this.$enabled, this.$shape, this.$modifier, this.$containerColor, this.$contentColor, this.$content, this.$containerShape, this.$color, this.$tonalElevation, this.$shadowElevation, this.$sheetContent, composeRecomposer, flags);
        return Unit.INSTANCE;
    }
}
