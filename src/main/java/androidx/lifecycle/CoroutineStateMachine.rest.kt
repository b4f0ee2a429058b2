/*
 * Kinds of CoroutineStateMachine (androidx/lifecycle/CoroutineStateMachine.kt) that can't compile yet,
 * moved here unchanged from its invokeSuspend `when` (1, 2, 3, 10, 11, 13, 14, 15, 20 and 26 are back in the class); each rejoins the class when what it needs comes in:
 * - 19: the LiveKit SDK's vj.o has no stand-in yet.
 * - 4: app.map.ParsedText is missing and am.m_2 is not identified (pc/ng, the Markdown parser, is markdown-jvm's, now in pom.xml).
 * - 5 (g7), 6 (c8), 18 (v7.a_2), 21 (a3.y0_2, qa.b_2), 23 (x2.w_2, m2.l0_2): library classes not identified.
 * - 22 (ValidationFailed, ViewfinderUiState, TextHighlighter, am.k_2; ViewfinderViewModel, written
 *   from other callers, holds no validation errors), 25 (Recordings*; RecordingViewModel, written from
 *   other callers, has no recordingSummary), default branch (app.map.CheckRecord): app classes still
 *   missing or excluded.
 */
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
import app.auth.RequestState
import app.auth.ValidationFailed
import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import app.settings.AuthFailureReason
import app.settings.SettingsRepository
import app.compose.BulletinViewModel
import app.compose.PermissionStateUpdated
import app.auth2.LoginState
import app.http.TextHighlighter
import app.model.KindBase
import app.model.KindEta
import navigation.Environment
import app.core6.LifecycleOwnerImpl
import app.core6.Notice
import app.core6.PermissionState
import app.core6.RecordingsFailed
import app.core6.RecordingsLoaded
import app.core6.RecordingsLoading
import app.core6.RecordingsState
import app.permissions.ViewfinderUiState
import app.permissions.ViewfinderViewModel
import app.recording.RecordingViewModel
import app.map.CheckRecord
import app.map.ParsedText

/**
 * The kinds of [CoroutineStateMachine.invokeSuspend] kept out of the class for now (see the header).
 */
