/*
 * Runs one of about thirty suspend blocks, picked by an integer tag, each casting the two stored
 * values to the types that branch needs and then collecting a flow, animating, calling into a peer
 * connection or updating view-model state. A caller builds a SuspendTask with a tag and two values
 * and calls invoke, which copies the task through create and runs invokeSuspend on the copy. For
 * some tags the copy takes the call argument as its first value, so the original task's values are
 * left as they were. A value whose runtime type differs from what its branch casts to fails at
 * that cast with a ClassCastException.
 */
package app.lambda

import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier

import androidx.compose.material.ripple.RippleNode
import androidx.lifecycle.q_2

import access.AccessibilityApi29
import access.AndroidTimeoutSource
import access.TimeoutSource

import bytes.ByteTools

import codec.PayloadValidator

import core.DownloadTask
import core.EngineTask
import core.IndexedCollector
import core.ParticipantCollector
import core.ParticipantHandle
import core.RepositoryTask
import core.Transport

import datachannel.ChannelHandle

import geometry.PackedOffset

import host.Host

import input.GestureScope

import interaction.Gesture
import interaction.InteractionHub

import io.livekit.android.room.a_2

import items.Action
import items.CloseAction
import items.Completed
import items.DownloadCollector
import items.Finish
import items.ItemsModel
import items.OpenFile
import items.RefreshAction
import items.SelectAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds

import link.LinkCloser

import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RTCStatsReport
import livekit.org.webrtc.SessionDescription

import messages.Message

import model.ItemKey

import motion.AnimatedValue
import motion.MotionSpec

import player.PlayerModel
import player.PlayerTask

import requests.UpdateRequest

import screen.LoadTask
import screen.ScreenModel
import app.attachments.StateCollector

import sdp.SdpResult

import session.Session

import sheet.SheetController

import state.StateHolder

import stats.StatsReceiver

import support.Repeater

import sync.CancelIntent
import sync.DeviceEvent
import sync.DismissIntent
import sync.FinishIntent
import sync.PayloadReceived
import sync.ProgressCollector
import sync.StartIntent
import sync.SyncIntent
import sync.SyncSignal
import sync.SyncViewModel

import timing.Polling

import ui.EdgeAnimator
import ui.Edges
import ui.NoticeDuration
import ui.NoticeEntry

import util.observe

import widgets.AnimationState
import widgets.ScopedCollector

/**
 * Runs one of several suspend blocks, chosen by [tag], on the values [first] and [second].
 */
