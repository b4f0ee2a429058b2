/*
 * Holds the sheet peek height, which is copied from HeightTokens.standard when the class loads.
 */
package app.animation;

import app.tokens.HeightTokens;

public abstract class SheetDimens {
    public static final float peekHeight;

    static {
        float compactHeight = HeightTokens.compact;
        peekHeight = HeightTokens.standard;
    }
}
