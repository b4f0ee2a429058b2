/*
 * Bundles the enter and exit transitions of an animated change with a size spec function and a
 * progress value held in Compose snapshot state, so readers of progress see each new value.
 */
package app.animation2;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class AnimationConfig {
    public final ExitTransition exit;
    public final EnterTransition enter;
    public final SpecFunctionHolder sizeSpec;
    public final MutableFloatState progress;

    public AnimationConfig(EnterTransition enter, ExitTransition exit, float progress, SpecFunctionHolder sizeSpec) {
        this.enter = enter;
        this.exit = exit;
        this.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(progress);
        this.sizeSpec = sizeSpec;
    }

    /**
     * Shorthand that starts progress at 0 and uses SizeSpecFunction.INSTANCE as the size spec.
     */
    public AnimationConfig(EnterTransition enter, ExitTransition exit) {
        this(enter, exit, 0.0F, new SpecFunctionHolder(SizeSpecFunction.INSTANCE));
    }

}
