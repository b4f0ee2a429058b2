/*
 * Wraps ten numbered behaviours plus a default in one callable that picks its branch by `kind`.
 * Each call casts the stored `target` and the argument `p1` to the types that branch expects. The
 * branches cover redrawing a recorder's graphics layer, two-tap day-range selection, a
 * range-dependent offset, pin-state change tracking, building a dispose task, drawing a centred
 * shaded outline, and forwarding drag and scroll deltas. A mismatch between `kind` and the runtime
 * type of `target` or `p1` fails with a ClassCastException.
 */
package app.map

import app.animation.DisposeTask
import c4.PointValue
import d4.ColorValue
import d4.GraphicPath
import d4.Matrices
import d4.Paths
import eq.StringDecoder
import f4.DrawingScope
import f4.StrokeStyle
import util.nodes.ScreenNode
import app.network2.ValueProvider
import app.audio.CallSession
import ui.input.pointer.PointerChange
import ui.input.pointer.PointerChanges
import app.http.Geometry
import app.function.UnaryFunction
import app.animation2.SelectionPair
import tn.CalendarDay
import tn.DateRange
import app.core6.VideoRecorder
import app.support.DispatchHolder
import v4.NodeInfo
import app.screens.DragHandler
import app.scroll.DragDelta
import app.scroll.DragModifier
import app.scroll.DragSettings
import app.scroll.ScrollingLogic

/**
 * `kind` is fixed at construction, and `target` must match the type its branch casts to, because
 * the cast is only checked on `invoke`.
 */
public class ActionLambda(public val kind: Int, public val target: Any) : UnaryFunction {

