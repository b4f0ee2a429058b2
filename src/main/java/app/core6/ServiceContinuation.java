/*
 * Holds resume state for FlowHandler.emit. s saves the result, sets label's sign bit to flag a
 * resumption, and re-enters emit with this object.
 */
package app.core6;

import app.flow.FlowHandler;

public final class ServiceContinuation extends im.c_2 {
    public Object result;
    public int label;
    public final FlowHandler handler;

    public ServiceContinuation(FlowHandler flowHandler, gm.c_2 continuation) {
        super(continuation);
        this.handler = flowHandler;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this.handler.emit(null, this);
    }
}
