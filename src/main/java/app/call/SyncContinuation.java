/*
 * A suspension frame for SwitchableFlow.collect. It keeps the resumption value and calls collect
 * again, passing itself as the continuation.
 */
package app.call;

import app.continuation.ContinuationImpl;
import app.coroutine.Continuation;
import app.ui.SwitchableFlow;

public final class SyncContinuation extends ContinuationImpl {
    public final SwitchableFlow owner;
    public Object result;
    public int stateBits;

    public SyncContinuation(SwitchableFlow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.stateBits;
        // Sets the top bit of stateBits while keeping its lower bits for collect to read.
        int i2 = i | 0x80000000;
        this.stateBits = i2;
        return owner.collect(null, this);
    }
}
