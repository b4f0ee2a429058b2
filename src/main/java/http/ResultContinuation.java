/*
 * Suspension state for RequestExecutor.execute: it keeps the call arguments and a label, and
 * resuming stores the result, sets label's sign bit and re-enters execute.
 */
package http;

import app.shared.helpers.ObjectHolder;

public final class ResultContinuation extends im.c_2 {

    public final RequestExecutor owner;

    public Object result;

    public int label;

    public ObjectHolder callArgs;

    public ResultContinuation(RequestExecutor owner, im.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;

        label |= Integer.MIN_VALUE;

        return owner.execute(null, this);
    }

}
