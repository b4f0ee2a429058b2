/*
 * Pairs window bounds with a display density as a value object and can rebuild the bounds as an
 * android Rect.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.window

import android.graphics.Rect
import androidx.window.core.Bounds as a_2

class WindowBoundsMetrics(val bounds: a_2, val density: Float) {
    /**
     * Wraps a plain Rect in Bounds so both constructors end with the same stored fields.
     */
    constructor(bounds: Rect, density: Float) : this(a_2(bounds), density)

    fun toRect(): Rect {
        return Rect(
            bounds.left, // left
            bounds.top, // top
            bounds.right, // right
            bounds.bottom  // bottom
        )
    }

    /**
     * Two objects are equal only when they have the same exact class, the same bounds and the same
     * density. hashCode combines the same two fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowBoundsMetrics
        if (bounds != other.bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int {
        return bounds.hashCode() * 31 + density.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }
}
