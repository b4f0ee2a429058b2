// More of app.ui.SuspendStep (SuspendStep.kt): its selectors 0 to 18 other than 10 and 14, kept verbatim until
// their classes come in (PickResult, ScreenStore, ConfigWebView, ChatController,
// MultiRoleHolder and others are declared nowhere; obfuscated coroutine and Compose names). Meanwhile they throw there.
package app.ui

import android.net.Uri
import app.call.CallStep
import app.chat.ChatController
import app.chat.ChatStep
import app.checkin.CheckInState
import app.conversation.Conversation
import app.core6.BiometricAuthenticator
import app.core6.PermissionState
import app.dispatch3.FormState
import app.dispatch3.FormStateTask
import app.document.TextRun
import app.shared.helpers.ObjectHolder
import app.judging.ChatJudge
import app.map.AttendanceScreens
import app.map.CalendarState
import app.map.ConfigWebView
import app.markdown.MarkdownRenderer
import app.markdown.MarkdownTypography
import app.media.DirectionRequest
import ui.input.pointer.MultiRoleHolder
import app.recording.RecordingPermissionsUpdated
import app.recording.RecordingViewModel
import app.rtc.RtcSession
import app.signaling.SessionDescriptionMapper
import strings.StringDecoder
import app.tasks.JudgeStep
import app.text.StringBuilderHolder
import app.theme.Dimens
import app.upload.OnPermissionsStateUpdated
import app.upload.ScreenStore
import app.viewfinder.ViewfinderPermissionsUpdated
import app.permissions.ViewfinderViewModel
import java.util.Objects
import kotlin.jvm.internal.Ref
import livekit.LivekitRtc.SessionDescription as LivekitSessionDescription
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RtpReceiver
import livekit.org.webrtc.SessionDescription

