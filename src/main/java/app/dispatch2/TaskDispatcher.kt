/*
 * Runs one of many small tasks chosen by an integer kind, and returns either a computed value or
 * Unit. Each call casts the stored payload to the type its kind expects, so a payload of the wrong
 * type fails with a ClassCastException. The tasks include refreshing and firing stored callbacks,
 * timing a position dispatch, building replay executors, matrices and video formats, reading text,
 * transition and load state, disposing WebRTC objects, and invalidating layout. Any kind not
 * listed falls through to the popup readiness check.
 */
package app.dispatch2

import actions.ActionHolder
import android.graphics.Matrix
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.node.LayoutNode
import blocks.TextBlock
import cells.Cell
import checks.TextNodes
import children.ChildList
import children.NodeVector
import diagnostics.Diagnostics
import editing.InputViewHolder
import encoding.VideoEncoder
import events.EventLog
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.replay.ReplayIntegration
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import layout.NodeSlot
import layout.SlotOwner
import livekit.org.webrtc.DataChannel
import livekit.org.webrtc.JniCommon
import loading.LoadEvent
import loading.LoadKind
import loading.LoadTracker
import loading.LoadUpdate
import logging.LogConfig
import logging.LogLevel
import logging.Logger
import maps.SlotMap
import metrics.Density
import metrics.Dimension
import model.Element
import nodes.TextRun
import owners.ContentOwner
import phases.VisibilityPhase
import platform.Measurements
import platform.ScopeHolder
import platform.SizeSpec
import platform.StoreOwner
import platform.ViewHost
import popup.PopupHost
import positioning.PositionDispatcher
import refresh.RefreshTrigger
import rtc.DataChannelHolder
import rtc.FactoryHolder
import spans.SpanKind
import state.StateHolder
import state.ValueSource
import stores.ManagedStore
import textinput.TextInputHost
import transition.TransitionTracker
import units.Sizes

