/*
 * Callback that writes a fixed LocationState into a MutableState each time it runs.
 */
package app.call;

import androidx.compose.runtime.MutableState;
import app.core6.LocationState;
import app.function.NullaryFunction;
import kotlin.Unit;

public final class StateSetter implements NullaryFunction {
    public final int caseIndex;
    public final LocationState value;
    public final MutableState<LocationState> state;

    public StateSetter(LocationState locationState, MutableState<LocationState> state, int i) {
        super();
        this.caseIndex = i;
        this.value = locationState;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // Both branches do the same write, so caseIndex does not change behaviour. Repeated calls
        // store the same captured value again rather than a newer one.
        switch (caseIndex) {
            case 0: {
            this.state.setValue(this.value);
            return Unit.INSTANCE;
        }
            default: {
            this.state.setValue(this.value);
            return Unit.INSTANCE;
        }
        }
    }
}
