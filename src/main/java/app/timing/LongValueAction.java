/*
 * okhttp Task that runs a zero-argument action and turns it into the runner's long result, either
 * fixed at -1 or taken from the action.
 */
package app.timing;

import app.function.NullaryFunction;

public final class LongValueAction extends okhttp3.internal.concurrent.Task {
    public final int mode;
    public final NullaryFunction action;

    /**
     * Sets mode 1, so runOnce returns the action's result, which must be a Number.
     */
    public LongValueAction(String name, NullaryFunction action) {
        super(name, true);
        this.mode = 1;
        this.action = action;
    }

    @Override
    public final long runOnce() {
        switch (this.mode) {
            // Mode 0 discards the result and returns -1, which okhttp's task runner reads as no
            // further run.
            case 0:
                this.action.invoke();
                return -1L;
            default:
                Object result = this.action.invoke();
                // A non-Number result throws ClassCastException, and a null one throws
                // NullPointerException.
                return ((Number) result).longValue();
        }
    }

    public LongValueAction(String name, boolean measureMemory, NullaryFunction action) {
        super(name, measureMemory);
        this.mode = 0;
        this.action = action;
    }
}
