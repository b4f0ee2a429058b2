/*
 * Shared singleton message that reports a field's digits could not be read as an Int.
 */
package app.parsing;

public final class ExpectedIntMessage implements Message {
    public static final ExpectedIntMessage INSTANCE = new ExpectedIntMessage();

    @Override
    public final String message() {
        return "expected an Int value";
    }
}
