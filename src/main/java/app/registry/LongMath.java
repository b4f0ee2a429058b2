/*
 * Overflow-checked addition, rounding division, binary GCD and saturating multiplication on longs.
 */
package app.registry;

import java.math.RoundingMode;

public abstract class LongMath {
    public static long checkedAdd3(long j, long j2) {
        long j3 = 0;
        long j4 = j + j2;
        // Overflow is possible only when both operands share a sign. The sum is kept if their
        // signs differ or the sum keeps j's sign, so Long.MAX_VALUE + 1 wraps negative and throws.
        if (((j2 ^ j) < 0) | (j ^ j4) >= 0) {
            j3 = 1;
        }
        if (j3 != 0) {
            return j4;
        }
        throw new ArithmeticException("overflow: checkedAdd(" + j + ", " + j2 + ")");
    }

    public static long divide(long j, long j2, RoundingMode roundingMode) {
        // getClass makes a null mode fail before dividing, and a zero divisor throws
        // ArithmeticException from the division itself.
        roundingMode.getClass();
        long j3 = j / j2;
        long j4 = j - j2 * j3;
        if (j4 != 0L) {
            // +1 or -1: the sign of the exact quotient.
            int i = (int) ((j ^ j2) >> 63) | 1;
            switch (roundingMode) {
                case UNNECESSARY:
                    if (j4 != 0L) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    return j3;
                case DOWN:
                    return j3;
                case FLOOR:
                    // FLOOR steps away from zero only for a negative quotient: -7 / 2 truncates to
                    // -3 and returns -4.
                    if (i < 0) {
                        break;
                    }
                    return j3;
                case UP:
                    break;
                case CEILING:
                    if (i > 0) {
                        break;
                    }
                    return j3;
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    {
                        long abs = Math.abs(j4);
                        // j5 compares the remainder with its distance to the next multiple, and 0
                        // means an exact tie. Under HALF_EVEN, 7 / 2 rounds odd 3 up to 4, while 5
                        // / 2 keeps even 2.
                        long j5 = abs - (Math.abs(j2) - abs);
                        if (j5 == 0L ? roundingMode == RoundingMode.HALF_UP || roundingMode == RoundingMode.HALF_EVEN && (1L & j3) != 0L
                                : j5 > 0L) {
                            break;
                        }
                        return j3;
                    }
                default:
                    throw new AssertionError();
            }
            return j3 + i;
        }
        return j3;
    }

    public static long gcd(long j, long j2) {
        MathPreconditions.checkNonNegative(j, "a");
        MathPreconditions.checkNonNegative(j2, "b");
        if (j == 0) {
            return j2;
        }
        if (j2 == 0) {
            return j;
        }
        int numberOfTrailingZeros = Long.numberOfTrailingZeros(j);
        long j3 = j >> numberOfTrailingZeros;
        int numberOfTrailingZeros2 = Long.numberOfTrailingZeros(j2);
        long j4 = j2 >> numberOfTrailingZeros2;
        while (j3 != j4) {
            long j5 = j3 - j4;
            // j6 is the difference when that is negative and 0 otherwise, so j4 becomes the
            // smaller value and j3 the absolute difference. gcd(12, 18) reduces 3 and 9 to 3, then
            // shifts back by 1 to give 6.
            long j6 = (j5 >> 63) & j5;
            j4 += j6;
            j3 = (j5 - j6) - j6;
            j3 >>= Long.numberOfTrailingZeros(j3);
        }
        return j3 << Math.min(numberOfTrailingZeros, numberOfTrailingZeros2);
    }

    public static long saturatedMultiply(long j, long j2) {
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(~j) + Long.numberOfLeadingZeros(j2) + Long.numberOfLeadingZeros(~j2);
        // More than 65 leading zeros across both values and their complements means the product
        // fits in a long.
        if (numberOfLeadingZeros > 65) {
            return j * j2;
        }
        // Long.MAX_VALUE when the signs match, and Long.MIN_VALUE when they differ, through the
        // wrap of the added 1.
        long j3 = ((j ^ j2) >>> 63) + Long.MAX_VALUE;
        if (((numberOfLeadingZeros < 64 ? 1 : 0) | ((j2 == Long.MIN_VALUE ? 1 : 0) & (j < 0 ? 1 : 0))) == 0) {
            long j4 = j * j2;
            if (j == 0) {
                return j4;
            }
            if (j4 / j == j2) {
                return j4;
            }
        }
        return j3;
    }
}
