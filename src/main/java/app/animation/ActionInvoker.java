/*
 * Zero-argument callback that calls dismiss() on its DismissHandle, then returns Boolean.TRUE when
 * kind is 0 and Unit.INSTANCE for any other kind, so one class serves both result types.
 */
package app.animation;

import app.function.NullaryFunction;

import kotlin.Unit;

public final class ActionInvoker implements NullaryFunction {

    public final int kind;
    public final DismissHandle target;

    public ActionInvoker(DismissHandle target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.target.dismiss();
                return Boolean.TRUE;
            }
            default: {
                this.target.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
