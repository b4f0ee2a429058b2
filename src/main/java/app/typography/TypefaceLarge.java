package app.typography;

import app.attendance.CompositionLocalKey;
import app.values.IntConstant;

/**
 * Holds a composition-local key whose default value is the integer constant 14.
 */
public abstract class TypefaceLarge {
    public static final CompositionLocalKey typeface;

    static {
        IntConstant constant = new IntConstant(14);
        typeface = new CompositionLocalKey(constant);
    }
}
