/*
 * Measures a child inside constraints shrunk by the inset totals, then reports the child's size
 * plus the insets and places it at the left and top offsets. insets is a plain field, so a change
 * takes effect only after invalidate.
 */
package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/** Pads its content by [insets]; InsetsNodeElement makes and updates it. */
internal class InsetsModifierNode : Modifier.Node(), LayoutModifierNode {
    var insets: WindowInsets = WindowInsets(0, 0, 0, 0)

    fun invalidate() = invalidateMeasurement()

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val left = insets.getLeft(this, layoutDirection)
        val top = insets.getTop(this)
        val horizontal = left + insets.getRight(this, layoutDirection)
        val vertical = top + insets.getBottom(this)
        // With maxWidth 300 and 16 on each side, the child gets at most 268.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        // Clamping keeps the reported size within the caller's constraints.
        return layout(constraints.constrainWidth(placeable.width + horizontal), constraints.constrainHeight(placeable.height + vertical)) {
            placeable.place(left, top)
        }
    }
}
