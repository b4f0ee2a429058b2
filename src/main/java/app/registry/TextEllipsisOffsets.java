/*
 * Computes horizontal offsets for an ellipsized line of an Android text Layout whose drawn extent
 * spills past the layout's edges. There is one method per paragraph direction, and each returns 0
 * when its case does not apply.
 */
package app.registry;

import android.graphics.Paint;
import android.text.Layout;

public abstract class TextEllipsisOffsets {
    // Offset that keeps an ellipsized left-to-right line visible when it starts left of zero.
    public static final float getLeftEllipsisOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if ((layout.getEllipsisCount(line) > 0) && (layout.getParagraphDirection(line) == 1) && (lineLeft < 0.0f)) {
            // getEllipsisStart is relative to the start of the line, so the line start is added to
            // get an absolute text offset for getPrimaryHorizontal.
            float visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line)) - lineLeft;
            float ellipsizedWidth = visibleWidth + paint.measureText("\u2026");
            // Example: lineLeft -20, width 100, ellipsis start at x 60 and an ellipsis 10 wide
            // give visibleWidth 80 and ellipsizedWidth 90. A centered line returns 20 + 5 = 25;
            // any other alignment returns 20 + 10 = 30.
            return (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) ? (Math.abs(lineLeft) + (((float) layout.getWidth()) - ellipsizedWidth) / 2) : (Math.abs(lineLeft) + (((float) layout.getWidth()) - ellipsizedWidth));
        }
        return 0.0f;
    }

    // Offset that keeps an ellipsized right-to-left line visible when it ends past the layout width.
    public static final float getRightEllipsisOffset(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == -1 && ((float) layout.getWidth()) < layout.getLineRight(line)) {
            float ellipsizedWidth = layout.getLineRight(line) - layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + layout.getLineStart(line)) + paint.measureText("\u2026");
            // Example: width 100, lineRight 120, ellipsis start at x 40 and an ellipsis 10 wide
            // give ellipsizedWidth 90. A centered line returns -20 - 5 = -25; any other alignment
            // returns -20 - 10 = -30.
            return (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) ? ((((float) layout.getWidth()) - layout.getLineRight(line)) - (((float) layout.getWidth()) - ellipsizedWidth) / 2) : ((((float) layout.getWidth()) - layout.getLineRight(line)) - (((float) layout.getWidth()) - ellipsizedWidth));
        }
        return 0.0f;
    }
}
