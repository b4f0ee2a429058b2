package app.core6;

import semaphore.MutexOwner;

/**
 * Keeps the held lock across a suspension of VideoRecorder.stopRecording, so the resumed call can
 * release it.
 */
public final class LockContinuation extends im.c_2 {
    public final VideoRecorder owner;
    public MutexOwner lock;
    public Object result;
    public int label;

    public LockContinuation(VideoRecorder videoRecorder, im.c_2 continuation) {
        super(continuation);
        this.owner = videoRecorder;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopRecording(this);
    }
}
