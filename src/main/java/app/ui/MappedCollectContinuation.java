/*
 * Continuation frame for TrackStateCollector.i: s saves the resume result, sets the sign bit of
 * label, then calls i again with this frame and a null first argument.
 */
package app.ui;

public final class MappedCollectContinuation extends im.c_2 {
    public final TrackStateCollector owner;
    public int label;
    public Object result;

    public MappedCollectContinuation(TrackStateCollector trackStateCollector, gm.c_2 completion) {
        super(completion);
        this.owner = trackStateCollector;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.i(null, this);
    }
}
