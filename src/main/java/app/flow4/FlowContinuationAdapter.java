/*
 * Resumption object for a suspended StateMachine. It keeps the resumed value and the machine's
 * saved state and index, and each resume hands this same object back to process.
 */
package app.flow4;

import coroutine.Continuation;

public final class FlowContinuationAdapter extends Continuation {
    public final StateMachine machine;

    public Object result;

    public int state;
    public int index;

    public FlowContinuationAdapter(StateMachine machine, Continuation completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed
        state |= Integer.MIN_VALUE;
        return machine.process(0, this);
    }
}
