/*
 * Function object that takes a Composer and asks SystemUiHelper to lock target's screen
 * orientation. invoke casts its first argument to Composer, makes the call, and returns Unit.
 * Either value of mode leads to the same call.
 */
package app.core6;

import app.function.BinaryFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModeMapper implements BinaryFunction {
    public final ScreenOrientation target;
    public final int mode;

    public ModeMapper(ScreenOrientation screenOrientation, int changed, int mode) {
        // Chooses the branch in invoke. Every value, 0 or otherwise, reaches
        // lockScreenOrientation.
        this.mode = mode;
        this.target = screenOrientation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The first argument must be a Composer, or the cast throws ClassCastException.
                Composer composeRecomposer = (Composer) obj;
                // Locks target's orientation through SystemUiHelper, passing updateChangedFlags(1)
                // as the last argument.
                SystemUiHelper.INSTANCE.lockScreenOrientation(this.target, composeRecomposer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composeRecomposer2 = (Composer) obj;
                SystemUiHelper.INSTANCE.lockScreenOrientation(this.target, composeRecomposer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
