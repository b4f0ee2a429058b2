/*
 * Wraps one two-argument function so it can be stored as a size spec.
 */
package app.animation2;

import app.function.BinaryFunction;

public final class SpecFunctionHolder {
    public final BinaryFunction function;

    public SpecFunctionHolder(BinaryFunction function) {
        this.function = function;
    }

}
