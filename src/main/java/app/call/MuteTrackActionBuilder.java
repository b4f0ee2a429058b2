package app.call;

import app.builder.ActionSet;
import app.collection.ClassArrayUtils;
import app.function.NullaryFunction;

public final class MuteTrackActionBuilder implements NullaryFunction {
    public final boolean muted;
    public final boolean trackEnabled;

    public MuteTrackActionBuilder(boolean muted, boolean trackEnabled) {
        this.muted = muted;
        this.trackEnabled = trackEnabled;
    }

    @Override
    public final Object invoke() {
        ActionSet set = ClassArrayUtils.newSet();
        // MuteTrack is offered only when both flags are true. Otherwise the result is an empty
        // immutable set.
        if (muted && trackEnabled) {
            set.add(ControlAction.MuteTrack);
        }
        return ClassArrayUtils.immutableSet(set);
    }
}
