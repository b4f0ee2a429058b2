/*
 * Wraps a SheetDraggable as modal sheet state: expand, partiallyExpand and hide choose a target,
 * let confirmValueChange veto it, then animate through sheetDraggable.mutate with the expand or
 * collapse animator. animateOffset instead runs a drag block and returns the float that block
 * reports.
 */
package app.animation

import app.attendance.IntMath
import app.core5.SheetAnimator
import app.core5.SheetAnimatorImpl
import app.drag.SheetDraggable
import app.function.NullaryFunction
import app.function.UnaryFunction
import app.mutate.MutatePriority
import app.scroll.AnimateToBlock
import app.scroll.DragScope
import kotlin.jvm.internal.Ref

class ModalSheetState(
    val skipPartiallyExpanded: Boolean,
    val positionalThreshold: NullaryFunction<Float>,
    initialValue: SheetValue,
    val confirmValueChange: UnaryFunction<SheetValue, Boolean>,
) {

    init {
        if (skipPartiallyExpanded) {
            // Throws IllegalArgumentException at construction for this combination; any other
            // initial value is accepted.
            require(initialValue != SheetValue.PartiallyExpanded) {
                "The initial value must not be set to PartiallyExpanded if skipPartiallyExpanded is set to true."
            }
        }
    }

    val anchorState = IntMath.derivedState(VerifyQrRequestCompanion(this, 1))

    init {
        SheetDefaults.threshold
    }

    val sheetDraggable = SheetDraggable(initialValue, confirmValueChange)

    var expandAnimator: SheetAnimator = SheetAnimatorImpl()

    var collapseAnimator: SheetAnimator = SheetAnimatorImpl()

    val currentValue: SheetValue
        get() = sheetDraggable.selection.value

    /**
     * Reads visibility rather than selection, so it can differ from currentValue.
     */
    val isVisible: Boolean
        get() = sheetDraggable.visibility.value != SheetValue.Hidden

    suspend fun expand() {
        val animator = expandAnimator
        // Example: with anchors Hidden, PartiallyExpanded and Expanded, calling expand from Hidden
        // targets PartiallyExpanded; Expanded is the target only when there is no partial anchor.
        val target =
            if (sheetDraggable.anchors().contains(SheetValue.PartiallyExpanded)) {
                SheetValue.PartiallyExpanded
            } else {
                SheetValue.Expanded
            }
        // If confirmValueChange returns false, the call returns without animating or throwing.
        if (confirmValueChange.invoke(target)) {
            animateTo(target, animator)
        }
    }

    suspend fun animateTo(
        value: SheetValue,
        animator: SheetAnimator
    ) {
        sheetDraggable.mutate(
            value,
            MutatePriority.Default,
            AnimateToBlock(sheetDraggable, animator, null)
        )
    }

    suspend fun animateOffset(onDrag: DragScope?, value: Float): Float {
        // The drag block writes its result into this ref; if it never writes, 0f is returned.
        val ref = Ref.FloatRef()
        SheetDraggable.drag(
            sheetDraggable,
            ProgressAnimateSuspend(ref, onDrag, this, value, null)
        )
        return ref.element
    }

    suspend fun partiallyExpand() {
        // Throws IllegalStateException when skipPartiallyExpanded is true, before any confirmation
        // or animation.
        check(!skipPartiallyExpanded) { "Attempted to animate to partial expanded when skipPartiallyExpanded was enabled. Set skipPartiallyExpanded to false to use this function." }
        val animator = collapseAnimator
        val target = SheetValue.PartiallyExpanded
        if (confirmValueChange.invoke(target)) {
            animateTo(target, animator)
        }
    }

    suspend fun hide() {
        val animator = collapseAnimator
        val target = SheetValue.Hidden
        if (confirmValueChange.invoke(target)) {
            animateTo(target, animator)
        }
    }
}
