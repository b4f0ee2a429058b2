package app.core6;

import app.function.BinaryFunction;
import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;

/**
 * Both mode values take the same branch, so mode does not change behaviour. The first argument
 * must be a ComposeRecomposer.
 */
public final class ModeMapper implements BinaryFunction {
    public final ScreenOrientation target;
    public final int mode;

    public ModeMapper(ScreenOrientation screenOrientation, int changed, int mode) {
        this.mode = mode;
        this.target = screenOrientation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                // Locks target's orientation through SystemUiHelper, passing IntMath.constant(1)
                // as the last argument.
                SystemUiHelper.lockOrientation(this.target, composeRecomposer, IntMath.constant(1));
                break;
            default:
                ComposeRecomposer composeRecomposer2 = (ComposeRecomposer) obj;
                SystemUiHelper.lockOrientation(this.target, composeRecomposer2, IntMath.constant(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
