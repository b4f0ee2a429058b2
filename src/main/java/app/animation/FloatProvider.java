/*
 * Zero-argument provider that either converts a stored value to pixels through a Density or
 * compares a FloatState's value against a threshold, as picked by a kind tag set at construction.
 * The FloatState constructor always sets kind 2, which falls to the default branch.
 */
package app.animation;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.unit.Density;
import app.function.NullaryFunction;

public final class FloatProvider implements NullaryFunction {
    public final int $kind;
    public final float $fraction;
    public final Object $range;

    public FloatProvider(float f, FloatState floatState) {
        this.$kind = 2;
        this.$fraction = f;
        this.$range = floatState;
    }

    /**
     * Callers must pass kind 0 or 1 here, because any other kind reaches the branch that casts the
     * Density to FloatState.
     */
    public FloatProvider(Density unitConverter, float f, int i) {
        this.$kind = i;
        this.$range = unitConverter;
        this.$fraction = f;
    }

    @Override
    public final Object invoke() {
        int kind = this.$kind;
        Object range = this.$range;
        float fraction = this.$fraction;
        float px;
        switch (kind) {
            case 0:
                px = DrawScopeCalls.toPx((Density) range, fraction);
                break;
            case 1:
                px = DrawScopeCalls.toPx((Density) range, fraction);
                break;
            default:
                {
                    FloatState floatState = (FloatState) range;
                    float thumbSize = SwitchKt.getThumbDiameter();
                    // Tri-state result: with fraction 1.0, a value of -0.2 gives FALSE, 1.5 gives
                    // TRUE, and 0.5 gives null.
                    return floatState.getValue() < 0.0F ? Boolean.FALSE : floatState.getValue() > fraction ? Boolean.TRUE : null;
                }
        }
        return px;
    }
}
