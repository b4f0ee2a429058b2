package app.parsing;

import app.function.NullaryFunction;

/**
 * Reads expected.b when invoked, not when constructed.
 */
public final class ExpectedCharMessage implements NullaryFunction {
    public final NavigateToScreen expected;
    public final char actual;

    public ExpectedCharMessage(NavigateToScreen expected, char actual) {
        this.expected = expected;
        this.actual = actual;
    }

    @Override
    public final Object invoke() {
        return "Expected " + expected.b + " but got " + actual;
    }
}
