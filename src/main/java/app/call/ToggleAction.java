/*
 * Click callback that reports the opposite of a captured flag to a one-argument handler.
 */
package app.call;

import app.function.NullaryFunction;
import app.function.UnaryFunction;
import kotlin.Unit;

public final class ToggleAction implements NullaryFunction {
    public final UnaryFunction callback;
    public final boolean enabled;
    public final int caseIndex;

    public ToggleAction(int i, UnaryFunction unaryFunction, boolean z) {
        super();
        this.caseIndex = i;
        this.callback = unaryFunction;
        this.enabled = z;
    }

    @Override
    public Object invoke() {
        // All five branches are identical. enabled is fixed at construction, so every call sends
        // the same value: with enabled true, each invoke passes false rather than alternating. A
        // new instance is needed once the flag changes.
        switch (caseIndex) {
            case 0:
                this.callback.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.valueOf(!this.enabled));
                return Unit.INSTANCE;
        }
    }
}
