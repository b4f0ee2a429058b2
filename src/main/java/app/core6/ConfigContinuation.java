/*
 * Holds resume state for SuspendWrapper.execute. s saves the delivered result, sets label's sign
 * bit to mark a resumption, and re-enters execute with this object.
 */
package app.core6;

import app.call.SuspendWrapper;

public final class ConfigContinuation extends im.c_2 {
    public Object result;
    public int label;
    public final SuspendWrapper wrapper;

    public ConfigContinuation(SuspendWrapper suspendWrapper, gm.c_2 continuation) {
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
