@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlin.time.ExperimentalTime::class)

package androidx.lifecycle

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.view.View
import androidx.lifecycle.Lifecycle.State as p_2
import androidx.lifecycle.LifecycleCoroutineScopeImpl as r_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import strings.StringDecoder
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.RTCStatsCollectorCallback
import livekit.org.webrtc.RtpSender
import app.settings.AuthFailureReason
import app.settings.SettingsRepository
import app.core6.LifecycleOwnerImpl
import app.core6.Notice
import app.core6.PermissionState
import app.compose.BulletinViewModel
import app.compose.PermissionStateUpdated
import app.auth2.LoginState
import navigation.Environment
import app.model.KindEta
import app.auth.RequestState
import app.core6.UpdateViewModel
import app.map.WebMessageBridge
import appstore.StoreUpdateClient
import ir.renvaro.hamahangg.Application
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Several coroutine bodies sharing one class; [caseIndex] selects the body that runs.
 */
class CoroutineStateMachine : SuspendLambda, Function2<Any?, Any?, Any?> {
    val caseIndex: Int
    val capturedArg: Any?
    var argument: Any? = null

    /**
     * This form leaves argument null until p assigns the incoming value.
     */
    constructor(capturedArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.capturedArg = capturedArg
    }

    constructor(argument: Any?, capturedArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
        this.capturedArg = capturedArg
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // The body always runs on a new instance from p, leaving this one unchanged.
        val created = create(value, completion as Continuation<*>) as CoroutineStateMachine
        // Some bodies hand back their own result, the others always complete with Unit.
        return when (caseIndex) {
            5, 7, 13, 21, 23 -> created.invokeSuspend(Result.success(Unit))
            in 0..26 -> {
                created.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> created.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Indices outside 0..26 are rebuilt as 27, which s routes to its last branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            // These bodies keep the argument they were built with instead of the new value.
            4, 6, 9, 11, 12, 13, 14, 15, 16, 18, 20, 22, 26 ->
                CoroutineStateMachine(argument, capturedArg, continuation, caseIndex)
            in 0..26 -> CoroutineStateMachine(capturedArg, continuation, caseIndex).also { it.argument = value }
            else -> CoroutineStateMachine(capturedArg, continuation, 27).also { it.argument = value }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseIndex) {
        0 -> {
            val scope = argument as CoroutineScope
            val owner = capturedArg as r_2
            val lifecycle = owner.lifecycle
            // Acts on the owner only once its lifecycle has reached INITIALIZED or later;
            // otherwise the scope's context is cancelled instead.
            if (lifecycle.currentState >= p_2.INITIALIZED) {
                lifecycle.addObserver(owner)
            } else {
                scope.coroutineContext.cancel(null)
            }
            Unit
        }
        1, 2 -> {
            (argument as PeerConnection).getStats(capturedArg as RTCStatsCollectorCallback)
            Unit
        }
        3 -> {
            val connection = argument as PeerConnection
            for (sender in connection.senders as List<RtpSender>) {
                val track = sender.track()
                // Senders with no track are skipped; every sender whose track id matches the
                // captured track is removed, not just the first.
                if (track == null || track.id() != (capturedArg as MediaStreamTrack).id()) {
                    continue
                }
                connection.removeTrack(sender)
            }
            Unit
        }
        7 -> {
            val sessionKeys = (argument as MutablePreferences).asMap().keys.map { (it as Preferences.Key<*>).name }
            val current = capturedArg as Set<String>
            // The captured set is compared by identity with MIGRATE_ALL_KEYS. When it is that value the
            // result is always true; otherwise the result is true when any of its keys is absent
            // from the session.
            if (current !== androidx.datastore.migrations.MIGRATE_ALL_KEYS) current.any { !sessionKeys.contains(it) } else true
        }
        8 -> {
            val session = argument as MutablePreferences
            session[SettingsRepository.codeKey] = (capturedArg as AuthFailureReason).code
            Unit
        }
        9 -> {
            val other = argument as ArrayList<*>
            val base = capturedArg as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
            var i = 0
            val size = other.size
            while (i < size) {
                val item = other[i]
                // Items already in base are skipped, so nothing is added twice and the order of
                // first appearance is kept.
                if (!base.contains(item)) base.add(item)
                i++
            }
            Unit
        }
        10 -> {
            val stat = argument as PermissionState
            StringDecoder.decode(-958192202010239L)
            Objects.toString(stat)
            (capturedArg as BulletinViewModel).onEvent(PermissionStateUpdated(stat))
            Unit
        }
        11 -> {
            val currentState = capturedArg as MutableState<LoginState>
            // Only a non-null, non-empty remembered username is forwarded.
            currentState.value.rememberedUsername.let { if (!(it.isNullOrEmpty())) (argument as TextFieldState).setTextAndPlaceCursorAtEnd(currentState.value.rememberedUsername!!) }
            Unit
        }
        12 -> {
            (argument as String?)?.takeIf { !it.isBlank() }?.let { (capturedArg as TextFieldState).setTextAndPlaceCursorAtEnd(it) }
            Unit
        }
        13 -> {
            StringDecoder.decode(-13342346563199L)
            val environment = argument as Environment
            Objects.toString(environment.entries)
            environment.entries.lastOrNull()?.let { (capturedArg as Function1<Any?, Any?>).invoke(it) }
            Unit
        }
        14 -> {
            StringDecoder.decode(-13814792965759L)
            // KindEta is pushed only when a notice is present and marked mandatory; a null notice
            // pushes nothing.
            Objects.toString((capturedArg as MutableState<Notice?>).value)
            ((capturedArg as MutableState<Notice?>).value?.mandatory == true).let { if (it) (argument as Environment).push(KindEta.INSTANCE) }
            Unit
        }
        15 -> {
            val application = argument as Application
            // The app store's update client (obfuscated in the app, ce.i_2; see stubs/lib/appstore):
            // its answer is asked once and kept by the client. The app chains two continuations on
            // it (ce.s0_2 kind 3, ie.d_2 with the application context) and reports the result to
            // the view model through uc.d_2 kind 4; none of them is in the project, so the answer
            // goes to the view model's stateFlow, which its state listener (StateObserver) feeds too.
            val task = StoreUpdateClient(application.applicationContext).updateInfo()
            task.addOnSuccessListener(Executor { it.run() }) { answer ->
                // No update (null) leaves the flow as it is.
                if (answer != null) ((capturedArg as UpdateViewModel).stateFlow as MutableStateFlow<Any?>).value = answer
            }
            Unit
        }
        16 -> {
            val publisher = argument as LifecycleOwnerImpl
            val type = capturedArg as p_2
            publisher.targetState = type
            // The registry gets the lower of currentState and targetState by ordinal, so setting a
            // target never moves it past currentState.
            publisher.registry.currentState = (
                if (publisher.currentState.ordinal < publisher.targetState.ordinal) publisher.currentState else publisher.targetState
            )
            Unit
        }
        17 -> {
            val group = argument as MutablePreferences
            group.remove(capturedArg as Preferences.Key<*>)
            Unit
        }
        20 -> {
            StringDecoder.decode(-141976617078399L)
            // The callback runs only while the request state is null.
            Objects.toString((capturedArg as State<RequestState?>).value)
            ((capturedArg as State<RequestState?>).value == null).let { if (it) (argument as Function0<Any?>).invoke() }
            Unit
        }
        24 -> {
            (capturedArg as Function1<Any?, Any?>).invoke(argument as MutablePreferences)
            Unit
        }
        26 -> {
            (argument as WebMessageBridge).postMessage(capturedArg as String)
            Unit
        }
        // Kinds 4-6, 18, 19, 21-23, 25 and the default branch stand in
        // CoroutineStateMachine.rest.kt until the classes they need come in.
        else -> throw IllegalStateException()
    }
}
