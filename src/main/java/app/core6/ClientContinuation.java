/*
 * Continuation frame for TaggedDispatcher.read. It keeps the collector and client alive across a
 * suspension, and when resumed it re-enters read with itself as the frame.
 */
package app.core6;

import app.network2.ApiClient;
import app.common.TaggedDispatcher;
import app.function.UnaryFunction;

/**
 * Keeps collector and client across a suspension, so read can resume where it stopped.
 */
public final class ClientContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UnaryFunction collector;
    public ApiClient client;
    public final TaggedDispatcher owner;
    public Object result;
    public int label;

    public ClientContinuation(TaggedDispatcher taggedDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = taggedDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming. The suspend method then clears the
        // bit and reuses this frame instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(null, null, this);
    }
}
