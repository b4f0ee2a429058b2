package app.core6;

import app.common.TaggedDispatcher;

/**
 * Carries the result and step for TaggedDispatcher.remove across a suspension.
 */
public final class HostContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final TaggedDispatcher host;
    public Object result;
    public int label;

    public HostContinuation(TaggedDispatcher taggedDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.host = taggedDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags re-entry, and remove clears it before reading the step.
        this.label |= Integer.MIN_VALUE;
        return this.host.remove(null, this);
    }
}
