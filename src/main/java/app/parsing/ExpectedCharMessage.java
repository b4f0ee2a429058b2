/*
 * Builds an error text on demand, naming the string the plain-string operation expected and the
 * character actually found. The text is concatenated only when invoke runs, not when the object is
 * created.
 */
package app.parsing;

import app.function.NullaryFunction;

import kotlinx.datetime.internal.format.parser.PlainStringParserOperation;

public final class ExpectedCharMessage implements NullaryFunction {
    public final PlainStringParserOperation expected;
    public final char actual;

    public ExpectedCharMessage(PlainStringParserOperation expected, char actual) {
        this.expected = expected;
        this.actual = actual;
    }

    @Override
    public final Object invoke() {
        return "Expected " + expected.getString() + " but got " + actual;
    }
}
