/*
 * Holds resume state for SuspendWrapper.execute. s saves the delivered result, marks the
 * resumption in label's sign bit, and calls execute again with this object.
 */
package app.core6;

import app.call.SuspendWrapper;

public final class ResumeContinuation extends im.c_2 {
    public Object result;
    public int label;
    public final SuspendWrapper wrapper;

    public ResumeContinuation(SuspendWrapper suspendWrapper, gm.c_2 continuation) {
        super(continuation);
        this.wrapper = suspendWrapper;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this.wrapper.execute(null, this);
    }
}
