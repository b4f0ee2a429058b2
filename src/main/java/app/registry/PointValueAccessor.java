/*
 * Abstract getter and setter pair for one float of a PointF; implementations decide which value.
 */
package app.registry;

import android.graphics.PointF;

public abstract class PointValueAccessor {
    public abstract float getValue(PointF point);

    public abstract void setValue(PointF point, float value);
}
