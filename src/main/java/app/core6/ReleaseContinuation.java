/*
 * Holds resume state for a call on hk.r0_2. s keeps the result, sets label's sign bit and
 * re-enters dispatcher.d with this object.
 */
package app.core6;

public final class ReleaseContinuation extends im.c_2 {
    public Object result;
    public int label;
    public final hk.r0_2 dispatcher;

    public ReleaseContinuation(hk.r0_2 dispatcher, gm.c_2 continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return dispatcher.d(null, this);
    }
}
