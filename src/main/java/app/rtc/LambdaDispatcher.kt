/*
 * Runs one of many unrelated callback bodies from a single function object: the integer kind picks
 * the branch, and the two captured values are cast to whatever that branch expects. The branches
 * cover WebRTC stats collection, job-handle cleanup, layer and z-index placement, data-stream
 * closing, draw-context swapping, replay segment sending and masking, paging load-state updates,
 * interop touch dispatch, network-callback registration, text-input session setup and teardown,
 * frame-callback removal, composition content setting, popup positioning and focus-candidate
 * filtering. No state is shared between calls beyond the captured kind, first and second. A kind
 * paired with the wrong captured types fails with a ClassCastException when invoked. Most branches
 * return Unit, but kinds 11, 13, 17, 19, 24 and the fallback return values the caller uses.
 */
package app.rtc

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import androidx.compose.ui.node.LayoutNode
import app.background.CombinedLoadStates
import app.background.LoadStates
import app.background.LoadType
import app.callbacks.ItemCallbacks
import app.common.FileCleanup
import app.common.StreamHeader
import app.composable.ComposableBlock
import app.connectivity.ConnectivityService
import app.coroutine.BlockingRunner
import app.coroutine.Disposer
import app.coroutine.JobHandle
import app.coroutine.Waiter
import app.datastream.StreamDescriptor
import app.datastream.StreamManager
import app.dispatch.IndexedLambda
import app.drawscope.DrawScope
import app.focus.FocusCandidate
import app.graphics.BlockLayerNode
import app.graphics.LayerNode
import app.graphicslayer.GraphicsLayer
import app.handlers.ItemHandler
import app.input.ComposeModifier
import app.input.ZIndexModifier
import app.items.Item
import app.layout.Placeable
import app.layout.PlacementScope
import app.logging.LogConfig
import app.logging.LogLevel
import app.logging.Logger
import app.modifiers.ZIndexElement
import app.network.NetworkCallbackRegistration
import app.paging.LoadStateAccumulator
import app.platform.CompositionWrapper
import app.platform.FrameCallbackHandle
import app.platform.FrameCallbackRegistry
import app.platform.OwnedContent
import app.platform.PlatformInputSession
import app.platform.TextInputHost
import app.platform.ViewTreeOwners
import app.pointer.DispatchState
import app.pointer.InteropPointerInput
import app.pointer.InteropTouchFilter
import app.popup.PopupDisposeResult
import app.popup.PopupLayout
import app.popup.PositionProvider
import app.predicates.CandidatePredicate
import app.refs.ConnectionReference
import app.registry.RegistrationList
import app.replay.TimestampLambda
import app.rtcstats.StatsSuspendLambda
import app.runtime.ChoreographerHolder
import app.sync.WaiterRegistry
import app.tasks.IndexedRunnable
import app.textinput.InputConnectionWrapper
import app.textinput.TextInputCommand
import app.textui.FocusResult
import app.textui.SessionScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RtpReceiver
import java.io.File
import java.util.Date

