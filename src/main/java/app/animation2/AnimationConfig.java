package app.animation2;

import app.attendance.FloatState;

public final class AnimationConfig {
    public final ExitTransition exit;
    public final NetworkKindMapping enter;
    public final SpecFunctionHolder sizeSpec;
    public final FloatState progress;

    public AnimationConfig(NetworkKindMapping enter, ExitTransition exit, float progress, SpecFunctionHolder sizeSpec) {
        this.enter = enter;
        this.exit = exit;
        this.progress = new FloatState(progress);
        this.sizeSpec = sizeSpec;
    }

    /**
     * Defaults to progress 0 and a size spec from SizeSpecFunction.INSTANCE.
     */
    public AnimationConfig(NetworkKindMapping enter, ExitTransition exit) {
        this(enter, exit, 0.0F, new SpecFunctionHolder(SizeSpecFunction.INSTANCE));
    }

}
