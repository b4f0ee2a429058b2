/*
 * Re-invokes one of two screen composables with the same six captured values: a modifier, a
 * ScreenState, three no-argument actions and a one-argument value callback. Variant 0 targets
 * PageComposables.renderActions and every other variant targets FilterScreen.FilterList; both get
 * the values in constructor order, plus the composer. The changed flags passed on are always
 * computed from the constant 1, so the incoming flags argument is only type-checked.
 */
package app.ui;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.checkin2.FilterScreen;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.modifier.ComposeModifier;
import app.screen.ScreenState;

public final class ScreenContentLambda implements BinaryFunction
{
    public final ComposeModifier modifier;
    public final ScreenState state;
    public final NullaryFunction onFirstAction;
    public final NullaryFunction onSecondAction;
    public final NullaryFunction onThirdAction;
    public final UnaryFunction onValue;
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public ScreenContentLambda(final ComposeModifier modifier, final ScreenState state, final NullaryFunction onFirstAction, final NullaryFunction onSecondAction, final NullaryFunction onThirdAction, final UnaryFunction onValue, final int changed, final int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = state;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onValue = onValue;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument must be a non-null Integer, or the cast in either branch throws. Its
        // value never reaches the target, because each branch passes updateChangedFlags(1)
        // instead.
        switch (this.variant) {
            case 0: {
                final ComposeRecomposer composeRecomposer = (ComposeRecomposer)o;
                ((Integer)o2).getClass();
                final int updateChangedFlags = IntMath.updateChangedFlags(1);
                PageComposables.renderActions(this.modifier, this.state, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onValue, composeRecomposer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                final ComposeRecomposer composeRecomposer2 = (ComposeRecomposer)o;
                ((Integer)o2).getClass();
                final int updateChangedFlags2 = IntMath.updateChangedFlags(1);
                FilterScreen.FilterList(this.modifier, this.state, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onValue, composeRecomposer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
    
}
