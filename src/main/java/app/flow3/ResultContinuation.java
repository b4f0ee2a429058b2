/*
 * Suspension state for ClientConfig.observe, holding the last result and the step label.
 */
package app.flow3;

import app.coroutine.Continuation;

public final class ResultContinuation extends Continuation {
    public Object result;
    public int label;
    public final ClientConfig owner;

    public ResultContinuation(ClientConfig owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, and observe is re-entered with null as its first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.observe(null, this);
    }
}
