/*
 * Holds the fifteen arguments of a MenuComposables.renderMenuItem call so the call can be run
 * later as a two-argument function of composer and changed Integer. Every stored value is passed
 * back in constructor order.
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

public final class ThemedLambda implements BinaryFunction {

    public final NullaryFunction action;

    public final ComposeModifier modifier;

    public final ModalSheetState shape;

    public final float width;

    public final boolean enabled;

    public final ShapeSpec colors;

    public final long startSpacing;

    public final long endSpacing;

    public final float elevation;

    public final long ringWidth;

    public final ComposableSlot icon;

    public final BinaryFunction body;

    public final ButtonColors header;

    public final ComposableSlot footer;

    public final int flags;

    /**
     * Each argument is stored as given. header is typed ButtonColors and shape ModalSheetState,
     * and each reaches renderMenuItem in the same position it had here.
     */
    public ThemedLambda(NullaryFunction nullaryFunction, ComposeModifier composeModifier, ModalSheetState modalSheetState, float width, boolean enabled, ShapeSpec shapeSpec, long startSpacing, long endSpacing, float elevation, long ringWidth, ComposableSlot composableSlot, BinaryFunction binaryFunction, ButtonColors buttonColors, ComposableSlot footer, int flags) {
        this.action = nullaryFunction;
        this.modifier = composeModifier;
        this.shape = modalSheetState;
        this.width = width;
        this.enabled = enabled;
        this.colors = shapeSpec;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.elevation = elevation;
        this.ringWidth = ringWidth;
        this.icon = composableSlot;
        this.body = binaryFunction;
        this.header = buttonColors;
        this.footer = footer;
        this.flags = flags;
    }

    @Override // app.function.BinaryFunction
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).getClass();
        // Only flags is converted: bit 0 is set first, so flags 0 becomes 1 and 5 stays 5, and the
        // result then goes through updateChangedFlags. The changed Integer passed to invoke is
        // only cast.
        MenuComposables.renderMenuItem(this.action, this.modifier, this.shape, this.width, this.enabled, this.colors, this.startSpacing, this.endSpacing, this.elevation, this.ringWidth, this.icon, this.body, this.header, this.footer, (ComposeRecomposer) composerObj, IntMath.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
