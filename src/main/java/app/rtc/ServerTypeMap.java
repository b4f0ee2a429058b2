/*
 * Maps each z8_2 ordinal to a switch case: Standard to 1, Cloud to 2 and UNRECOGNIZED to 3, with
 * any other constant left at 0. Missing constants are skipped through the NoSuchFieldError
 * catches.
 */
package app.rtc;

import no.z8_2;

public abstract class ServerTypeMap {
    public static final int[] $EnumSwitchMapping$0 = new int[z8_2.values().length];

    static {
        try {
            $EnumSwitchMapping$0[z8_2.Standard.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $EnumSwitchMapping$0[z8_2.Cloud.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $EnumSwitchMapping$0[z8_2.UNRECOGNIZED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
