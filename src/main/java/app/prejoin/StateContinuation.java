/*
 * Continuation for PrejoinLoader.load: when resumed, it stores the result, sets the sign bit of
 * state, and calls load again with itself, so load can carry on from the step recorded in state.
 */
package app.prejoin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;

public final class StateContinuation extends ContinuationImpl {
    public Job job;
    public Object result;
    public int state;
    public final PrejoinLoader loader;

    public StateContinuation(PrejoinLoader loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
