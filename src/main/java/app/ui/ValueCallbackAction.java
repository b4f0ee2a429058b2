/*
 * Click handler that reads a state value when it is invoked and passes it to a callback only if it
 * is non-null. The variant sets the expected type: 0 expects a ReadState, 1 a LocationState and
 * any other value an AttendanceAction; a value of another type fails the cast. ActionSheetContent
 * creates it with variants 0, 1 and 2.
 */
package app.ui;

import androidx.compose.runtime.State;
import app.core6.LocationState;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.map.AttendanceAction;

public final class ValueCallbackAction implements NullaryFunction
{
    public final State state;
    public final UnaryFunction onValue;
    // Selects which value type is read from the state.
    public final int variant;
    public ValueCallbackAction(final State state, final UnaryFunction onValue, final int variant) {
        this.variant = variant;
        this.state = state;
        this.onValue = onValue;
    }
    
    @Override
    public final Object invoke() {
        // getValue is called inside invoke rather than at construction, so each click acts on
        // whatever the state holds at that moment.
        switch (this.variant) {
            case 0: {
                final ReadState readState = (ReadState)this.state.getValue();
                if (readState != null) {
                    this.onValue.invoke((Object)readState);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final LocationState locationState = (LocationState)this.state.getValue();
                if (locationState != null) {
                    this.onValue.invoke((Object)locationState);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final AttendanceAction item = (AttendanceAction)this.state.getValue();
                if (item != null) {
                    this.onValue.invoke((Object)item);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
    
}
