package app.core6;

import app.common.TaggedDispatcher;

public final class RoomContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedDispatcher dispatcher;

    public RoomContinuation(TaggedDispatcher taggedDispatcher, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dispatcher = taggedDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the same sign bit, 0x80000000, that the other continuations set.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.writeBytes(null, null, this);
    }
}
