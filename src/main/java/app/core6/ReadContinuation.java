/*
 * Holds resume state for VideoRecorder.initialize. invokeSuspend records the result, flags a
 * resumption in label's sign bit, and calls initialize again with this object.
 */
package app.core6;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final VideoRecorder recorder;

    public ReadContinuation(VideoRecorder videoFrameProcessor, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.recorder = videoFrameProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return recorder.initialize(this);
    }
}