class SuspendTask(
    private val tag: Int,
    private var first: Any?,
    private val second: Any?,
) {

    /**
     * The result is whatever the chosen branch yields: a block's own result for tags such as 0, 4,
     * 8 and 23, null for tag 0 without a classifier or tag 10 without a transport, and Unit for
     * most others.
     */
    suspend fun invoke(value: Any?): Any? {
        return create(value).invokeSuspend()
    }

    // Every call runs on a fresh task; some blocks take the call's argument as their first value.
    private fun create(value: Any?): SuspendTask {
        // For example, tag 8 called with a PeerConnection runs against that connection while
        // second stays the stored SessionDescription; tag 29 is listed here but is handled by the
        // else branch of invokeSuspend, and every unlisted tag ignores the argument.
        return when (tag) {
            1, 2, 8, 9, 14, 22, 25, 29 -> SuspendTask(tag, value, second)
            else -> SuspendTask(tag, first, second)
        }
    }

    private suspend fun invokeSuspend(): Any? {
        return when (tag) {
            // A null classifier makes this branch return null without calling the block; otherwise
            // the block's own result is returned.
            0 -> {
                val textClassifier = first as TextClassifier?

                if (textClassifier != null) {
                    (second as suspend (TextClassifier) -> Any?).invoke(textClassifier)
                } else null
            }
            // The block's result is discarded and Unit returned, unlike tags 0, 4 and 23, which
            // pass the block's result through.
            1 -> {
                (second as suspend (CoroutineScope) -> Any?).invoke(first as CoroutineScope)
                Unit
            }
            2 -> {
                val scope = first as CoroutineScope
                val rippleNode = second as RippleNode
                // Suspends for as long as the interaction flow keeps emitting, handing each
                // interaction to a ScopedCollector in mode 0 that holds both the ripple node and
                // the scope taken from the call argument.
                rippleNode.interactionSource.interactions.collect(ScopedCollector(0, rippleNode, scope))
                Unit
            }
            3 -> {
                (first as AnimationState).animatable.animateTo(0.0f, second as MotionSpec)
                Unit
            }
            4 -> {
                // The block receives the transport's peerConnection, and its result is returned
                // unchanged.
                val peerConnection = (first as Transport).peerConnection

                (second as suspend (PeerConnection) -> Any?).invoke(peerConnection)
            }
            5 -> {
                val channel = first as ChannelHandle
                // Each value that observe produces from the channel's bufferedAmount property goes
                // to an IndexedCollector in mode 0.
                observe(channel::bufferedAmount).collect(IndexedCollector(0, second as a_2))
            }
            6 -> {
                val receiver = second as StatsReceiver
                val result: Unit? = (first as a_2).t?.withConnection(q_2(receiver, null, 1))
                // The safe call gives null when t is null or withConnection returns null; the
                // receiver then still gets a report, an empty one with timestamp 0, so it hears
                // back in every case.
                if (result == null) {
                    receiver.onStatsDelivered(RTCStatsReport(0L, emptyMap()))
                }
                Unit
            }
            7 -> {
                val receiver = second as StatsReceiver
                // Same as tag 6 but through u and mode 2 of q_2; a null result again delivers an
                // empty report.
                val result: Unit? = (first as a_2).u?.withConnection(q_2(receiver, null, 2))
                if (result == null) {
                    receiver.onStatsDelivered(RTCStatsReport(0L, emptyMap()))
                }
                Unit
            }
            8 -> {
                val connection = first as PeerConnection
                val description = second as SessionDescription
                // The observer is handed to q together with the description, and the branch
                // returns whatever await yields.
                val observer = SdpResult(12)
                connection.q(observer, description)
                observer.await()
            }
            9 -> {
                val scope = first as CoroutineScope
                val engine = second as a_2
                // The first EngineTask (mode 0) is launched only when G is true, the second (mode
                // 1) always; joinAll keeps this call suspended until every launched job has
                // finished.
                val jobs = listOfNotNull(
                    if (engine.G) scope.launch(block = EngineTask(engine, null, 0)) else null,
                    scope.launch(block = EngineTask(engine, null, 1)),
                )
                jobs.joinAll()
                Unit
            }
            10 -> {
                // With no t the branch returns null at once; otherwise it returns the Unit from
                // withConnection, called with the track and mode 3 of q_2.
                val transport = (first as a_2).t ?: return null
                val result: Unit = transport.withConnection(q_2(second as MediaStreamTrack, null, 3))
                result
            }
            11 -> {
                // The ref's element is read once, when this branch starts; a later reassignment of
                // the ref does not change which session's messages are collected.
                val session = (first as Ref.ObjectRef<Session>).element
                session.signaling.messages.collect(ParticipantCollector(second as ParticipantHandle, 0))
            }
            12 -> {
                (first as ParticipantHandle).sendUpdate(UpdateRequest())
                Unit
            }
            13 -> {
                val repository = (first as ItemsModel).repository
                val id = (second as ItemKey).id
                // Runs RepositoryTask mode 2 for the key's id on the repository's dispatcher; the
                // result is not used here, whereas RefreshAction checks it.
                withContext(repository.dispatcher, RepositoryTask(repository, id, null, 2))
                Unit
            }
            14 -> {
                val viewModel = second as ItemsModel
                val scope = first as CoroutineScope
                val repository = viewModel.repository
                // The flow is built from LoadTask mode 1 for the view model's id and collected by
                // a ScopedCollector in mode 1 with the scope from the call argument.
                flow(LoadTask(repository, viewModel.id, null, 1)).collect(ScopedCollector(1, viewModel, scope))
                Unit
            }
            15 -> {
                val action = first as Action
                val viewModel = second as ItemsModel
                val repository = viewModel.repository
                val state = viewModel.state
                val events = viewModel.events
                when (action) {
                    CloseAction -> events.emit(Finish)
                    is SelectAction -> {
                        val item = action.item
                        val file = item.file
                        // An item that already has a file is opened directly; only items without
                        // one go through the download path below.
                        if (file != null) {
                            events.emit(OpenFile(file, item.info.name))
                        } else {
                            // lastIndexOf matches by equality and finds the last equal item; an
                            // item missing from the list makes require throw
                            // IllegalArgumentException before anything is changed.
                            val index = state.value.items.lastIndexOf(item)
                            require(index != -1) { eq.a_2.a(-430138857868927L) }
                            // The copy marked downloading replaces the item at that index, while
                            // DownloadCollector below gets the original item and the same index.
                            state.update { it.copy(items = it.items.set(index, item.copy(downloading = true))) }
                            // The entry is found by id, the last one with a matching id winning;
                            // if there is none, requireNotNull throws IllegalArgumentException.
                            val entry = viewModel.entries.value.lastOrNull { it.id == item.id }
                            requireNotNull(entry) { eq.a_2.a(-430224757214847L) }
                            eq.a_2.a(-710127775895167L)
                            val target = repository.files.fileFor(entry.id)
                            val downloader = repository.downloader
                            val source = entry.source
                            val length = entry.length
                            eq.a_2.a(-717132867554943L)
                            eq.a_2.a(-717150047424127L)
                            // The download flow gets the entry's source and length and the target
                            // file for its id, and DownloadCollector handles each emission for
                            // that item and index.
                            flow(DownloadTask(downloader, source, target, length, null, 4))
                                .collect(DownloadCollector(viewModel, item, index))
                        }
                    }
                    RefreshAction -> {
                        state.update { it.copy(loading = true) }
                        // The repository work runs on its dispatcher; a non-null result emits
                        // Completed, a null one emits Finish, and loading is cleared only after
                        // that event is emitted.
                        val result = withContext(
                            repository.dispatcher,
                            RepositoryTask(repository, viewModel.id, null, 2),
                        )
                        if (result != null) {
                            events.emit(Completed)
                        } else {
                            events.emit(Finish)
                        }
                        state.update { it.copy(loading = false) }
                    }
                }
                Unit
            }
            16 -> {
                (first as InteractionHub).flow.collect(IndexedCollector(1, second as StateHolder))
                Unit
            }
            17 -> {
                val animator = first as EdgeAnimator
                val edges = second as Edges
                // All four edges are copied onto the animator before animate is called.
                animator.start = edges.start
                animator.top = edges.top
                animator.bottom = edges.bottom
                animator.end = edges.end
                animator.animate()
                Unit
            }
            18 -> {
                (first as EdgeAnimator).animateFor(second as Gesture)
                Unit
            }
            19 -> {
                // A null notice returns Unit at once. Otherwise, for example, a Short notice
                // starts at 4000 ms; with a timeout source on API 29 or newer the accessibility
                // manager's recommendation replaces it, and on older versions or with no source
                // 4000 ms is used as is. An Indefinite notice fails the 2147483647 check, so its
                // Long.MAX_VALUE is used as is, and the check also keeps toInt from overflowing.
                val notice = first as NoticeEntry?
                if (notice != null) {
                    val duration = notice.visuals.duration
                    val timeoutSource = second as TimeoutSource?
                    var timeout = Long.MAX_VALUE
                    val original = when (duration) {
                        NoticeDuration.Indefinite -> Long.MAX_VALUE
                        NoticeDuration.Long -> 10000L
                        NoticeDuration.Short -> 4000L
                    }
                    if (timeoutSource != null) {
                        val manager: AccessibilityManager = (timeoutSource as AndroidTimeoutSource).manager
                        if (original < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                            val recommended = AccessibilityApi29.recommendedTimeout(manager, original.toInt(), 3)
                            // A recommendation of Int.MAX_VALUE leaves timeout at its initial
                            // Long.MAX_VALUE rather than the original duration.
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else {
                            timeout = original
                        }
                    } else {
                        timeout = original
                    }
                    // dismiss runs only after the whole wait, so cancelling this coroutine during
                    // the delay leaves the notice shown.
                    delay(timeout)
                    notice.dismiss()
                }
                Unit
            }
            20 -> {
                Repeater.repeatWith(first as Host, second as suspend CoroutineScope.() -> Unit)
            }
            21 -> {
                val delta = second as PackedOffset
                val animatedValue = first as AnimatedValue
                // Both offsets keep x in the high and y in the low 32 bits.
                val current = (animatedValue.value as PackedOffset).packed
                // Example: a current value of (1.0, 2.0) plus a delta of (0.5, -1.0) snaps to
                // (1.5, 1.0).
                val currentX = Float.fromBits((current shr 32).toInt())
                val x = Float.fromBits((delta.packed shr 32).toInt()) + currentX
                val currentY = Float.fromBits((current and 0xffffffffL).toInt())
                val y = Float.fromBits((delta.packed and 0xffffffffL).toInt()) + currentY
                // Masking y's bits to the low 32 keeps a negative y's sign extension from
                // overwriting x in the high half.
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                animatedValue.snapTo(PackedOffset(packed))
                Unit
            }
            22 -> {
                val screenModel = second as ScreenModel
                val scope = first as CoroutineScope
                // The store's flow is read through its StateFlow view and collected by a
                // StateCollector holding the screen model and the scope from the call argument.
                screenModel.store.flow.asStateFlow().collect(StateCollector(screenModel, scope))
                Unit
            }
            23 -> {
                (first as suspend (Message) -> Any?).invoke(second as Message)
            }
            24 -> {
                // The steps run in order: animateBy moves the position by minus its current
                // offset, back to zero, then the sheet is marked not visible, and the runnable
                // runs last.
                val sheet = first as SheetController
                val position = sheet.position
                position.animateBy(0.0f - position.offset)
                sheet.visibility.visible.value = false
                (second as Runnable).run()
                Unit
            }
            25 -> {
                val signal = first as SyncSignal
                // Only the SyncSignal object is handled and closes the link; any other value
                // throws NoWhenBranchMatchedException.
                when (signal) {
                    SyncSignal -> (second as LinkCloser).close()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            26 -> {
                val viewModel = second as SyncViewModel
                val state = viewModel.state
                val onClose = viewModel.onClose
                val tracker = viewModel.tracker
                // Cancel resets the tracker and closes without touching state; Dismiss also clears
                // inProgress first; Finish clears inProgress and emits SyncSignal but calls
                // neither reset nor onClose.
                when (first as SyncIntent) {
                    is StartIntent -> viewModel.start()
                    CancelIntent -> {
                        tracker.reset()
                        onClose.invoke()
                    }
                    DismissIntent -> {
                        state.update { it.copy(inProgress = false) }
                        tracker.reset()
                        onClose.invoke()
                    }
                    FinishIntent -> {
                        state.update { it.copy(inProgress = false) }
                        viewModel.signals.emit(SyncSignal)
                    }
                }
                Unit
            }
            27 -> {
                val viewModel = second as SyncViewModel
                val client = viewModel.client
                try {
                    // The `!!` throws NullPointerException when no client is set; the finally
                    // block still runs then, and also on cancellation, disconnecting whatever
                    // client the holder has at that moment.
                    val updates = client.value!!.open()
                    updates.collect(ProgressCollector(viewModel, 1))
                } finally {
                    client.value?.disconnect()
                }
                Unit
            }
            28 -> {
                val viewModel = first as SyncViewModel
                // The payload is validated and inspected only after the first two-second wait, and
                // onClose follows a second one, so this branch takes at least four seconds.
                delay(2.seconds)
                val tracker = viewModel.tracker
                val payload = second as ByteArray
                PayloadValidator.validate(payload)
                eq.a_2.a(-14987319037567L)
                eq.a_2.a(-15021678775935L)
                ByteTools.inspect(payload)
                val bus = tracker.bus
                val message = PayloadReceived(payload)
                // Channels are keyed by the string form of DeviceEvent's class; the first call
                // creates a buffered channel that suspends when full, and later calls reuse it.
                val key = DeviceEvent::class.toString()
                val channels = bus.channels
                if (!channels.containsKey(key)) {
                    channels.put(key, Channel<Any?>(Channel.BUFFERED, BufferOverflow.SUSPEND))
                }
                val channel = channels.get(key) as Channel<Any?>?
                channel?.trySend(message)
                delay(2.seconds)
                viewModel.onClose.invoke()
                Unit
            }
            else -> {
                // Tag 29 and any tag without its own branch land here; the settings are read once
                // from the current player state before polling starts.
                val gestureScope = first as GestureScope
                val playerModel = second as PlayerModel
                val task = PlayerTask(gestureScope, playerModel, 0)
                val settings = playerModel.state.value.settings
                Polling.poll(task, 100, settings)
                Unit
            }
        }
    }
}
