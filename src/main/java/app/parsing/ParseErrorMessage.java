package app.parsing;

import app.function.NullaryFunction;

/**
 * Builds the error text only when invoked. index must be a valid position in rules.items, and that
 * item must be a ValueRule.
 */
public final class ParseErrorMessage implements NullaryFunction {
    public final String input;
    public final RuleList rules;
    public final int index;
    public final Message message;

    public ParseErrorMessage(String input, RuleList rules, int index, Message message) {
        this.input = input;
        this.rules = rules;
        this.index = index;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // The text ends with the rule's field name, then ": " and the message text.
        return io.sentry.d_2.q("Can not interpret the string '", input, "' as ").append(((ValueRule) rules.items.get(index)).fieldName).append(": ")
                .append(message.message()).toString();
    }
}
