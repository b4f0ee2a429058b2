package app.typography;

import app.attendance.CompositionLocalKey;
import app.values.IntConstant;

/**
 * Holds a composition-local key whose default value is the integer constant 12.
 */
public abstract class TypefaceMedium {
    public static final CompositionLocalKey typeface;

    static {
        IntConstant constant = new IntConstant(12);
        typeface = new CompositionLocalKey(constant);
    }
}
