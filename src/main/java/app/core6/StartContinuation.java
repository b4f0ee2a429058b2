/*
 * Holds resume state for TrackStateCollector.emit. s stores the result, flags a resumption with
 * label's sign bit, and re-enters emit with this object.
 */
package app.core6;

import app.ui.TrackStateCollector;

public final class StartContinuation extends im.c_2 {
    public Object result;
    public int label;
    public final TrackStateCollector collector;

    public StartContinuation(TrackStateCollector collector, gm.c_2 continuation) {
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
