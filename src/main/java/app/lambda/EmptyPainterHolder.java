package app.lambda;

import app.attendance.DefaultCompositionLocal;

public abstract class EmptyPainterHolder {
    /**
     * Its default comes from LocalDefaultsProvider kind 1, which returns null. A read with no
     * provided value therefore yields null.
     */
    public static final DefaultCompositionLocal emptyPainter = new DefaultCompositionLocal(new LocalDefaultsProvider(1));
}
