/*
 * Continuation frame for VideoRecorder.startRecording. It keeps the output options and the flag
 * across a suspension, sets the label's sign bit on resumption, and re-enters startRecording with
 * this frame.
 */
package app.core6;

import androidx.camera.video.FileOutputOptions;

public final class ToggleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VideoRecorder owner;
    /**
     * The saved output options, so the resumed call sees the same target.
     */
    public FileOutputOptions flow;
    public boolean enabled;
    public Object result;
    public int label;

    public ToggleContinuation(VideoRecorder videoRecorder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = videoRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startRecording(null, false, this);
    }
}
