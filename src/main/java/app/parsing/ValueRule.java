/*
 * Base for rules that parse one field from a span of input; it holds an optional fixed length and
 * the field name used in error text.
 */
package app.parsing;

public abstract class ValueRule {
    public final Integer fixedLength;
    public final String fieldName;

    public ValueRule(Integer fixedLength, String fieldName) {
        this.fixedLength = fixedLength;
        this.fieldName = fieldName;
    }

    public abstract Message parse(int start, int end, Object value, String input);
}
