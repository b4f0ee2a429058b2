package app.call;

import app.function.NullaryFunction;
import java.util.Set;
import kotlin.collections.SetsKt;

/**
 * Produces a read-only set of ControlAction values from two flags each time it is invoked.
 */
public final class MuteTrackActionBuilder implements NullaryFunction {
    public final boolean muted;
    public final boolean trackEnabled;

    public MuteTrackActionBuilder(boolean muted, boolean trackEnabled) {
        this.muted = muted;
        this.trackEnabled = trackEnabled;
    }

    @Override
    public final Object invoke() {
        Set set = SetsKt.createSetBuilder();
        // MuteTrack is added only when both muted and trackEnabled are true. In every other case
        // the returned set is empty.
        if (muted && trackEnabled) {
            set.add(ControlAction.MuteTrack);
        }
        return SetsKt.build(set);
    }
}