@Suppress("UNCHECKED_CAST")
private fun SuspendStep.restKinds(): Any? {
        when (selector) {
            0 -> {
                // PickedValue hands its long to the key callback and PickCancelled runs key2. Any
                // other PickResult throws NoWhenBranchMatchedException.
                val event = value as PickResult
                StringDecoder.decode(-337620967345791L)
                Objects.toString(event)
                if (event is PickedValue) {
                    val deviceData = key as (Long) -> Unit
                    deviceData(event.value)
                } else if (event == PickCancelled) {
                    val generator = key2 as () -> Unit
                    generator()
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val rtpReceiver = value as PeerConnection
                val rtcStatsCollectorCallback = key as RtpReceiver
                val v_provider_state = key2 as RTCStatsCollectorCallback
                rtpReceiver.getStats(rtcStatsCollectorCallback, v_provider_state)
            }
            2 -> {
                val peerConnection = value as PeerConnection
                // Each ref is overwritten even when the call returns null, so an older description
                // never survives in element.
                val v_provider_state = key as Ref.ObjectRef<LivekitSessionDescription?>
                val sessionDescription = peerConnection.i()
                v_provider_state.element = sessionDescription?.let { sessionDescription1: SessionDescription ->
                    SessionDescriptionMapper.toProto(sessionDescription1, null)
                }
                val sessionDescription2 = key2 as Ref.ObjectRef<LivekitSessionDescription?>
                val j = peerConnection.j()
                sessionDescription2.element = j?.let { otherDescription: SessionDescription ->
                    SessionDescriptionMapper.toProto(otherDescription, null)
                }
            }
            3 -> {
                val launch = value as `in`.c0_2
                val block = androidx.lifecycle.q_2(key as String, key2 as f3.a1_2<*>, null, 4)
                `in`.g0_2.A(launch, `in`.q0_2.a, null, block, 2)
            }
            4 -> {
                val isActive = value as f3.t2_2<Boolean>
                val base = Dimens.base
                // Both holders are reset to zero only while the flag is false. When it is true
                // they keep their values.
                if (!isActive.value) {
                    val first = key as f3.a1_2<u5.l_2>
                    first.value = u5.l_2(0L)
                    val second = key2 as f3.a1_2<u5.l_2>
                    second.value = u5.l_2(0L)
                }
            }
            5 -> {
                val viewModel = value as PermissionState
                val granted = key2 as f3.a1_2<Boolean>
                // Only exactly PermissionState.Granted sets true, and every other state sets
                // false. The flag is written before the event is sent, so it is already current
                // when onEvent runs.
                granted.value = viewModel == PermissionState.Granted
                val screenStore = key as ScreenStore
                val onPermissionsStateUpdated = OnPermissionsStateUpdated(viewModel)
                screenStore.onEvent(onPermissionsStateUpdated)
            }
            6 -> {
                val scope = value as `in`.c0_2
                val session = key as RtcSession
                val room = key2 as io.livekit.android.room.a_2
                // Both launches happen, but only the second launch's result is returned. The first
                // one's is dropped.
                `in`.g0_2.A(scope, null, null, CallStep(session, room, null, 0), 3)
                return `in`.g0_2.A(scope, null, null, CallStep(session, room, null, 1), 3)
            }
            7 -> {
                val scope = value as `in`.c0_2
                val holder = key as ObjectHolder
                val step = f3.s2_2(holder, key2 as String, null, 2)
                // holder.dispatcher must be an `in`.y_2, or the cast throws ClassCastException.
                return `in`.g0_2.A(scope, holder.dispatcher as `in`.y_2, null, step, 2)
            }
            8 -> {
                val checkInState = key as f3.t2_2<CheckInState>
                // The form task is launched only while a current check-in exists. With none, this
                // step does nothing.
                if (checkInState.value.current != null) {
                    val formState = key2 as FormState
                    val task = FormStateTask(formState, null)
                    `in`.g0_2.A(value as `in`.c0_2, null, null, task, 3)
                }
            }
            9 -> {
                val store = value as k7.a_2
                val name = key2 as String
                val mode = BiometricAuthenticator.keyFor(name)
                store.d(mode)
            }
            11 -> {
                val token = value as `in`.c0_2
                val controller = key as ChatController
                val conversation = controller.conversation
                val request = key2 as DirectionRequest
                // The last two launches share this one judge, and the same 20 goes to it and to
                // the launch step. The three launches happen in this order.
                val chatJudge = ChatJudge(20, conversation, controller)
                val start = `in`.e0_2.UNDISPATCHED
                `in`.g0_2.A(token, null, start, ChatStep(conversation, request, null, 0), 1)
                `in`.g0_2.A(token, null, start, ChatLaunchStep(controller, conversation, request, chatJudge, null, 20), 1)
                `in`.g0_2.A(token, null, start, JudgeStep(conversation, request, chatJudge, null, 20), 1)
            }
            12 -> {
                val viewfinderViewModel = value as PermissionState
                val granted = key2 as f3.a1_2<Boolean>
                granted.value = viewfinderViewModel == PermissionState.Granted
                val viewModel = key as ViewfinderViewModel
                val onPermissionsStateUpdated = ViewfinderPermissionsUpdated(viewfinderViewModel)
                viewModel.onEvent(onPermissionsStateUpdated)
            }
            13 -> {
                val collector10 = value as `in`.c0_2
                val start = `in`.e0_2.UNDISPATCHED
                val conversation = key as Conversation
                val request = key2 as DirectionRequest
                `in`.g0_2.A(collector10, null, start, ChatStep(conversation, request, null, 1), 1)
                `in`.g0_2.A(collector10, null, start, ChatStep(conversation, request, null, 2), 1)
                // Three launches are made, but only the third one's result is returned.
                return `in`.g0_2.A(collector10, null, start, ChatStep(request, conversation, null), 1)
            }
            15 -> {
                val scanState = value as MultiRoleHolder
                val isSeeking = key as f3.a1_2<Boolean>
                val progress = key2 as f3.a1_2<Float>
                // Progress is left alone while seeking, so a drag in progress is not overwritten.
                // Position is divided by 1000, so 2500 becomes 2.5f.
                if (!isSeeking.value) {
                    val position = scanState.position as f3.t2_2<Long>
                    val positionValue = position.value.toLong()
                    progress.value = positionValue.toFloat() / 1000
                }
            }
            16 -> {
                val state = value as PermissionState
                val granted = key2 as f3.a1_2<Boolean>
                granted.value = state == PermissionState.Granted
                val viewModel = key as RecordingViewModel
                val onPermissionsStateUpdated = RecordingPermissionsUpdated(state)
                viewModel.onEvent(onPermissionsStateUpdated)
            }
            17 -> {
                val ctx = value as ConfigWebView
                val buildSchoolWeb = key as String
                // The Uri is nullable by type, but a null here makes the !! below throw
                // NullPointerException.
                val uri = key2 as Uri?
                AttendanceScreens.handleUri(ctx, buildSchoolWeb, uri!!)
            }
            18 -> {
                val dateRange = value as CalendarState
                val isDragging = key as f3.a1_2<Boolean>
                val offset = key2 as f3.t2_2<Float>
                val changed = isDragging.value
                // Swipes happen only when not dragging, and only strictly beyond ±1. An offset of
                // exactly 1.0 or -1.0 does nothing, 1.5 swipes right and -1.5 swipes left.
                if (!changed) {
                    val value2 = offset.value as Number
                    val floatValue = value2.toFloat()
                    if (floatValue > 1.0f) {
                        dateRange.swipeRight()
                    } else {
                        val value3 = offset.value as Number
                        val floatValue2 = value3.toFloat()
                        if (floatValue2 < -1.0f) {
                            dateRange.swipeLeft()
                        }
                    }
                }
            }
        }
        return Unit
}
