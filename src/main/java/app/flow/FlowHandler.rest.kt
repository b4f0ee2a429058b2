@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

// More of app.flow.FlowHandler (FlowHandler.kt), verbatim, waiting for names declared nowhere yet.
// Meanwhile FlowHandler throws IllegalStateException for these kinds. The member loadItems (kind 1
// calls it) is here too: it waits for Either, BulletinUiState, ImageViewModel members, SuspendTask,
// Idle, da_2. Waits, kind by kind: kind 0: j_2, a_2, g_2, t1_2, y_2, i_2 ...; kind 1: Either; kind 2:
// ParticipantInfo; kind 3: CallController, StopRecording, RoomViewModel, RoomState; kind 4:
// AudioState; kind 5: AudioState, AudioController; kind 6: AudioEffect; kind 8: FlowAction; kind 10:
// f0_2, m_2; kind 11: b1_2; kind 12: l0_2, k1_2; kind 13: l0_2, q_2; kind 14: c1_2, d1_2,
// PauseRecording, a1_2, ResumeRecording, StartRecording; kind 15: k7, a; kind 16: ChallengeInProgress,
// q_2; kind 17: g2_2; the default: k1_2, FlowAction, AttendanceQuery, q_2, FlowTransform.
package app.flow

import actions.FlowAction
import androidx.lifecycle.q_2
import attendance.AttendanceQuery
import audio.AudioController
import audio.AudioState
import b2.m_2
import b2.o
import app.rtc.g2_2
import bulletin.AttachmentItem
import bulletin.BulletinUiState
import c1.a1_2
import c1.c1_2
import c1.d1_2
import effects.AudioEffect
import font.resolve.t0
import notices.ChallengeInProgress
import outcome.Either
import outcome.Idle
import q1.f0_2
import app.background.b1_2
import app.background.k1_2
import app.background.l0_2
import app.core6.CallController
import app.core6.PauseRecording
import app.core6.ResumeRecording
import recording.StartRecording
import app.core6.StopRecording
import app.http.da_2
import room.FlowTransform
import app.call.ParticipantInfo
import app.call.RoomState
import room.RoomViewModel
import app.core5.t1_2
import app.core5.y_2
import app.lambda.SuspendTask
import android.util.Log
import androidx.compose.material.ripple.RippleNode
import app.map.AttendanceAction
import app.auth.AttachmentRef
import app.attachments.ImageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.auth.BulletinNotice
import app.auth.ChallengeSession
import app.markdown.Left
import app.markdown.Right
import app.core6.VideoRecorder
import app.lambda.AppInitTasks
import strings.StringDecoder
import app.permissions.ViewfinderViewModel
import java.util.Objects

