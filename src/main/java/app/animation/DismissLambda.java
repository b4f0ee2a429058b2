/*
 * Wraps a sheet state and a no-argument callback as a one-argument function. Each call checks the
 * sheet's visibility, runs the callback only when the sheet is not visible, and then returns Unit.
 */
package app.animation;

import androidx.compose.material3.SheetState;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import kotlin.Unit;

public final class DismissLambda implements UnaryFunction {
    public final int flags;
    public final SheetState action;
    public final NullaryFunction callback;

    public DismissLambda(SheetState modalSheetState, NullaryFunction nullaryFunction, int flags) {
        this.flags = flags;
        this.action = modalSheetState;
        this.callback = nullaryFunction;
    }

    // Runs the callback only once the sheet is no longer visible.
    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        int i = this.flags;
        // The argument is cast to Throwable and not read further. Null passes the cast, while any
        // other non-Throwable value throws ClassCastException.
        Throwable throwable = (Throwable) obj;
        // All three branches run the same check, so the value of flags does not change the result.
        switch (i) {
            case 0:
                if (!this.action.isVisible()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.action.isVisible()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.action.isVisible()) {
                    this.callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
