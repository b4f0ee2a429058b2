// More of app.map.ViewLambda (ViewLambda.kt): the kinds that can't compile yet, kept verbatim in a
// fragment of the class as it stood. They rejoin the class when what they need comes in; until then
// this file is listed in compile-excludes.txt and ViewLambda.invoke throws for these kinds.
// - 3, 5, 6 and the default branch (7): the scroll and drag node classes (app.scroll.*,
//   app.animation.ScrollForwarder, c4.PointValue) are Compose foundation internals under invented
//   names that no file declares.
// - 4: h2.PendingRequests and app.scroll.ScrollRequest are not declared.

package app.map

import android.content.Context
import android.widget.FrameLayout
import app.animation.ScrollForwarder
import c4.PointValue
import h2.PendingRequests
import app.function.UnaryFunction
import text.units.DensityScale
import text.units.DpValue
import text.units.PixelSize
import app.scroll.DragChannel
import app.scroll.DragDelta
import app.scroll.DraggableNode
import app.scroll.FlingState
import app.scroll.NestedDispatcher
import app.scroll.Orientation
import app.scroll.ScrollDefaults
import app.scroll.ScrollRequest
import app.scroll.ScrollableNode
import app.scroll.ScrollingLogic

/**
 * kind picks the branch; first and second are cast to the types that branch expects.
 */
public class ViewLambda(public val kind: Int, public val first: Any, public val second: Any) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            3 -> {
                val node = this.first as DraggableNode
                val dragChannel = this.second as DragChannel
                val intSize = (p1 as DragDelta).delta
                // Reversal negates the delta before the axis is picked: vertical reads the low 32
                // bits, horizontal the high ones.
                val jF = if (node.isReversed()) PointValue.times(intSize, -1.0f) else PointValue.times(intSize, 1.0f)
                val amount = Float.fromBits((if (node.orientation == Orientation.Vertical) jF and 0xffffffffL else jF shr 32).toInt())
                DragChannel.send(dragChannel, node.converter.convert(amount))
                return Unit
            }
            4 -> {
                val pendingRequests = this.first as PendingRequests
                val request = this.second as ScrollRequest
                // Drops this request from the pending list when the function runs.
                pendingRequests.requests.remove(request)
                return Unit
            }
            5 -> {
                val forwarder = this.first as ScrollForwarder
                val scrollableNode = this.second as ScrollableNode
                val intSize = (p1 as DragDelta).delta
                val jF = if (scrollableNode.reverseDirection) PointValue.times(intSize, -1.0f) else PointValue.times(intSize, 1.0f)
                val orientation = scrollableNode.orientation
                ScrollDefaults.defaults
                val amount = Float.fromBits((if (orientation == Orientation.Vertical) jF and 0xffffffffL else jF shr 32).toInt())
                forwarder.target.scrollBy(amount)
                return Unit
            }
            6 -> {
                val dispatcher = this.first as NestedDispatcher
                val scrollingLogic = this.second as ScrollingLogic
                val dragDelta = p1 as DragDelta
                // The sign is applied after the axis component is chosen, so a reversed drag
                // scrolls the opposite way.
                val sign = if (dragDelta.reversed) -1.0f else 1.0f
                val intSize = dragDelta.delta
                dispatcher.scrollBy(
                    1,
                    PointValue.times(
                        if (scrollingLogic.orientation == Orientation.Horizontal) PointValue.copyWith(intSize, 0.0f, 1) else PointValue.copyWith(intSize, 0.0f, 2),
                        sign
                    )
                )
                return Unit
            }
            else -> {
                val flingState = this.first as FlingState
                val callback = this.second as UnaryFunction
                val pending = flingState.pendingDelta
                // Cleared before the callback runs, so each pending amount is handed over only
                // once.
                flingState.pendingDelta = 0.0f
                callback.invoke(pending)
                return Unit
            }
        }
    }
}