/** Dispatches a task without any arguments. */
class TaskDispatcher(
        /** Determines what to call on [payload]. */
        val kind: Int,

        /** Contains the callback's variables. */
        val payload: Any?
): () -> Any? {
    /**
     * Branches that exist only for their side effects end with Unit, so every branch still gives
     * the callable a return value.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (payload as MediaStoreWorker).refresh()
            Unit
        }
        1 -> {
            (payload as ActionHolder).action.perform()
            Unit
        }
        2 -> {
            val dispatcher = payload as PositionDispatcher
            // pendingCallback is cleared before dispatch runs, so the field no longer points at
            // this task while dispatch executes.
            dispatcher.pendingCallback = null
            Trace.beginSection("OnPositionedDispatch")
            // The try/finally closes the trace section even if dispatch throws, which keeps begin
            // and end calls paired.
            try {
                dispatcher.dispatch()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        // Returns an all-null array as long as the payload array, for example three nulls for
        // three elements.
        3 -> arrayOfNulls<kotlin.k_2>((payload as Array<Element>).size)
        4 -> {
            // Kinds 4 and 5 differ only in the value given to l0_2 and in where the options come
            // from. Each call creates a new single-thread executor.
            val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(io.sentry.l0_2(2))
            io.sentry.android.replay.util.c_2(service, (payload as ReplayIntegration).options)
        }
        5 -> {
            val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor(io.sentry.l0_2(3))
            io.sentry.android.replay.util.c_2(service, (payload as io.sentry.android.replay.capture.c_2).a)
        }
        6 -> {
            val matrix = Matrix()
            val config = (payload as io.sentry.android.replay.screenshot.d_2).d
            // Scales the matrix by config.c on the x axis and config.d on the y axis, so 0.5 and
            // 0.5 halve both axes.
            matrix.preScale(config.c, config.d)
            matrix
        }
        7 -> {
            val frame = payload as VideoEncoder
            val encoder = frame.config as io.sentry.android.replay.video.a_2
            val logger = frame.options as SentryOptions
            val info = frame.config as io.sentry.android.replay.video.a_2
            // b starts as the requested bitrate and is replaced only if the codec reports a range
            // that excludes it.
            var b = encoder.e
            try {
                val capabilities = (frame.codec as MediaCodec).codecInfo.getCapabilitiesForType(info.f).videoCapabilities
                val v = capabilities.bitrateRange
                // With a supported range of 100000..20000000 and b = 50000000, the value is logged
                // and clamped to 20000000, while a value inside the range is kept.
                val range = if (b !in capabilities.bitrateRange) {
                    logger.logger.l(
                        SentryLevel.DEBUG,
                        "Encoder doesn't support the provided bitRate: $b, the value will be clamped to the closest one"
                    )
                    v.clamp(b)
                } else {
                    b
                }
                b = range
            } catch (t: Throwable) {
                logger.logger.i(SentryLevel.DEBUG, "Could not retrieve MediaCodec info", t)
            }
            // createVideoFormat takes the mime type, width and height, here info.f, info.b and
            // info.c.
            MediaFormat.createVideoFormat(info.f, info.b, info.c).apply {
                setInteger("color-format", 2130708361)
                setInteger("bitrate", b)
                setFloat("frame-rate", info.d)
                setInteger("i-frame-interval", 6)
            }
        }
        8 -> {
            (payload as VectorPainter).i.value = Unit
            Unit
        }
        9 -> {
            val self = payload as TextBlock
            // True if the block is active, or if any child is a TARGET run that is active. The
            // search stops at the first match, and a child that isn't a TextRun throws on the
            // cast.
            TextNodes.isActive(self) || self.children.any {
                val self2 = it as TextRun
                self2.kind == SpanKind.TARGET && TextNodes.isActive(self2)
            }
        }
        // The "input_method" key is the standard name of the input method system service.
        10 -> ((payload as InputViewHolder).view as View).context.getSystemService("input_method") as InputMethodManager
        11 -> {
            val view = (payload as TextInputHost).view
            BaseInputConnection(view, false)
        }
        12 -> (payload as StateHolder).current
        13 -> (payload as ValueSource).compute()
        14 -> {
            val log = ((payload as LoadTracker).source.holder as Cell).content as EventLog
            // The event is returned only if it is a LoadUpdate of kind REFRESH, and null
            // otherwise.
            val event = dm.o.C(log.items()) as LoadEvent?
            if (event != null && event is LoadUpdate && event.type == LoadKind.REFRESH) event else null
        }
        15 -> {
            (payload as RefreshTrigger).events.post(Unit)
            Unit
        }
        16 -> {
            val channel: DataChannel = (payload as DataChannelHolder).channel
            // The three channel calls run before the native reference is released. The handle is
            // then set to 0, so the object no longer holds the released reference.
            channel.i()
            channel.c()
            channel.b()
            JniCommon.nativeReleaseRef(channel.a)
            channel.a = 0L
            Unit
        }
        17 -> {
            val tracker = payload as TransitionTracker
            val current = tracker.current.read()
            val exit = VisibilityPhase.PostExit
            // True only when both the current and the target phase are PostExit.
            current == exit && tracker.target.value == exit
        }
        18 -> {
            val slot = payload as NodeSlot
            // Deactivation happens only when the slot is inactive and has content.
            if (!(slot.active.value as Boolean)) {
                slot.content?.deactivate()
            }
            Unit
        }
        19 -> {
            val manager = (payload as SlotOwner).state()
            val root: LayoutNode = manager.root
            val childCount = ((root.o() as ChildList).vector as NodeVector).size
            // Slots are marked for a forced update only when the root's child count differs from
            // the count the manager stored.
            if (manager.childCount != childCount) {
                // Flags every stored slot for a forced update by walking the map's occupied entries.
                val map: SlotMap = manager.slots
                val values = map.values
                val metadata = map.metadata
                // The walk covers the metadata words up to size - 2. Each 64-bit word holds 8
                // control bytes, one per slot.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var word = metadata[i]
                        // Skips the word when every byte has its high bit set and its low bit
                        // clear. A byte below 128 marks an occupied slot, whose value sits at
                        // index i * 8 + j.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 while i < lastIndex and 7 when i == lastIndex. With metadata
                            // of size 3, word 0 covers slots 0 to 7 and word 1 covers slots 8 to
                            // 14.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    (values[(i shl 3) + j] as NodeSlot).forceUpdate = true
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // With h set, the node is requested only if no lookahead is pending. Without h, it
                // is requested only when r() is false.
                if (root.h != null) {
                    if (!root.G.pendingLookahead) {
                        LayoutNode.W(root, false, 7)
                    }
                } else if (!root.r()) {
                    LayoutNode.Y(root, false, 7)
                }
            }
            Unit
        }
        20 -> {
            val holder = payload as FactoryHolder
            // A repeat dispose only logs a warning, and only when WARN passes the configured log
            // level.
            if (holder.disposed) {
                val level = LogLevel.WARN
                if (level.compareTo(LogConfig.level) >= 0) {
                    Logger.log(level, null, "Calling dispose multiple times on PeerConnectionFactory?")
                }
            } else {
                val name = Thread.currentThread().name
                // A first dispose must run on a thread whose name starts with LK_RTC_THREAD, and
                // throws otherwise.
                if (!name.startsWith("LK_RTC_THREAD")) {
                    throw IllegalStateException("PeerConnectionFactory must be disposed on the RTC thread!")
                }
                // disposed is set before factory.i() runs, so it stays true even if that call
                // throws.
                holder.disposed = true
                holder.factory.i()
            }
            Unit
        }
        21 -> {
            val state = (payload as LayoutNode).G
            // Marks the main pass invalidated, and the lookahead pass too when one exists.
            state.mainPass.invalidated = true
            val lookahead = state.lookaheadPass
            if (lookahead != null) {
                lookahead.invalidated = true
            }
            Unit
        }
        22 -> payload as ContentOwner
        23 -> {
            `in`.g0_2.j((payload as ScopeHolder).scope, null)
            Unit
        }
        24 -> Unit
        25 -> {
            val view: View = (payload as ViewHost).view
            val spec: SizeSpec
            // When Sizes.equal reports its arguments equal, the spec is measured from the view.
            // Otherwise it is built from 0L and a density-converted dimension.
            if (Sizes.equal(0L, 0L)) {
                spec = Measurements.fromView(view)
            } else {
                val pixels = Density.of(view.context).convert(Dimension.of(0L))
                spec = SizeSpec(0L, pixels)
            }
            spec
        }
        26 -> {
            val store = (payload as StoreOwner).holder.store as ManagedStore
            // A released store is left alone. The entered check runs before enter, so installing
            // the store a second time is reported through Diagnostics.error.
            if (!store.released) {
                if (store.entered) {
                    Diagnostics.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                }
                store.enter()
                store.entered = true
            }
            Unit
        }
        else -> {
            // True only when the popup has attached coordinates and a known content size.
            val host = payload as PopupHost
            val coordinates = PopupHost.coordinatesOf(host)
            (if (coordinates != null && coordinates.isAttached()) coordinates else null) != null &&
                host.popupContentSize != null
        }
    }
}
