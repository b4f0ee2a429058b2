package app.http2;

import app.shared.helpers.ObjectHolder;
import coroutine.Continuation;
import http.HttpEngine;

/**
 * Resumes HttpPipeline.execute for this client; pendingCall, result and state carry the call's
 * progress between suspensions.
 */
public final class ClientCallContinuation extends Continuation {
    public final HttpEngine client;

    public ObjectHolder pendingCall;
    public Object result;
    public int state;

    public ClientCallContinuation(HttpEngine client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed
        state |= Integer.MIN_VALUE;
        return HttpPipeline.execute(client, null, this);
    }
}
