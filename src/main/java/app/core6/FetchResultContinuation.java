/*
 * Holds resume state for a call on hk.r0_2. s saves the result, sets label's sign bit and
 * re-enters source.d with this object.
 */
package app.core6;

public final class FetchResultContinuation extends im.c_2 {
    public Object result;
    public int label;
    public final hk.r0_2 source;

    public FetchResultContinuation(hk.r0_2 source, gm.c_2 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return source.d(null, this);
    }
}
