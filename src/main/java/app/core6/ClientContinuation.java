package app.core6;

import client.ApiClient;
import app.common.TaggedDispatcher;
import app.function.UnaryFunction;

/**
 * Keeps collector and client across a suspension, so decryptAndInvoke can resume where it stopped.
 */
public final class ClientContinuation extends im.c_2 {
    public UnaryFunction collector;
    public ApiClient client;
    public final TaggedDispatcher owner;
    public Object result;
    public int label;

    public ClientContinuation(TaggedDispatcher taggedDispatcher, im.c_2 continuation) {
        super(continuation);
        this.owner = taggedDispatcher;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The top bit marks re-entry, so the saved step is reused instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.owner.decryptAndInvoke(null, null, this);
    }
}
