/*
 * Reads the characters between start and end as a decimal Int, after checking how many there are
 * against optional bounds. The constructor derives a fixed length only when min and max are equal,
 * and rejects a fixed length outside 1 to 9. parse returns a LengthMessage when the span is too
 * long or too short, and ExpectedIntMessage when accumulation overflows or turns negative. It
 * returns null when the converter gives null; otherwise it returns a ParsedValue that wraps the
 * converted, optionally negated number.
 */
package app.parsing;

import app.conversion.ValueConverter;
import app.errors.LengthMessage;
import kotlin.ranges.IntRange;
import app.results.ParsedValue;

public final class LengthRule extends ValueRule {
    public final Integer minLength;
    public final Integer maxLength;
    public final ValueConverter converter;
    public final boolean negative;

    public LengthRule(Integer minLength, Integer maxLength, ValueConverter converter, String fieldName, boolean negative) {
        // fixedLength is derived here: bounds 2 and 2 give 2, while bounds 1 and 4 give null and
        // skip the range check below.
        super(minLength.equals(maxLength) ? minLength : null, fieldName);
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.converter = converter;
        this.negative = negative;
        if (fixedLength != null && !new IntRange(1, 9).contains(fixedLength)) {
            String message = "Invalid length for field " + fieldName + ": " + fixedLength;
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final Message parse(int start, int end, Object target, String src) {
        int i = start;
        Integer max = this.maxLength;
        // The maximum is checked first, so a span of 4 with max 3 returns LengthMessage(3, 5)
        // before the minimum is looked at.
        if (max != null && end - i > max.intValue()) {
            return new LengthMessage(max.intValue(), 5);
        }
        Integer min = this.minLength;
        if (min != null && end - i < min.intValue()) {
            return new LengthMessage(min.intValue(), 4);
        }
        int acc = 0;
        int next;
        Integer parsedInt = null;
        // Accumulates decimal digits; a negative total means the value overflowed
        while (true) {
            if (i >= end) {
                parsedInt = Integer.valueOf(acc);
                break;
            }
            // Each character counts as its offset from '0'. Widening to long lets the check see
            // totals past Integer.MAX_VALUE before the int cast.
            long wide = (long) acc * 10 + (src.charAt(i) - '0');
            next = wide > Integer.MAX_VALUE ? -1 : (int) wide;
            // Example: "2147483648" reaches 214748364 * 10 + 8, which exceeds Integer.MAX_VALUE and
            // stops the loop with parsedInt still null.
            if (next < 0) {
                break;
            }
            acc = next;
            ++i;
        }
        if (parsedInt == null) {
            return ExpectedIntMessage.INSTANCE;
        }
        boolean isNegative = this.negative;
        int value = parsedInt;
        // The sign is applied only after all the digits are accumulated; "42" with negative set
        // gives -42 before conversion.
        Integer signedValue = isNegative ? -value : value;
        Object converted = this.converter.convert(target, signedValue);
        // A null conversion gives a null result rather than an error message.
        if (converted == null) {
            return null;
        }
        return new ParsedValue(converted);
    }
}