internal fun CoroutineStateMachine.restKinds(result: Result<Any?>): Any? = when (caseIndex) {
        4 -> {
            val msg = argument as String
            val bionAst = pc.e_2(ng.o(5)).u(msg)
            StringDecoder.decode(-1494122516172415L)
            am.m_2(msg).a(bionAst)
            (capturedArg as MutableState<ParsedText>).value = ParsedText(bionAst, msg)
            Unit
        }
        5 -> {
            val state = argument as g7.p0_2
            // True only for a d_2 state whose a does not exceed the captured one.
            state is g7.d_2 && state.a <= (capturedArg as g7.d_2).a
        }
        6 -> {
            val view = argument as View
            (view.tag as? c8.p0_2)?.let {
                val block = capturedArg as Function2<Any?, Any?, Any?>
                if ((it as c8.f_2).a(27)) block.invoke(it, view)
                // The tag is cleared whether or not the block ran, so each tag is handled at most
                // once.
                view.tag = null
            }
            Unit
        }
        18 -> {
            val hint = argument as v7.a_2
            hint.c = capturedArg as p_2
            hint.b()
            Unit
        }
        19 -> {
            val (visible, obscured) = argument as Pair<Boolean, Boolean>
            val workaround = capturedArg as vj.o
            if (visible && obscured) {
                // The flag flips only on a real change of state, so repeated visible-and-obscured
                // events start the track once.
                if (workaround.f.compareAndSet(false, true)) {
                    var track = workaround.e
                    // The track is built once and cached in e; when building fails, e stays null
                    // and the next start tries again.
                    if (track == null) {
                        track = try {
                            val audioManager = workaround.a.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            val sampleRateProperty: String = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
                            val sampleRate = try {
                                sampleRateProperty.toInt()
                            } catch (e: NumberFormatException) {
                                // Used when the reported sample rate does not parse as an integer.
                                16000
                            }
                            val framesProperty: String = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER)
                            val framesPerBuffer = try {
                                framesProperty.toInt()
                            } catch (e: NumberFormatException) {
                                160
                            }
                            // Two bytes per frame for 16-bit mono, so the 160-frame fallback gives
                            // a 320-byte buffer. A newly allocated direct buffer is zero-filled,
                            // so the track holds silence.
                            val buffer = ByteBuffer.allocateDirect(framesPerBuffer * 2)
                            AudioTrack.Builder()
                                .setAudioFormat(AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(sampleRate).setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build())
                                .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                                .setBufferSizeInBytes(buffer.capacity())
                                .setTransferMode(AudioTrack.MODE_STATIC)
                                .setSessionId(AudioManager.AUDIO_SESSION_ID_GENERATE)
                                .build()
                                .apply {
                                    write(buffer, buffer.remaining(), AudioTrack.WRITE_BLOCKING)
                                    // A loop count of -1 repeats the static buffer until the track
                                    // is paused.
                                    setLoopPoints(0, 159, -1)
                                }
                        } catch (e: Exception) {
                            if (qk.m_2.WARN >= qk.j_2.a) {
                                qk.i_2.b(qk.m_2.WARN, e, "Failed to build audio track for communication workaround.")
                            }
                            null
                        }
                        workaround.e = track
                    }
                    if (track != null) {
                        // Locking on the track keeps a play and a pause from interleaving.
                        synchronized(track) {
                            if (track.state == AudioTrack.STATE_INITIALIZED) {
                                track.play()
                            } else if (qk.m_2.INFO >= qk.j_2.a) {
                                qk.i_2.b(qk.m_2.INFO, null, "Attempted to start communication workaround but track was not initialized.")
                            }
                        }
                    }
                }
            } else {
                // Pauses only if a start was recorded, so this path does nothing when the track
                // never started.
                if (workaround.f.compareAndSet(true, false)) {
                    val track = workaround.e
                    if (track != null) {
                        synchronized(track) {
                            if (track.state == AudioTrack.STATE_INITIALIZED) {
                                track.pause()
                            } else if (qk.m_2.DEBUG >= qk.j_2.a) {
                                qk.i_2.b(
                                    qk.m_2.DEBUG,
                                    null,
                                    "Attempted to stop communication workaround but track was not initialized."
                                )
                            }
                        }
                    }
                }
            }
            Unit
        }
        21 -> {
            val scope = argument as CoroutineScope
            val holder = capturedArg as a3.y0_2
            // Emptying the slot first lets the new job register; the job taken out is passed into
            // the new job's body.
            val prev = (holder.c as AtomicReference<Any?>).getAndSet(null) as kotlinx.coroutines.Job?
            val reference = holder.c as AtomicReference<Any?>
            val job = scope.launch(block = qa.b_2(prev, holder, null, 29))
            // Only one job may be registered; give up if another one got there first.
            var registered = true
            // A failed swap while the slot still reads null is retried rather than treated as a
            // lost race.
            while (!reference.compareAndSet(null, job)) {
                if (reference.get() != null) {
                    registered = false
                    break
                }
            }
            registered
        }
        22 -> {
            val errors = (argument as ValidationFailed).errors
            val disabledValidates = capturedArg as ViewfinderViewModel
            val strict = errors.map { originalError ->
                val builder = androidx.compose.ui.text.AnnotatedString.Builder()
                builder.append(originalError)
                for (match in TextHighlighter.findRanges(originalError, am.k_2.a)) {
                    val range = match as IntRange
                    // The end passed is one past range.last, so a match with first = 3 and last = 5
                    // is highlighted from 3 to 6.
                    TextHighlighter.highlight(builder, range.first, range.last + 1)
                }
                builder.toAnnotatedString()
            }
            val uiState = disabledValidates.uiState
            // If another writer changed the state in between, the copy is rebuilt from the newer
            // value so its other fields are kept.
            while (true) {
                val current = uiState.value
                if (uiState.compareAndSet(current, (current as ViewfinderUiState).copy(errors = strict))) break
            }
            Unit
        }
        23 -> {
            val scope = argument as CoroutineScope
            val owner = capturedArg as x2.w_2
            // Both jobs run on the same scope and owner; this case's result is the second launch.
            scope.launch(block = m2.l0_2(owner, null, 2))
            scope.launch(block = m2.l0_2(owner, null, 3))
        }
        25 -> {
            val quotes = (capturedArg as RecordingViewModel).recordingSummary
            val snap = argument as RecordingsState
            StringDecoder.decode(-228554567831167L)
            Objects.toString(snap)
            when (snap) {
                is RecordingsLoaded -> {
                    // Retries until the pair is stored against an unchanged value, so a concurrent
                    // write is not overwritten with a stale base.
                    while (true) {
                        val current = quotes.value
                        if (quotes.compareAndSet(current, Pair(snap.items.size, kotlin.time.Clock.System.now().toEpochMilliseconds()))) break
                    }
                }
                is RecordingsFailed, RecordingsLoading -> {
                    // Failure and loading both reset the count to 0 while still recording the
                    // time.
                    while (true) {
                        val current = quotes.value
                        if (quotes.compareAndSet(current, Pair(0, kotlin.time.Clock.System.now().toEpochMilliseconds()))) break
                    }
                }
            }
            Unit
        }
        else -> (argument as CheckRecord).status === capturedArg
}
