/*
 * Resumption object for a suspended OkHttpEngine.execute call. The engine's progress is kept here
 * in state and pendingCall, and each resume re-enters execute.
 */
package app.http2;

import app.shared.helpers.ObjectHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.client.engine.okhttp.OkHttpEngine;

public final class ClientCallContinuation extends ContinuationImpl {
    public final OkHttpEngine client;

    public ObjectHolder pendingCall;
    public Object result;
    public int state;

    public ClientCallContinuation(OkHttpEngine client, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed
        state |= Integer.MIN_VALUE;
        // On resume the first argument is null, and this object carries the result and the saved
        // state into execute.
        return client.execute(null, this);
    }
}
