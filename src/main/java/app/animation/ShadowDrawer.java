/*
 * Draw callback that strokes a horizontal line of colorValue across the full width of the draw
 * area, with radiusDp converted to pixels as the stroke width.
 */
package app.animation;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import app.function.UnaryFunction;

import kotlin.Unit;

public final class ShadowDrawer implements UnaryFunction {
    public final float radiusDp;
    public final long colorValue;

    public ShadowDrawer(long colorValue, float radiusDp) {
        this.radiusDp = radiusDp;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;

        float radius = radiusDp;

        float radiusPx = DrawScopeCalls.toPx(scope, radius);
        float offsetY = DrawScopeCalls.toPx(scope, radius);

        // Each offset packs x into the high 32 bits and y into the low 32 bits as float bits. With
        // a radius of 8px the line runs from (0, 4) to (width, 4), so the 8px stroke covers y 0 to
        // 8 along the top edge.
        long offset1 = ((long) Float.floatToRawIntBits(0.0f) << 32)
                | (Float.floatToRawIntBits(offsetY / 2.0f) & 0xFFFFFFFFL);

        float size = Float.intBitsToFloat((int) (DrawScopeCalls.size(scope) >> 32));

        long offset2 = ((long) Float.floatToRawIntBits(size) << 32)
                | (Float.floatToRawIntBits(DrawScopeCalls.toPx(scope, radius) / 2.0f) & 0xFFFFFFFFL);

        DrawScopeCalls.drawLine(scope, colorValue, offset1, offset2, radiusPx, 496);
        return Unit.INSTANCE;
    }
}
