/*
 * Holds the sixteen arguments of a RecomposeActionLambda.renderSized call so the call can run
 * later as a two-argument function of composer and changed Integer. invoke passes every stored
 * value back in constructor order, followed by the composer and two flag words built from flags
 * and padding.
 */
package app.animation;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.modifier.ComposeModifier;
import app.shape.ShapeSpec;
import app.compose.ComposableSlot;
import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import kotlin.Unit;

public final class SizedLambda implements BinaryFunction {

    public final float size;

    public final ComposeModifier modifier;

    public final ModalSheetState shape;

    public final NullaryFunction action;

    public final float radius;

    public final boolean enabled;

    public final ShapeSpec colors;

    public final long startSpacing;

    public final long endSpacing;

    public final float minWidth;

    public final float maxWidth;

    public final ComposableSlot icon;

    public final BinaryFunction body;

    public final ComposableSlot footer;

    public final int flags;

    public final int padding;

    /**
     * Every argument is stored as given with no checks, so any null reaches renderSized unchanged
     * in the same position.
     */
    public SizedLambda(float size, ComposeModifier composeModifier, ModalSheetState modalSheetState, NullaryFunction nullaryFunction, float radius, boolean enabled, ShapeSpec shapeSpec, long startSpacing, long endSpacing, float minWidth, float maxWidth, ComposableSlot composableSlot, BinaryFunction binaryFunction, ComposableSlot footer, int flags, int padding) {
        this.size = size;
        this.modifier = composeModifier;
        this.shape = modalSheetState;
        this.action = nullaryFunction;
        this.radius = radius;
        this.enabled = enabled;
        this.colors = shapeSpec;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.icon = composableSlot;
        this.body = binaryFunction;
        this.footer = footer;
        this.flags = flags;
        this.padding = padding;
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).getClass();
        // The first flag word is flags with bit 0 set before updateChangedFlags, e.g. 8 becomes 9.
        // padding goes through updateChangedFlags without that bit. The value of changedObj is
        // only cast and never used.
        int changedFlags = IntMath.updateChangedFlags(this.flags | 1);
        RecomposeActionLambda.renderSized(this.size, this.modifier, this.shape, this.action, this.radius, this.enabled, this.colors, this.startSpacing, this.endSpacing, this.minWidth, this.maxWidth, this.icon, this.body, this.footer, (ComposeRecomposer) composerObj, changedFlags, IntMath.updateChangedFlags(this.padding));
        return Unit.INSTANCE;
    }
}
