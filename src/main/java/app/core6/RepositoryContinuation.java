/*
 * Holds the resumption state of SuspendDispatcher.runStage. On resume it stores the result, sets
 * the sign bit of flags to mark re-entry, and calls runStage again with a null first argument and
 * itself.
 */
package app.core6;

import app.coroutines.Resumable;
import app.coroutines.impl.StepContinuation;

import app.track.SuspendDispatcher;

public final class RepositoryContinuation extends StepContinuation {
    public Object result;
    public int flags;
    public final SuspendDispatcher repository;

    public RepositoryContinuation(SuspendDispatcher suspendDispatcher, Resumable continuation) {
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
