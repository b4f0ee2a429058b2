/*
 * Restart block that renderSurface attaches to its scope. It stores the surface arguments, and
 * when invoked with a composer as its first argument it calls SurfaceDefaults.renderSurface again
 * with them.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.compose.ComposeModifier;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import kotlin.Unit;

public final class SurfaceLambda implements BinaryFunction {
    public final boolean $enabled;
    public final NullaryFunction $laneResetKey;
    public final ComposeModifier $modifier;
    public final boolean $showBorder;
    public final ColorPalette $stateDescription;

    public SurfaceLambda(boolean z, NullaryFunction nullaryFunction, ComposeModifier composeModifier, boolean z2, ColorPalette colorPalette, int i) {
        this.$enabled = z;
        this.$laneResetKey = nullaryFunction;
        this.$modifier = composeModifier;
        this.$showBorder = z2;
        this.$stateDescription = colorPalette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
        // Every restart sends the same fixed IntMath.compositeKey(385) result as the flags.
        int changed = IntMath.compositeKey(385);
        SurfaceDefaults.renderSurface(this.$enabled, this.$laneResetKey, this.$modifier, this.$showBorder, this.$stateDescription, composeRecomposer, changed);
        return Unit.INSTANCE;
    }
}
