/*
 * Function object that takes a Composer and asks SystemUiHelper to hide or show the system bars
 * according to enabled. invoke casts its first argument to Composer, makes the call, and returns
 * Unit. Every value of type reaches that same call.
 */
package app.core6;

import app.function.BinaryFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchBooleanHandler implements BinaryFunction {
    public final int type;
    public final boolean enabled;

    public SwitchBooleanHandler(int type, int type1, boolean enabled) {
        // The second int argument, not the first, becomes type, which selects the switch branch in
        // invoke.
        this.type = type1;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The first argument must be a Composer, or the cast throws ClassCastException.
                Composer composeRecomposer = (Composer) obj;
                // Hides or shows the system bars according to enabled, passing updateChangedFlags(1)
                // alongside the recomposer.
                SystemUiHelper.INSTANCE.setSystemBarsHidden(this.enabled, composeRecomposer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Composer composeRecomposer2 = (Composer) obj;
                SystemUiHelper.INSTANCE.setSystemBarsHidden(this.enabled, composeRecomposer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
