/*
 * Shared singleton deferred message, reporting that parsing stopped while some input was still
 * left unconsumed.
 */
package app.parsing;

import app.function.NullaryFunction;

public final class TrailingInputMessage implements NullaryFunction {
    public static final TrailingInputMessage INSTANCE = new TrailingInputMessage();

    @Override
    public final Object invoke() {
        return "There is more input to consume";
    }
}
