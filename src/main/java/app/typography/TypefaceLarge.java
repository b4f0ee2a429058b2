/*
 * Exposes one static composition local, built once when the class initializes, from an IntConstant
 * of 14; sibling classes use 12 and 11.
 */
package app.typography;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.values.IntConstant;

public abstract class TypefaceLarge {
    public static final StaticProvidableCompositionLocal typeface;

    static {
        IntConstant constant = new IntConstant(14);
        typeface = new StaticProvidableCompositionLocal(constant);
    }
}
