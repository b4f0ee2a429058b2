package app.typography;

import app.attendance.CompositionLocalKey;
import app.values.IntConstant;

/**
 * Holds a composition-local key whose default value is the integer constant 11.
 */
public abstract class TypefaceSmall {
    public static final CompositionLocalKey typeface;

    static {
        IntConstant constant = new IntConstant(11);
        typeface = new CompositionLocalKey(constant);
    }
}
