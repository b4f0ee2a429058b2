/*
 * Reports a modal sheet's current drag offset as its minimum intrinsic height, with every other
 * intrinsic size fixed at 0, and equality follows the owning sheet.
 */
package app.animation

import androidx.compose.runtime.FloatState
import app.layout.IntrinsicMeasurer
import text.units.Measure
import text.units.UnitScope

class IntrinsicHeightPolicy(
    @JvmField val owner: ModalSheetState,
) : IntrinsicMeasurer {

    override fun minIntrinsicHeight(density: UnitScope): Int {
        // offsetState must be a FloatState, or this cast throws.
        val offset = (owner.sheetDraggable.offsetState as FloatState).floatValue
        // A NaN offset, or one that truncates below zero, gives 0; for example, 123.7 gives 123
        // and -5.0 gives 0.
        if (!offset.isNaN()) {
            val rounded = offset.toInt()
            if (rounded >= 0) {
                return rounded
            }
        }
        return 0
    }

    override fun minIntrinsicWidth(density: UnitScope, measure: Measure): Int {
        return 0
    }

    override fun maxIntrinsicHeight(density: UnitScope): Int {
        return 0
    }

    override fun maxIntrinsicWidth(density: UnitScope, measure: Measure): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntrinsicHeightPolicy) return false
        return owner == other.owner
    }

    override fun hashCode(): Int {
        return owner.hashCode()
    }
}
