package app.core6;

import app.function.BinaryFunction;
import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;

/**
 * The first constructor argument is not kept. The second selects the branch, and both branches
 * currently behave alike.
 */
public final class SwitchBooleanHandler implements BinaryFunction {
    public final int type;
    public final boolean enabled;

    public SwitchBooleanHandler(int type, int type1, boolean enabled) {
        this.type = type1;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
                // Hides or shows the system bars according to enabled, passing IntMath.constant(1)
                // alongside the recomposer.
                SystemUiHelper.setSystemBarsHidden(IntMath.constant(1), composeRecomposer, this.enabled);
                break;
            default:
                ComposeRecomposer composeRecomposer2 = (ComposeRecomposer) obj;
                SystemUiHelper.setSystemBarsHidden(IntMath.constant(1), composeRecomposer2, this.enabled);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
