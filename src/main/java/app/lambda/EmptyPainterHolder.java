/*
 * Holds one static composition local whose default comes from LocalDefaultsProvider kind 1, which
 * yields null.
 */
package app.lambda;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class EmptyPainterHolder {
    public static final StaticProvidableCompositionLocal emptyPainter = new StaticProvidableCompositionLocal(new LocalDefaultsProvider(1));
}
