/*
 * Holds resume state for a suspended TrackStateCollector.emit call. s stores the delivered result,
 * sets the sign bit of label to mark a resumption, and re-enters emit with this object.
 */
package app.core6;

import app.ui.TrackStateCollector;

public final class CheckContinuation extends im.c_2 {
    public Object result;
    public int label;
    public final TrackStateCollector collector;

    public CheckContinuation(TrackStateCollector collector, gm.c_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
