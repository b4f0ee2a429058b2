package app.time;

import kotlin.time.Instant;

public final class ParsedOffset
        implements InstantSource {
    public final int nanos;
    public final long seconds;

    /**
     * The arguments are nanos and then seconds. The other constructor takes seconds first, so
     * swapping the argument types selects a different overload.
     */
    public ParsedOffset(int nanos, long seconds) {
        super();
        this.nanos = nanos;
        this.seconds = seconds;
    }

    /**
     * Parses the leading decimal digits of the string [str] from index [start] to [end].
     * The parsed value is returned in {@code seconds} and the index after the last digit in {@code nanos}.
     * Returns null if there is no digit or the value exceeds {@code Integer.MAX_VALUE}.
     *
     * @param start inclusive
     * @param end exclusive
     */
    public static ParsedOffset parseDigits(int start, int end, String str) {
        // An empty or reversed range gives null before any character is read.
        if (start >= end) {
            return null;
        }

        long result = 0L;

        // index of the next character to read
        int index = start;
        while (index < end) {
            int found = str.charAt(index);
            // Reading stops at the first non-digit. 48 and 57 are '0' and '9'.
            if (found < 48 || found > 57) {
                break;
            }
            // The found digit subtracted from the value of the character '0'.
            int arg = found - 48;
            result = result * 10L + arg;
            // The check runs after every digit, so the long cannot overflow. For example,
            // "2147483647" parses, but "2147483648" returns null.
            if (result > Integer.MAX_VALUE) {
                return null;
            }

            index++;
        }
        // No leading digit gives null. "12x" from 0 gives the value 12 and the index 2.
        if (index == start) {
            return null;
        }
        // The long and int arguments select the (seconds, nanos) constructor.
        return new ParsedOffset(result, index);
    }

    @Override
    public Instant toInstant() {
        long minSeconds = Instant.Companion.getMIN$kotlin_stdlib().getEpochSeconds();
        long seconds = this.seconds;
        // Seconds outside Instant's range throw InstantFormatException, with the offending value
        // in the message.
        if (seconds < minSeconds || seconds > Instant.Companion.getMAX$kotlin_stdlib().getEpochSeconds()) {
            throw new InstantFormatException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")", 0);
        }

        // nanos is passed on without a range check here.
        return Instant.Companion.fromEpochSeconds(seconds, nanos);
    }

    public ParsedOffset(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }
}
