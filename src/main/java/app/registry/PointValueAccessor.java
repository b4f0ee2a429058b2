package app.registry;

import geometry.Point;

public abstract class PointValueAccessor {
    /**
     * Subclasses decide which float of a Point get and set address.
     */
    public abstract float getValue(Point point);

    public abstract void setValue(Point point, float value);
}
