/*
 * Single-argument callbacks that act on one SliderState, with a kind tag choosing the action. The
 * actions are: apply a new value, set both thumb positions from a packed pair, apply a value
 * clamped to the state's range with a finish notification, or reset when a drag ends. A value
 * change goes to the state's onValueChange callback when one is set and otherwise straight to
 * setValue, so an external handler replaces the internal update. Kind 2 returns a Boolean that
 * says whether anything changed, and the other kinds return Unit.
 */
package app.animation;

import app.attendance.FloatState;
import app.function.NullaryFunction;
import app.function.UnaryFunction;
import app.gesture.DragEvent;
import app.range.FloatRangeValue;
import app.screen.FloatRanges;
import kotlin.Unit;
import text.units.PackedIntPair;

public final class SliderCallbacks implements UnaryFunction {
    public final int $kind;
    public final SliderState $state;

    public SliderCallbacks(SliderState sliderState, int i) {
        this.$kind = i;
        this.$state = sliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                {
                    Float value = (Float) obj;
                    float floatValue = value;
                    SliderState state = this.$state;
                    UnaryFunction onValueChange = state.onValueChange;
                    if (onValueChange != null) {
                        onValueChange.invoke(value);
                    } else {
                        state.setValue(floatValue);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PackedIntPair pair = (PackedIntPair) obj;
                    // The high 32 bits give the start thumb and the low 32 bits the end thumb; for
                    // example 0x0000000A00000014 gives start 10 and end 20.
                    int start = (int) (pair.packedValue >> 32);
                    SliderState state = this.$state;
                    state.startThumb.update(start);
                    int end = (int) (pair.packedValue & 0xffffffffL);
                    state.endThumb.update(end);
                    break;
                }
            case 2:
                {
                    float floatValue = (Float) obj;
                    SliderState state = this.$state;
                    FloatRangeValue valueRange = state.valueRange;
                    // The input is clamped into the state's range before it is compared; with
                    // range 0..1, a value of 1.4 becomes 1.0.
                    float fCoerceIn = FloatRanges.coerceIn(floatValue, valueRange.start, valueRange.endInclusive);
                    FloatState valueState = state.valueState;
                    boolean changed;
                    // If the clamped value equals the current one, the branch returns false and
                    // calls neither callback.
                    if (fCoerceIn == valueState.getValue()) {
                        changed = false;
                    } else {
                        if (fCoerceIn != valueState.getValue()) {
                            UnaryFunction onValueChange = state.onValueChange;
                            if (onValueChange != null) {
                                onValueChange.invoke(fCoerceIn);
                            } else {
                                state.setValue(fCoerceIn);
                            }
                        }
                        // The finish callback fires only after a real change, and it fires after
                        // the new value has been applied.
                        NullaryFunction onChangeFinished = state.onChangeFinished;
                        if (onChangeFinished != null) {
                            onChangeFinished.invoke();
                        }
                        changed = true;
                    }
                    return changed;
                }
            default:
                {
                    DragEvent it = (DragEvent) obj;
                    SliderState state = this.$state;
                    state.reset(0.0F);
                    // onDragFinished is called without a null check, so it must be set whenever
                    // this kind is used.
                    state.onDragFinished.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