private suspend fun FlowHandler.restEmit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as b2.j_2
                val node = primary as RippleNode
                if (interaction is o) {
                    // When node.v is false, the interaction is handed to node.w instead of
                    // node.a1.
                    if (node.v) {
                        node.a1(interaction)
                    } else {
                        node.w.a(interaction)
                    }
                } else {
                    val scope = secondary as CoroutineScope
                    var stateLayer = node.s
                    var target = 0.0f
                    if (stateLayer == null) {
                        val bounded = node.p
                        val color = node.r
                        // The state layer is created lazily on the first non-`o` interaction and
                        // stored in node.s, so later emissions share one list.
                        stateLayer = j_2()
                        stateLayer.a = bounded
                        stateLayer.b = color
                        stateLayer.c = t1.d_2.a(0.0f)
                        stateLayer.d = ArrayList<Any?>()
                        x4.o.m(node)
                        node.s = stateLayer
                    }
                    val interactions = stateLayer.d as ArrayList<Any?>
                    if (interaction is b2.h_2) {
                        interactions.add(interaction)
                    } else if (interaction is b2.i_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is b2.d_2) {
                        interactions.add(interaction)
                    } else if (interaction is b2.e_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is b2.b_2) {
                        interactions.add(interaction)
                    } else if (interaction is b2.c_2) {
                        interactions.remove(interaction.a)
                    } else {
                        if (interaction !is b2.a_2) {
                            // Other interaction types leave the list unchanged, although the state
                            // layer may already have been created above.
                            return
                        }
                        interactions.remove(interaction.a)
                    }
                    // The most recently added interaction that is still active decides the layer.
                    // End events remove their start event through `.a`, so ending a newer
                    // interaction falls back to an older active one.
                    val latest = interactions.lastOrNull() as b2.j_2?
                    if ((stateLayer.e as b2.j_2?) != latest) {
                        if (latest != null) {
                            (stateLayer.b as androidx.compose.material3.a_2).invoke()
                            val isHover = latest is b2.h_2
                            if (isHover) {
                                // Target alpha is 0.08 for h_2, 0.1 for d_2 and 0.16 for b_2.
                                target = 0.08f
                            } else if (latest is b2.d_2) {
                                target = 0.1f
                            } else if (latest is b2.b_2) {
                                target = 0.16f
                            }
                            var spec: t1_2 = g_2.a
                            if (!isHover) {
                                if (latest is b2.d_2) {
                                    // d_2 and b_2 use a 45 duration to enter. h_2 keeps the g_2.a
                                    // spec.
                                    spec = t1_2(45, 0, y_2.b)
                                } else if (latest is b2.b_2) {
                                    spec = t1_2(45, 0, y_2.b)
                                }
                            }
                            scope.launch(block = i_2(stateLayer, target, spec, null, 0))
                        } else {
                            val previous = stateLayer.e as b2.j_2?
                            var spec: t1_2 = g_2.a
                            // Only exiting from b_2 uses the 150 spec. Every other exit uses
                            // g_2.a.
                            if (previous !is b2.h_2 && previous !is b2.d_2 && previous is b2.b_2) {
                                spec = t1_2(150, 0, y_2.b)
                            }
                            scope.launch(block = SuspendTask(stateLayer, spec, null, 3))
                        }
                        // The shown interaction is recorded so the exit spec can depend on it.
                        stateLayer.e = latest
                    }
                }
            }
            1 -> loadItems(value as Either)
            2 -> {
                val collector = primary as FlowCollector<Any?>
                val list = value as List<*>
                val participant = secondary as ParticipantInfo
                collector.emit(Pair(participant, list))
            }
            3 -> {
                val map = value as Map<*, *>
                StringDecoder.decode(-592097779633791L)
                Objects.toString(map)
                StringDecoder.decode(-592136434339455L)
                val controller = (primary as StopRecording) as CallController
                controller.recordingState().toString()
                val viewModel = secondary as RoomViewModel
                viewModel.state.update {
                    RoomState.copyDefault(
                        it, null, null, null, null,
                        RoomViewModel.recordingLabel(viewModel, controller.recordingState()),
                        null, null, null, null, false, false, null, 65519
                    )
                }
            }
            4 -> {
                val collector = primary as FlowCollector<Any?>
                val enabled = value as Boolean
                val state = secondary as AudioState
                collector.emit(Pair(enabled, state))
            }
            5 -> {
                val collector = primary as FlowCollector<Any?>
                // The emitted value is only type-checked. The pair carries the controller's
                // current state instead.
                value as AudioState
                val controller = secondary as AudioController
                val state = controller.currentState()
                collector.emit(Pair(controller, state))
            }
            6 -> {
                val collector = primary as FlowCollector<Any?>
                val pair = value as Pair<*, *>
                // The set always holds these three effects, in insertion order.
                val effects: MutableSet<AudioEffect> = LinkedHashSet()
                effects.add(AudioEffect.TF_ECHO_CANCELLATION)
                effects.add(AudioEffect.TF_NOISE_SUPPRESSION)
                effects.add(AudioEffect.TF_AUTO_GAIN_CONTROL)
                if (pair.first != null) {
                    // Only a pair with a null first element passes. The second element must be a
                    // Boolean or the cast throws.
                    throw ClassCastException()
                }
                pair.second as Boolean
                collector.emit(effects)
            }
            8 -> {
                val collector = primary as FlowCollector<Any?>
                val action = secondary as FlowAction
                // The action sees each value before it is forwarded downstream.
                action.invoke(value)
                collector.emit(value)
            }
            10 -> {
                val interaction = value as b2.j_2
                val target = secondary as t0
                val interactions = primary as f0_2
                // h_2, d_2 and m_2 are added. i_2, e_2, n and l_2 remove the interaction they
                // reference, and anything else only recomputes the flags.
                if (interaction !is b2.h_2 && interaction !is b2.d_2 && interaction !is m_2) {
                    if (interaction is b2.i_2) {
                        interactions.j(interaction.a)
                    } else if (interaction is b2.e_2) {
                        interactions.j(interaction.a)
                    } else if (interaction is b2.n) {
                        interactions.j(interaction.a)
                    } else if (interaction is b2.l_2) {
                        interactions.j(interaction.a)
                    }
                } else {
                    interactions.a(interaction)
                }
                val items = interactions.a
                val size = interactions.b
                // Bit mask of the interaction kinds still active
                var flags = 0
                // Example: an active h_2 and m_2 give 2 or 4 = 6. An empty list gives 0.
                for (index in 0 until size) {
                    val item = items[index] as b2.j_2
                    if (item is b2.h_2) {
                        flags = flags or 2
                    } else if (item is b2.d_2) {
                        flags = flags or 1
                    } else if (item is m_2) {
                        flags = flags or 4
                    }
                }
                target.b.i(flags)
            }
            11 -> {
                val page = value as qa.p_2
                b1_2.b(primary as b1_2, secondary as qa.a0_2, page)
            }
            12 -> {
                val event = value as l0_2
                if (Log.isLoggable("Paging", Log.VERBOSE)) {
                    "Collected $event"
                }
                val source = primary as ra.a_2
                val context = source.b
                val pagingData = secondary as k1_2
                // The event is handled on the source's own context.
                withContext(context, qa.d_2(event, source, pagingData, null, 4))
            }
            13 -> {
                val collector = primary as FlowCollector<Any?>
                val event = value as l0_2
                val transform = secondary as q_2
                val mapped = event.a(transform)
                collector.emit(mapped)
            }
            14 -> {
                val recorder = secondary as VideoRecorder
                val collector = primary as FlowCollector<Any?>
                val event = value as c1.f1_2
                var action: Any? = null
                // Durations arrive in nanoseconds and are passed on in milliseconds
                if (event !is d1_2 && event !is c1_2) {
                    // b1_2 pauses and a1_2 also clears the pending file. Any event type not
                    // handled here emits nothing.
                    if (event is c1.b1_2) {
                        recorder.isRecording = false
                        action = PauseRecording((event.b.a / 1000000).toInt().toLong())
                    } else if (event is a1_2) {
                        recorder.isRecording = false
                        recorder.pendingFile = null
                        action = ResumeRecording((event.b.a / 1000000).toInt().toLong())
                    }
                } else {
                    recorder.isRecording = true
                    action = StartRecording((event.b.a / 1000000).toInt().toLong())
                }
                if (action != null) {
                    collector.emit(action)
                }
            }
            15 -> {
                val collector = primary as FlowCollector<Any?>
                val preferences = value as k7.a_2
                val key = secondary as k7.c_2
                // A result is emitted on every preferences change, even when presence is
                // unchanged.
                val contains = preferences.a.containsKey(key)
                collector.emit(contains)
            }
            16 -> {
                val session = value as ChallengeSession?
                if (session != null) {
                    val status = session.status()
                    // A null session or any status other than in-progress is ignored.
                    if (status != null && status is ChallengeInProgress) {
                        val scope = secondary as CoroutineScope
                        val viewModel = primary as ViewfinderViewModel
                        scope.launch(Dispatchers.Default, block = q_2(status, viewModel, null, 22))
                    }
                }
            }
            17 -> {
                val size = (value as c4.b_2).a
                val holder = primary as x2.h_2
                val animatable = holder.v
                // Animate only when both values are specified and the second half differs; otherwise snap
                if (((animatable.d() as c4.b_2).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (size and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as c4.b_2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((size and 0xffffffffL).toInt())
                ) {
                    (secondary as CoroutineScope).launch(block = g2_2(holder, size, null, 4))
                } else {
                    // Snapping sets the value directly without launching an animation.
                    animatable.e(c4.b_2(size))
                }
            }
            else -> {
                val collector = primary as FlowCollector<Any?>
                // Paging data always passes through this wrapper. With a null query it is emitted
                // as returned here.
                var pagingData = qa.o.a(value as k1_2, FlowAction(2, null, 21))
                val query = secondary as AttendanceQuery?
                if (query != null) {
                    val transform = q_2(query, null, 27)
                    val flow = pagingData.a
                    val mapped = FlowTransform(6, flow, transform)
                    val receiver = pagingData.b
                    val hintReceiver = pagingData.c
                    // Only the flow is replaced. The receiver and hint receiver are kept.
                    pagingData = k1_2(mapped, receiver, hintReceiver, qa.j1_2.g)
                }
                collector.emit(pagingData)
            }
        }
}

    suspend fun FlowHandler.loadItems(result: Either) {
        val viewModel = primary as ImageViewModel
        val selectedId = viewModel.selectedNoticeId
        val uiState = viewModel.uiState
        StringDecoder.decode(-428669979053695L)
        Objects.toString(result)
        // A Left result returns before any update, so neither uiState nor the attachments change.
        if (result is Left) {
            return
        }
        val notice = (result as Right).value as BulletinNotice
        uiState.update { BulletinUiState.copyDefault(it, notice.content, notice.summary, null, null, false, 231) }
        // Details reload only when the selected id changes. The same notice skips straight to
        // attachments.
        if (notice.id != selectedId.value) {
            selectedId.emit(notice.id)
            StringDecoder.decode(-429374353690239L)
            // Details for the newly selected notice are loaded on the IO dispatcher
            val action = withContext(Dispatchers.IO, AppInitTasks(notice, null, 2)) as AttendanceAction
            StringDecoder.decode(-429451663101567L)
            uiState.update { BulletinUiState.copyDefault(it, null, null, action, null, false, 223) }
            // The acknowledgement task is launched only when the notice requires it and the view
            // model has not acknowledged yet.
            if (notice.requiresAcknowledgement && !viewModel.acknowledged) {
                (secondary as CoroutineScope).launch(block = SuspendTask(viewModel, notice, null, 13))
            } else {
                StringDecoder.decode(-429528972512895L)
                StringDecoder.decode(-429606281924223L)
            }
        }
        val attachments = notice.attachments
        val items = attachments?.map {
            AttachmentItem(it.id, it.name, AttachmentRef(it.url), false, Idle(null), it.mimeType)
        }
        // Null attachments emit an empty list, while uiState falls back to en.j_2.b.
        viewModel.attachments.emit(attachments ?: emptyList())
        uiState.update {
            BulletinUiState.copyDefault(it, null, null, null, items?.let { list -> da_2.c(list) } ?: en.j_2.b, false, 191)
        }
    }
