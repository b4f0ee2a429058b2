/*
 * Exposes one static composition local, built once when the class initializes, from an IntConstant
 * of 11, the smallest of the three variants.
 */
package app.typography;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.values.IntConstant;

public abstract class TypefaceSmall {
    public static final StaticProvidableCompositionLocal typeface;

    static {
        IntConstant constant = new IntConstant(11);
        typeface = new StaticProvidableCompositionLocal(constant);
    }
}
