/*
 * Continuation frame for VideoRecorder.stopRecording. It keeps the held Mutex across a suspension,
 * so the resumed call can still reach it, and it re-enters stopRecording when resumed.
 */
package app.core6;

import kotlinx.coroutines.sync.Mutex;

public final class LockContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final VideoRecorder owner;
    public Mutex lock;
    public Object result;
    public int label;

    public LockContinuation(VideoRecorder videoRecorder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = videoRecorder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells stopRecording to reuse this frame rather than allocate a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopRecording(this);
    }
}
