/*
 * Continuation frame for FlowHandler.emit. When resumed, s stores the result, flags the frame as
 * resuming through the label's sign bit, and re-enters emit with this frame.
 */
package app.core6;

import app.flow.FlowHandler;

public final class HandlerContinuation extends im.c_2 {
    public Object result;
    public int label;
    public final FlowHandler owner;

    public HandlerContinuation(FlowHandler flowHandler, gm.c_2 continuation) {
        super(continuation);
        this.owner = flowHandler;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
