/*
 * Adds two ints exactly; the long sum must survive the cast back to int, or ArithmeticException
 * names both operands.
 */
package app.registry;

public abstract class IntMath {
    public static int checkedAdd2(int i, int i2) {
        long j = (long) i + i2;
        int i3 = (int) j;
        boolean z = false;

        if (j == i3) {
            z = true;
        }

        if (z) {
            return i3;
        }
        throw new ArithmeticException("overflow: checkedAdd(" + i + ", " + i2 + ')');
    }
}
