/*
 * Suspend frame that stores the resumed result, sets the top bit of label (0 becomes
 * Integer.MIN_VALUE) and re-enters owner.handle with itself, returning what that call returns.
 */
package coroutine;

import continuations.Continuation;

import frames.ContinuationFrame;

public final class ResumeContinuation extends ContinuationFrame {

    public final CoroutineOwner owner;

    public Object result;

    public int label;

    public ResumeContinuation(CoroutineOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.handle(this);
    }

}
