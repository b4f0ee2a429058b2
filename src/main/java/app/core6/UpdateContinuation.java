/*
 * Holds the resumption state of TrackStateCollector.emit. On resume it stores the result, sets the
 * sign bit of flags to mark re-entry, and calls emit again with a null value and itself.
 */
package app.core6;

import app.coroutines.Resumable;
import app.coroutines.impl.StepContinuation;

import app.ui.TrackStateCollector;

public final class UpdateContinuation extends StepContinuation {
    public Object result;
    public int flags;
    public final TrackStateCollector repository;

    public UpdateContinuation(TrackStateCollector trackStateCollector, Resumable continuation) {
        super(continuation);
        this.repository = trackStateCollector;
    }

    @Override // app.coroutines.impl.StepContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
