package app.values;

import app.function.NullaryFunction;

/**
 * Default factory that always returns the same int.
 */
public final class IntConstant implements NullaryFunction {
    public final int value;

    public IntConstant(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
