/*
 * Exposes one static composition local, built once when the class initializes, from an IntConstant
 * of 12, between the large and small variants.
 */
package app.typography;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.values.IntConstant;

public abstract class TypefaceMedium {
    public static final StaticProvidableCompositionLocal typeface;

    static {
        IntConstant constant = new IntConstant(12);
        typeface = new StaticProvidableCompositionLocal(constant);
    }
}
