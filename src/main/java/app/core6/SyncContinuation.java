/*
 * Resumption frame for SuspendDispatcher.runStage. On resume it keeps the result, sets the sign
 * bit of flags so runStage knows it is re-entering, and calls runStage with a null first argument
 * and itself.
 */
package app.core6;

import app.coroutines.Resumable;
import app.coroutines.impl.StepContinuation;

import app.track.SuspendDispatcher;

public final class SyncContinuation extends StepContinuation {
    public Object result;
    public int flags;
    public final SuspendDispatcher repository;

    public SyncContinuation(SuspendDispatcher suspendDispatcher, Resumable continuation) {
        super(continuation);
        this.repository = suspendDispatcher;
    }

    @Override // app.coroutines.impl.StepContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.runStage(null, this);
    }
}
