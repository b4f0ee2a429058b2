/*
 * Continuation frame for SuspendWrapper.resume. When resumed, s stores the result, sets the
 * label's sign bit, and re-enters resume with this frame.
 */
package app.core6;

import app.call.SuspendWrapper;

public final class ScopeContinuation extends im.c_2 {
    public final SuspendWrapper owner;
    public Object result;
    public int label;

    public ScopeContinuation(SuspendWrapper suspendWrapper, gm.c_2 continuation) {
        super(continuation);
        this.owner = suspendWrapper;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
