package app.core6;

public final class ReceiverContinuation extends im.c_2 {
    public final VideoRecorder owner;
    public Object result;
    public int label;

    public ReceiverContinuation(VideoRecorder videoRecorder, im.c_2 continuation) {
        super(continuation);
        this.owner = videoRecorder;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.release(this);
    }
}