/**
 * Shared one-argument function object; [kind] selects which body runs, with
 * [first] and [second] as the captured values.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds a kind-11 instance with the recorder as first and the canvas as second, so invoking
     * it masks one view-hierarchy node on that canvas.
     */
    constructor(
        recorder: io.sentry.android.replay.screenshot.g_2,
        nodes: ArrayList<*>,
        canvas: Canvas,
    ) : this(11, recorder, canvas)

    /**
     * Every branch casts the argument and captured values without checks, and any kind outside 0
     * to 24, negatives included, falls through to the focus-candidate branch.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val callback = p as RTCStatsCollectorCallback
                // The stats callback passed in at invoke time is combined with the captured
                // reporter and receiver into a StatsSuspendLambda, which BlockingRunner then runs.
                BlockingRunner.run(
                    StatsSuspendLambda(first as StatsReporter, callback, second as RtpReceiver, null, 3)
                )
                return Unit
            }
            1 -> {
                val owner = first as io.livekit.android.room.a_2
                // Clears the field only when it still holds this exact handle, so a newer handle
                // stored later is left in place.
                if (owner.h == second as JobHandle) {
                    owner.h = null
                }
                return Unit
            }
            2 -> {
                val throwable = p as Throwable
                (first as Disposer).dispose()
                val error = second as Ref.ObjectRef<Throwable>
                error.element = throwable
                return Unit
            }
            3 -> {
                // Places the child at the origin and reads layerBlock from the node at placement
                // time, so a block swapped on the node takes effect on the next placement pass.
                PlacementScope.placeWithLayer(
                    p as PlacementScope,
                    first as Placeable,
                    0,
                    0,
                    (second as LayerNode).layerBlock,
                    4
                )
                return Unit
            }
            4 -> {
                // Does the same as kind 3, but reads the layer block from a BlockLayerNode
                // instead.
                PlacementScope.placeWithLayer(
                    p as PlacementScope,
                    first as Placeable,
                    0,
                    0,
                    (second as BlockLayerNode).layerBlock,
                    4
                )
                return Unit
            }
            5 -> {
                val manager = first as StreamManager
                val streamId = (second as StreamHeader).streamId()
                val openStreams = manager.openStreams
                // Locking the map itself makes lookup, close and removal one step for any other
                // code that locks the same map, so a second close of the same id finds no
                // descriptor and only logs.
                synchronized(openStreams) {
                    val descriptor = manager.openStreams[streamId] as StreamDescriptor?
                    if (descriptor == null) {
                        val level = LogLevel.DEBUG
                        // The level check runs before the message is built, so the string is only
                        // formatted when debug logging is enabled.
                        if (level >= LogConfig.minLevel) {
                            Logger.log(level, null, "Attempted to close stream $streamId, but no descriptor was found.")
                        }
                    } else {
                        descriptor.channel.close(null)
                        // elapsedRealtime is monotonic, so the duration ignores wall-clock
                        // changes; for example, openedAt 1000 and now 4500 log 3500ms.
                        val openDuration = SystemClock.elapsedRealtime() - descriptor.openedAt
                        val level = LogLevel.DEBUG
                        if (level >= LogConfig.minLevel) {
                            Logger.log(level, null, "Closed stream $streamId, (open for ${openDuration}ms")
                        }
                        // The entry is removed only after its channel is closed, while the lock is
                        // still held.
                        manager.openStreams.remove(streamId)
                    }
                }
                return Unit
            }
            6 -> {
                val source = p as DrawScope
                val target = first as DrawScope
                // The source scope's density, direction, canvas, size and layer are copied into
                // the target, so the block draws through the target scope onto the source's
                // canvas.
                val density = source.drawContext.density
                val layoutDirection = source.drawContext.layoutDirection
                val canvas = source.drawContext.canvas
                val size = source.drawContext.size
                val graphicsLayer = source.drawContext.graphicsLayer as GraphicsLayer?
                val block = second as (DrawScope) -> Any?
                val previousDensity = target.drawContext.density
                val previousLayoutDirection = target.drawContext.layoutDirection
                val previousCanvas = target.drawContext.canvas
                val previousSize = target.drawContext.size
                val previousGraphicsLayer = target.drawContext.graphicsLayer as GraphicsLayer?
                val context = target.drawContext
                context.density = density
                context.layoutDirection = layoutDirection
                context.canvas = canvas
                context.size = size
                context.graphicsLayer = graphicsLayer
                // The save/restore pair keeps any transform or clip the block applies from leaking
                // onto the shared canvas, and the finally block restores it even when the block
                // throws.
                canvas.save()
                try {
                    block.invoke(target)
                } finally {
                    canvas.restore()
                    val restored = target.drawContext
                    restored.density = previousDensity
                    restored.layoutDirection = previousLayoutDirection
                    restored.canvas = previousCanvas
                    restored.size = previousSize
                    restored.graphicsLayer = previousGraphicsLayer
                }
                return Unit
            }
            7 -> {
                val item = p as Item
                (first as ItemHandler).handle(item, true)
                (second as ItemCallbacks).onHandled.invoke()
                return Unit
            }
            8 -> {
                val segment = p as io.sentry.android.replay.capture.k_2
                val strategy = first as io.sentry.android.replay.capture.f_2
                val pending = strategy.v
                val hub = strategy.s
                // Send every queued segment first, pausing briefly between sends.
                var created = pending.removeFirstOrNull() as io.sentry.android.replay.capture.i_2?
                while (created != null) {
                    // The sleep follows every send, including the last one, so three queued
                    // entries delay the current segment by about 300 ms.
                    io.sentry.android.replay.capture.i_2.a(created, hub)
                    created = pending.removeFirstOrNull() as io.sentry.android.replay.capture.i_2?
                    Thread.sleep(100L)
                }
                // Only a segment of type i_2 is sent, and only then does the timestamp callback
                // fire; any other segment type does nothing after the queue is drained.
                if (segment is io.sentry.android.replay.capture.i_2) {
                    io.sentry.android.replay.capture.i_2.a(segment, hub)
                    val onSegmentSent = second as TimestampLambda
                    val timestamp = segment.a.u
                    onSegmentSent.invoke(timestamp)
                }
                return Unit
            }
            9 -> {
                val event = p as io.sentry.rrweb.b_2
                // The comparison uses milliseconds from Date.time and keeps ties: with a date of
                // 5000, an event whose b is 5000 is added and one at 4999 is dropped.
                if (event.b >= (first as Date).time) {
                    (second as ArrayList<Any?>).add(event)
                }
                return Unit
            }
            10 -> {
                val segment = p as io.sentry.android.replay.capture.k_2
                val strategy = first as io.sentry.android.replay.capture.o
                if (segment is io.sentry.android.replay.capture.i_2) {
                    // A segment of type i_2 is sent before l(-1) is called.
                    io.sentry.android.replay.capture.i_2.a(segment, strategy.s)
                }
                strategy.l(-1)
                // The file is deleted whether or not a segment was sent.
                FileCleanup.delete(second as File)
                return Unit
            }
            11 -> {
                val node = p as io.sentry.android.replay.viewhierarchy.f_2
                val recorder = first as io.sentry.android.replay.screenshot.g_2
                val paintLazy = recorder.k
                val pixelBitmapLazy = recorder.f
                val visibleRect = node.e
                // Nodes failing the d flag or lacking positive a and b draw nothing but still
                // return true; false is returned only when such a node has no visible rect.
                if (node.d && node.a > 0 && node.b > 0) {
                    if (visibleRect == null) {
                        return false
                    }
                    // -16777216 is the fallback mask color used whenever sampling or text color
                    // lookup does not replace it.
                    var color = -16777216
                    val masked: Pair<List<Rect>, Int>
                    if (node is io.sentry.android.replay.viewhierarchy.d_2) {
                        val rects = listOf(visibleRect)
                        val screenshot = recorder.g
                        // Sampling is skipped when the m flag is set or either bitmap is recycled,
                        // and the fallback color is kept.
                        if (!recorder.m.get() && !screenshot.isRecycled && !(pixelBitmapLazy.value as Bitmap).isRecycled) {
                            // Scale the node's area down to a single pixel to sample its dominant color.
                            val rect = Rect(visibleRect)
                            // The rect is mapped through the matrix and rounded back into integer
                            // bounds before being used as the source region of the screenshot.
                            val mapped = RectF(rect)
                            (recorder.i.value as Matrix).mapRect(mapped)
                            mapped.round(rect)
                            (recorder.h.value as Canvas).drawBitmap(screenshot, rect, Rect(0, 0, 1, 1), null)
                            color = (pixelBitmapLazy.value as Bitmap).getPixel(0, 0)
                        }
                        masked = Pair(rects, color)
                    } else if (node is io.sentry.android.replay.viewhierarchy.e_2) {
                        val layout = node.g
                        // The text color comes from the layout when there is one, otherwise from
                        // h, and stays at the fallback when both are null.
                        val textColor = layout?.v() ?: node.h
                        if (textColor != null) {
                            color = textColor
                        }
                        val paddingLeft = node.i
                        val paddingTop = node.j
                        val rects: List<Rect>
                        if (layout == null) {
                            rects = listOf(visibleRect)
                        } else {
                            // One rectangle per visible text line.
                            val lineRects = ArrayList<Rect>()
                            val lineCount = layout.u()
                            for (line in 0 until lineCount) {
                                // start is the horizontal offset of the line's first character,
                                // measured by o for the offset that t returns.
                                val start = layout.o(line, layout.t(line)).toInt()
                                val ellipsisCount = layout.D(line)
                                var lineEnd = layout.w(line)
                                // When a line is ellipsized, the end offset steps back over the
                                // hidden characters but keeps one for the ellipsis; lineEnd 20
                                // with 5 hidden measures at index 16.
                                var end = layout.o(line, lineEnd - ellipsisCount + (if (ellipsisCount > 0) 1 else 0)).toInt()
                                // An end of zero on a non-empty line means the position was
                                // measured at the start, so the last character's offset plus one
                                // pixel is used instead.
                                if (end == 0 && lineEnd > 0) {
                                    lineEnd--
                                    end = layout.o(line, lineEnd).toInt() + 1
                                }
                                val top = layout.m(line)
                                val bottom = layout.r(line)
                                val rect = Rect()
                                // Each line rect is offset by the view's visible origin plus the
                                // padding; for example, left 100, padding 8, start 12 and end 52
                                // give left 120 and right 160.
                                rect.left = visibleRect.left + paddingLeft + start
                                rect.right = end - start + rect.left
                                rect.top = visibleRect.top + paddingTop + top
                                rect.bottom = bottom - top + rect.top
                                lineRects.add(rect)
                            }
                            rects = lineRects
                        }
                        masked = Pair(rects, color)
                    } else {
                        masked = Pair(listOf(visibleRect), -16777216)
                    }
                    val rects = masked.first
                    val maskColor = masked.second
                    (paintLazy.value as Paint).color = maskColor
                    val canvas = second as Canvas
                    for (rect in rects) {
                        // Each rect is drawn rounded with a radius of 10 using the shared paint.
                        canvas.drawRoundRect(RectF(rect), 10.0f, 10.0f, paintLazy.value as Paint)
                    }
                    recorder.b.getReplayController()
                }
                return true
            }
            12 -> {
                val registry = first as WaiterRegistry
                val waiter = second as Waiter
                // Removal happens under the registry's monitor, and removing a waiter that is
                // already gone has no effect.
                synchronized(registry) {
                    (registry.waiters as LinkedHashSet<Any?>).remove(waiter)
                }
                return Unit
            }
            13 -> {
                val combined = p as CombinedLoadStates?
                val loadType = first as LoadType
                // A null combined state falls back to default source and mediator states.
                val source = combined?.source ?: LoadStates.DEFAULT
                val mediator = combined?.mediator ?: LoadStates.DEFAULT
                // The flags value passed to withFlags depends only on the load type, and the
                // source states are updated before computeNewState merges them with the mediator.
                val updated = when (loadType) {
                    LoadType.APPEND -> LoadStates.withFlags(source, 3)
                    LoadType.PREPEND -> LoadStates.withFlags(source, 5)
                    LoadType.REFRESH -> LoadStates.withFlags(source, 6)
                }
                return LoadStateAccumulator.computeNewState(second as LoadStateAccumulator, combined, updated, mediator)
            }
            14 -> {
                val event = p as MotionEvent
                val filter = second as InteropTouchFilter
                // Only ACTION_DOWN decides the dispatch state from the filter's Boolean result;
                // later events in the gesture are forwarded with their result ignored, so the
                // state chosen at down holds until the next down.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val input = first as InteropPointerInput
                    input.state = if (filter.onTouchEvent.invoke(event) as Boolean) {
                        DispatchState.Dispatching
                    } else {
                        DispatchState.NotDispatching
                    }
                } else {
                    filter.onTouchEvent.invoke(event)
                }
                return Unit
            }
            15 -> {
                (p as PlacementScope).place(first as Placeable, 0, 0, (second as ZIndexElement).zIndexState.value)
                return Unit
            }
            16 -> {
                (p as PlacementScope).place(first as Placeable, 0, 0, (second as ZIndexModifier).zIndex)
                return Unit
            }
            17 -> {
                val callback = p as ConnectivityManager.NetworkCallback
                // The new registration is added to the list and also returned to the caller.
                val registration = NetworkCallbackRegistration(callback, first as ConnectivityService)
                (second as RegistrationList).add(registration)
                return registration
            }
            18 -> {
                val modifier = p as ComposeModifier
                (first as LayoutNode).modifier = modifier.then(second as ComposeModifier)
                return Unit
            }
            19 -> {
                // The new session is given an IndexedLambda of kind 23 that captures the host.
                return PlatformInputSession(first as SessionScope, IndexedLambda(23, second as TextInputHost))
            }
            20 -> {
                val session = first as PlatformInputSession
                // Under the session lock, the session is marked disposed, and each connection
                // whose reference is still live has its delegate released once and then nulled, so
                // a repeated pass skips it.
                synchronized(session.lock) {
                    session.disposed = true
                    val connections = session.connections
                    val content = connections.content
                    val size = connections.size
                    for (index in 0 until size) {
                        val connection = (content[index] as ConnectionReference).get() as InputConnectionWrapper?
                        if (connection != null) {
                            val delegate = connection.delegate
                            if (delegate != null) {
                                connection.release(delegate)
                                connection.delegate = null
                            }
                        }
                    }
                    session.connections.clear()
                }
                // The session reference is cleared and StopInput is sent only after the lock is
                // released.
                val inputState = (second as TextInputHost).inputState
                inputState.sessionRef.set(null)
                val commands = inputState.commands
                commands.send(TextInputCommand.StopInput)
                return Unit
            }
            21 -> {
                val registry = first as FrameCallbackRegistry
                val callback = second as FrameCallbackHandle
                // Removal happens under the registry's lock; the Choreographer removal in kind 22
                // is a separate step.
                synchronized(registry.lock) {
                    registry.callbacks.remove(callback)
                }
                return Unit
            }
            22 -> {
                ((first as ChoreographerHolder).choreographer as Choreographer).removeFrameCallback(second as FrameCallbackHandle)
                return Unit
            }
            23 -> {
                val owners = p as ViewTreeOwners
                val content = second as Function2<*, *, *>
                val wrapper = first as CompositionWrapper
                // A disposed wrapper ignores new owners and content entirely.
                if (!wrapper.disposed) {
                    val lifecycleOwner = owners.lifecycleOwner
                    val view = owners.view
                    val lifecycle = lifecycleOwner.i()
                    // lastContent is stored before any lifecycle work, so the latest content is
                    // recorded even when attachment is posted to another thread.
                    wrapper.lastContent = content
                    if (wrapper.addedToLifecycle == null) {
                        // The lifecycle observer must be added on the view's own thread.
                        if (Looper.myLooper() != view.handler.looper) {
                            view.post(IndexedRunnable(15, wrapper, lifecycle))
                        } else {
                            wrapper.addedToLifecycle = lifecycle
                            lifecycle.a(wrapper)
                        }
                    } else if (lifecycle.d.a(androidx.lifecycle.p_2.CREATED)) {
                        val original = wrapper.original
                        val ownedContent = OwnedContent(wrapper, owners, content)
                        original.setContent(ComposableBlock(-1723985096, true, ownedContent))
                    }
                }
                return Unit
            }
            24 -> {
                val popup = first as PopupLayout
                // The provider is swapped before updatePosition, so the new position is computed
                // from it, and a new PopupDisposeResult is returned on every call.
                popup.setPositionProvider(second as PositionProvider)
                popup.updatePosition()
                return PopupDisposeResult()
            }
            else -> {
                // Returns the captured FocusResult when the predicate accepts the candidate and
                // null otherwise.
                val candidate = p as FocusCandidate
                return if ((first as CandidatePredicate).invoke(candidate) as Boolean) second as FocusResult else null
            }
        }
    }
}
