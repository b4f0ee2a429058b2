/*
 * String helpers for numbers: a check for ASCII digits, a table of the powers of ten that fit in
 * an int, and a routine that trims leading zeroes after a leading sign.
 */
package app.numeric;


import kotlin.text.StringsKt;

public abstract class NumericStrings {


    /**
     * Index n holds 10 to the power n for n from 0 through 9; 10 to the power 10 would overflow an
     * int.
     */
    public static final int[] POWERS_OF_TEN = new int[]{1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    public static final boolean isDigit(char $this$isDigit) {
        // ':' is the character just after '9', so only '0' through '9' pass.
        return '0' <= $this$isDigit && $this$isDigit < ':';
    }

    /**
     * For a signed value whose first '-' after the sign lies at index 12 or later, removes leading
     * zeroes after the sign so that the part before that '-' keeps at least 10 digits.
     */
    public static final String stripZeroPadding(int minLength, String input) {
        // Input shorter than minLength + 12 characters, or input not starting with '+' or '-', is
        // returned unchanged.
        if (input.length() >= minLength + 12 && StringsKt.contains("+-", input.charAt(0), false)) {
            int indexCountryCode = StringsKt.indexOf(input, '-', 1, false);
            if (indexCountryCode >= 12) {
                int indexLeadingZeroes = 0;
                // Counts the zeroes right after the sign; the loop stops at the '-' at the latest,
                // because that character is not '0'.
                while (input.charAt(indexLeadingZeroes + 1) == '0') {
                    indexLeadingZeroes++;
                }
                // Here the zero count z is at least indexCountryCode - 11, which is exactly how
                // many characters are dropped below, so only zeroes are removed.
                if (indexCountryCode - indexLeadingZeroes >= 12) {
                    return input;
                }
                // This keeps index 0 and everything from endIndex on. For example, with a '-' at
                // 13 and four zeroes: 13 - 4 = 9 < 12, so endIndex is 3, indices 1 and 2 are
                // dropped, and the '-' moves to 11 with 10 characters before it.
                int endIndex = indexCountryCode - 10;
                if (endIndex < 1) {
                    throw new IndexOutOfBoundsException("End index (" + endIndex + ") is less than start index (1).");
                }
                CharSequence sequence;
                if (endIndex == 1) {
                    sequence = input.subSequence(0, input.length());
                } else {
                    // The capacity equals the final length: the input length minus the endIndex -
                    // 1 dropped characters.
                    StringBuilder result = new StringBuilder(input.length() - (endIndex - 1));
                    result.append(input, 0, 1);
                    result.append(input, endIndex, input.length());
                    sequence = result;
                }
                return sequence.toString();
            }
        }
        return input;
    }
}
