/*
 * Holds resume state for TrackStateCollector.emit. s keeps the delivered result, sets label's sign
 * bit to mark a resumption, and calls emit again with this object.
 */
package app.core6;

import app.ui.TrackStateCollector;

public final class ShowContinuation extends im.c_2 {
    public Object result;
    public int label;
    public final TrackStateCollector collector;

    public ShowContinuation(TrackStateCollector collector, gm.c_2 continuation) {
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
