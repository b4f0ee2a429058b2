/*
 * Holds the default variant constant, fixed at 0, for layout callers.
 */
package app.ui;

import strings.StringDecoder;

public abstract class LayoutDefaults {
    public static final int DEFAULT_VARIANT;
    
    static {
        DEFAULT_VARIANT = 0;
        StringDecoder.decode(-391806274752127L);
    }
}
