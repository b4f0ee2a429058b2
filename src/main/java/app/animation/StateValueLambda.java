/*
 * Reads a StateHolder's value on demand, as a no-argument function. The variant picks the read:
 * even variants from 0 to 20 return state.getValue(). Odd variants from 1 to 19, and any variant
 * outside 0 to 20, return current(). The holder is read at each call, not captured when the object
 * is built.
 */
package app.animation;

import app.core5.StateHolder;
import app.function.NullaryFunction;

public final class StateValueLambda implements NullaryFunction {
    public final int variant;
    public final StateHolder $this_flowWithLifecycle;

    /**
     * The variant is not checked, so for example 21 or -1 falls to the default branch and reads
     * current().
     */
    public StateValueLambda(StateHolder stateHolder, int variant) {
        this.variant = variant;
        this.$this_flowWithLifecycle = stateHolder;
    }

    @Override
    public final Object invoke() {
        // The even cases are separate but identical, so changing one even variant's read means
        // editing only that case.
        switch (this.variant) {
            case 0:
                return this.$this_flowWithLifecycle.state.getValue();
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
            case 13:
            case 15:
            case 17:
            case 19:
                return this.$this_flowWithLifecycle.current();
            case 2:
                return this.$this_flowWithLifecycle.state.getValue();
            case 4:
                return this.$this_flowWithLifecycle.state.getValue();
            case 6:
                return this.$this_flowWithLifecycle.state.getValue();
            case 8:
                return this.$this_flowWithLifecycle.state.getValue();
            case 10:
                return this.$this_flowWithLifecycle.state.getValue();
            case 12:
                return this.$this_flowWithLifecycle.state.getValue();
            case 14:
                return this.$this_flowWithLifecycle.state.getValue();
            case 16:
                return this.$this_flowWithLifecycle.state.getValue();
            case 18:
                return this.$this_flowWithLifecycle.state.getValue();
            case 20:
                return this.$this_flowWithLifecycle.state.getValue();
            default:
                return this.$this_flowWithLifecycle.current();
        }
    }
}
