/*
 * Renders each stream state as an equally sized tile, sized for a three-by-two grid from the given
 * width and height. The composer decides whether the body runs; if not, the group is skipped.
 */
package app.call

import androidx.compose.foundation.layout.b_2
import app.attendance.ComposeRecomposer
import app.function.GridOverlayRules
import app.function.TernaryFunction
import app.layout.LayoutScope
import app.rtc.GridParticipantState
import app.ui.ModifierRoot

/**
 * Every input is fixed at construction, so each invocation draws the same row.
 */
class ItemRow(
    val items: List<StreamState>,
    val width: Float,
    val height: Float,
    val palette: GridOverlayRules,
    val selected: Boolean,
    val style: GridParticipantState
) : TernaryFunction<LayoutScope, ComposeRecomposer, Int, Unit> {
    // Each tile takes a third of the width (less two spacings) and half of the
    // height (less one spacing), minus a fixed inset of 4.
    override fun invoke(scope: LayoutScope, composer: ComposeRecomposer, changed: Int) {
        // Only bits 1 and 16 of changed are tested: changed 16 masks to 16 and gives false, while
        // 17 gives true.
        if (composer.shouldExecute(changed and 1, changed and 17 != 16)) {
            // Tiles ignore their index and all share one size; an empty list draws nothing.
            items.forEach { item ->
                renderStatusRow(
                    b_2.m(
                        b_2.c(ModifierRoot.INSTANCE, (width - 2 * gridSpacing) / 3 - 4),
                        (height - gridSpacing) / 2 - 4
                    ),
                    item,
                    palette,
                    null,
                    selected,
                    style,
                    composer,
                    64
                )
            }
        } else {
            // Reached when the composer declines to run the body.
            composer.skipToGroupEnd()
        }
    }
}
