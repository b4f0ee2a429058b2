/*
 * Captures every argument of a content layout call so the runtime can re-run it later as a
 * two-argument composable function. Each invoke forwards the same fields to ContentLayout.render
 * along with refreshed flag words, and the object itself never changes after construction.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.functions.TextStyle;
import graphics.ShapeSpec;
import lambdas.ComposableBlock;
import modifiers.ComposeModifier;
import tokens.Dimensions;

public final class ContentWrapper implements BinaryFunction {
    public final NullaryFunction content;
    public final TextStyle theme;
    public final float elevation;
    public final ComposeModifier modifier;
    public final ShapeSpec shape;
    public final long color;
    public final long contentColor;
    public final FloatQuad borderStroke;
    public final ComposableBlock footer;
    /**
     * Changed-flag bits from the original call, replayed with bit 1 added on each invoke.
     */
    public final int changed;
    /**
     * Second flag word, replayed without the extra bit.
     */
    public final int changedMask;

    public ContentWrapper(NullaryFunction content, TextStyle theme, float elevation, ComposeModifier modifier, ShapeSpec shape, long color, long contentColor, FloatQuad borderStroke, ComposableBlock footer, int changed, int changedMask) {
        float defaultElevation = Dimensions.base;
        this.content = content;
        this.theme = theme;
        this.elevation = elevation;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.contentColor = contentColor;
        this.borderStroke = borderStroke;
        this.footer = footer;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        float defaultElevation = Dimensions.base;
        ComposeRecomposer recomposer = (ComposeRecomposer)composerArg;
        ((Number)changedArg).intValue();
        // Bit 1 is added to the changed word before updating, while the mask word is updated
        // exactly as stored; the caller's changedArg is read and ignored.
        int updatedChanged = IntMath.updateFlags(this.changed | 1);
        int updatedMask = IntMath.updateFlags(this.changedMask);
        float f = this.elevation;
        // Fields go to render in constructor order, followed by the composer and the two updated
        // flag words.
        ContentLayout.render(content,theme,f, modifier, shape, color, contentColor, borderStroke, footer, recomposer, updatedChanged, updatedMask);
        return kotlin.Unit.INSTANCE;
    }
}