    /**
     * Builds the kind-8 drag callback, which stores only `modifier` as the target.
     */
    public constructor(modifier: DragModifier, settings: DragSettings) : this(8, modifier)

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val holder = this.target as DispatchHolder
                StringDecoder.decode(-1227606910553727L)
                StringDecoder.decode(-1227679924997759L)
                val recorder = holder.owner as VideoRecorder
                val canvas = recorder.canvas
                canvas.setSurface(null)
                try {
                    val graphicsLayer = recorder.graphicsLayer
                    if (graphicsLayer != null) {
                        graphicsLayer.render(canvas, recorder.width, recorder.height)
                    }
                } catch (exception: Exception) {
                    // A failed draw is ignored.
                    StringDecoder.decode(-1115186141580927L)
                    exception.toString()
                }
                // Cleared whether the render succeeded, was skipped for a null layer or threw,
                // since the exception is caught above.
                recorder.drawPending = false
                StringDecoder.decode(-1227735759572607L)
                StringDecoder.decode(-1227808774016639L)
                return Unit
            }
            1 -> {
                val actionPair = this.target as ActionPair
                val calendarDay = p1 as CalendarDay
                val mutableA = actionPair.pendingStart
                StringDecoder.decode(-1285855257022079L)
                val mutableB = actionPair.selectedRange
                // Every tap clears an earlier completed range, so a finished selection is
                // discarded as soon as a new one starts.
                if (mutableB.value != null) {
                    mutableB.value = null
                }
                // First tap stores the start day, second tap builds the ordered range.
                val mutableAValue = mutableA.value as CalendarDay?
                if (mutableAValue == null) {
                    mutableA.value = calendarDay
                } else {
                    // For example, tapping day 5 stores it as the start, then tapping day 2 gives
                    // DateRange(day 2, day 5) because the earlier day always comes first. Tapping
                    // the same day twice builds no range, and either way the pending start is
                    // cleared.
                    if (mutableAValue != calendarDay) {
                        if (mutableAValue.compareTo(calendarDay) > 0) {
                            mutableB.value = DateRange(calendarDay, mutableAValue)
                        } else if (mutableAValue.compareTo(calendarDay) < 0) {
                            mutableB.value = DateRange(mutableAValue, calendarDay)
                        }
                    }
                    mutableA.value = null
                }
                return Unit
            }
            2 -> {
                val selectionPair = this.target as SelectionPair
                val integer = p1 as Int
                // Integer division applies. With `p1` = 5 this returns -2 when end is after start,
                // otherwise 5 + 2 = 7.
                return if ((selectionPair.end() as CalendarDay).compareTo(selectionPair.start() as CalendarDay) > 0) -integer / 2 else integer + integer / 2
            }
            3 -> {
                val checkAction = this.target as CheckAction
                val nodeInfo = p1 as NodeInfo
                StringDecoder.decode(-1176359360777855L)
                checkAction.nodeInfo = nodeInfo
                val isPinned = checkAction.isPinned()
                val pinState = checkAction.pinState()
                // Notifies only when the pin flag or the pin state differs from the values seen on
                // the previous call. The fields are written below so that the next call compares
                // against this one.
                if (checkAction.pinned != isPinned || checkAction.lastPinState != pinState) {
                    StringDecoder.decode(-1176436670189183L)
                    pinState.toString()
                    checkAction.notifyChanged()
                }
                checkAction.pinned = isPinned
                checkAction.lastPinState = pinState
                return Unit
            }
            4 -> {
                // Only constructs the task around the session; nothing is run here.
                return DisposeTask(12, this.target as CallSession)
            }
            5 -> {
                val outline = this.target as GraphicPath
                val scope = p1 as DrawingScope
                // Size is packed as width in the high and height in the low 32 bits.
                val scale = Float.fromBits((scope.size() and 0xffffffffL).toInt()) / 300
                val path = Paths.create()
                GraphicPath.appendPath(path, outline)
                val matrix = Matrices.identity()
                Matrices.scale(matrix, scale, scale)
                path.transform(matrix)
                val width = Float.fromBits((scope.size() shr 32).toInt())
                val two = 2f
                val bounds = path.bounds()
                // Bounds are read after scaling. For example, a width of 1080 and a path 400 wide
                // give offsetX = 540 - 200 = 340.
                val offsetX = width / two - (bounds.right - bounds.left) / two
                val halfHeight = Float.fromBits((scope.size() and 0xffffffffL).toInt()) / two
                val scaledBounds = path.bounds()
                val offsetY = halfHeight - (scaledBounds.bottom - scaledBounds.top) / two
                // Packs offsetX into the high 32 bits and offsetY into the low 32 bits, the same
                // layout as the size.
                path.translate((offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL))
                // Shade everything around the centred outline, then stroke the outline.
                val frame = Paths.create()
                GraphicPath.appendRect(frame, Geometry.rectOf(0L, scope.size()))
                val cutout = Paths.create()
                cutout.combine(frame, path, 0)
                DrawingScope.drawPath(scope, cutout, ColorValue.withAlpha(ColorValue.SHADE, 0.7f), null, 60)
                // The stroke width is 2 converted to pixels by `scope.toPx`.
                DrawingScope.drawPath(scope, path, ColorValue.OUTLINE, StrokeStyle(scope.toPx(two), 0.0f, 0, 0, 30), 52)
                return Unit
            }
            6 -> {
                val function1 = this.target as ValueProvider
                return function1.invoke()
            }
            7 -> {
                val handler = this.target as DragHandler
                val change = p1 as PointerChange
                // Only the horizontal component, taken from the high 32 bits of the position
                // delta, reaches the handler.
                handler.invoke(change, Float.fromBits((PointerChanges.positionDelta(change, false) shr 32).toInt()))
                change.consume()
                return Unit
            }
            8 -> {
                val modifier = this.target as DragModifier
                val intSize = (p1 as DragDelta).delta
                // Wraps the packed delta in a PointValue and hands it to the state's `onDelta`
                // callback.
                modifier.state.onDelta.invoke(PointValue(intSize))
                return Unit
            }
            9 -> {
                val pagerState = this.target as ScrollingLogic
                val point = p1 as PointValue
                // Scrolls by the packed offset using the logic's own scope and source, and returns
                // the result repacked as a PointValue.
                return PointValue(pagerState.performScroll(pagerState.scrollScope, point.packed, pagerState.scrollSource))
            }
            else -> return (this.target as ScreenNode).select(p1 as Int)
        }
    }
}
