/*
 * A suspension frame for TrackStateCollector.emit. invokeSuspend stores the resumption value in
 * result and calls emit again with this frame as the continuation.
 */
package app.call;

import app.continuation.ContinuationImpl;
import app.coroutine.Continuation;
import app.ui.TrackStateCollector;

public final class ObserveContinuation extends ContinuationImpl {
    public final TrackStateCollector owner;
    public Object result;
    public int stateBits;

    public ObserveContinuation(TrackStateCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.stateBits;
        // Sets the top bit of stateBits and leaves its lower bits intact before control goes back
        // to emit.
        int i2 = i | 0x80000000;
        this.stateBits = i2;
        return owner.emit(null, this);
    }
}
