/*
 * Continuation frame for VideoRecorder.release. On resumption it stores the result, flags the
 * frame as resuming through the label's sign bit, and re-enters release.
 */
package app.core6;

public final class ReceiverContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VideoRecorder owner;
    public Object result;
    public int label;

    public ReceiverContinuation(VideoRecorder videoRecorder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = videoRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.release(this);
    }
}
