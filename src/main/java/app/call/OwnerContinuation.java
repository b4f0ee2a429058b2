package app.call;

import app.flow.FlowHandler;

/**
 * Stores the label and the resumed value of a suspended FlowHandler.i call, so it can pick up
 * where it stopped.
 */
public final class OwnerContinuation extends im.c_2 {

    public Object result; public int label; public final FlowHandler owner;

    public OwnerContinuation(FlowHandler handler, gm.c_2 continuation) {
        super(continuation);
        this.owner = handler;
    }

    // The sign bit tells the handler that it is being resumed rather than started.
    @Override
    public final Object s(Object p0) {
        this.result = p0;
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(null, this);
    }
}
