/*
 * Reads five bits of value starting at bitOffset; for example, value 0b1101100 with offset 2 gives
 * 0b11011, which is 27.
 */
package app.http;

public abstract class BitUtils {
    public static final int extractBits(int value, int bitOffset){
        return (value >> bitOffset) & 0x1F;
    }
}
