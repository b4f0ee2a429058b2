/*
 * Builds an error text on demand for a number span that failed to parse. The text quotes the
 * input, names what the consumer at the given index expects, and appends the consumption error's
 * own message.
 */
package app.parsing;

import app.function.NullaryFunction;

import kotlinx.datetime.internal.format.parser.NumberConsumer;
import kotlinx.datetime.internal.format.parser.NumberConsumptionError;
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation;

public final class ParseErrorMessage implements NullaryFunction {
    public final String input;
    public final NumberSpanParserOperation rules;
    public final int index;
    public final NumberConsumptionError message;

    public ParseErrorMessage(String input, NumberSpanParserOperation rules, int index, NumberConsumptionError message) {
        this.input = input;
        this.rules = rules;
        this.index = index;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        // index must be a valid position in rules.getConsumers(), or get fails when the text is
        // built.
        return new StringBuilder("Can not interpret the string '").append(input).append("' as ").append(((NumberConsumer) rules.getConsumers().get(index)).getWhatThisExpects()).append(": ")
                .append(message.errorMessage()).toString();
    }
}
