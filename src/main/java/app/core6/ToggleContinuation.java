package app.core6;

import provider.FlowProvider;

/**
 * Keeps flow and enabled across a suspension of VideoRecorder.startRecording, so the resumed call
 * sees the same inputs.
 */
public final class ToggleContinuation extends im.c_2 {
    public final VideoRecorder owner;
    public FlowProvider flow;
    public boolean enabled;
    public Object result;
    public int label;

    public ToggleContinuation(VideoRecorder videoRecorder, im.c_2 continuation) {
        super(continuation);
        this.owner = videoRecorder;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startRecording(null, false, this);
    }
}
