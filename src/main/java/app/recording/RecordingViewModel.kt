package app.recording

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.auth.ChallengeSession
import app.auth.ClientError
import app.auth.Ignorable
import app.auth.RequestState
import app.auth.SelfieChallenge
import app.auth.SelfieChallengeResult
import app.auth.VerifiedResult
import app.camera.CameraAccess
import hotspot.PermissionResult as PermissionStatus
import app.core6.AppViewModel
import app.core6.CameraExecutors
import app.core6.RecorderConfig
import app.core6.RecordingMode
import app.core6.VideoRecorder
import app.shared.helpers.ObjectHolder
import app.upload.OnPermissionsStateUpdated
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The selfie challenge's view model, written from its callers (SceneContentRenderer builds it with
 * SwitchingFactory's arguments; the screen reads [state] and sends events). For the attendance
 * holder's session whose current challenge is a selfie, it records the front camera between the
 * challenge's minimum and maximum duration (stopping early once the samples are in), keeps face
 * samples ([FaceSampler]), uploads the video to the challenge's URL and posts the samples; a pass
 * stores the verified challenge and the new workplace token in the session and sends [Done].
 */
class RecordingViewModel(app: Application, val holder: ObjectHolder, private val camera: CameraAccess) : AppViewModel(app) {
    data class State(
        val phase: RecordPhase = RecordPhase.Pending,
        val statement: String = "",
        val seconds: Int = 0,
        val maxSeconds: Int = 1,
        val samples: Int = 0,
        val serverSuppliedErrorMessage: String? = null,
        val failed: Boolean = false,
    )

    object Done

    val state = MutableStateFlow(State())
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 2)
    internal val recorder = MutableStateFlow<VideoRecorder?>(null)
    private val sessions get() = holder.sixth as MutableStateFlow<Any?>
    private var recording: Job? = null

    /** The selfie challenge being run, set by [UploadStateCollector] when a session brings one. */
    @JvmField
    val currentSession = MutableStateFlow<RequestState?>(null)

    init {
        viewModelScope.launch { sessions.collect(UploadStateCollector(this@RecordingViewModel, 0)) }
        // A session without a selfie challenge (the check-in over or left) stops and forgets the challenge.
        viewModelScope.launch {
            sessions.collect {
                if ((it as? ChallengeSession)?.getChallenge() !is SelfieChallenge) {
                    recording?.cancel()
                    currentSession.value = null
                }
            }
        }
    }

    /** A permission change or Retry starts again. */
    fun onEvent(event: Any) {
        if ((event is OnPermissionsStateUpdated || event == RecordPhase.Ready) && currentSession.value != null) start()
    }

    private fun start() {
        recording?.cancel()
        recording = viewModelScope.launch {
            val session = sessions.value as? ChallengeSession ?: return@launch
            val challenge = session.getChallenge() as? SelfieChallenge ?: return@launch
            if (challenge.getBody() !is VerifiedResult) record(session, challenge)
        }
    }

    companion object {
        /** Starts the recording of the session's selfie challenge (UploadStateCollector's call). */
        @JvmStatic
        suspend fun startChallenge(viewModel: RecordingViewModel) = viewModel.start()
    }

    private suspend fun record(session: ChallengeSession, challenge: SelfieChallenge) {
        state.value = State(statement = challenge.statement, maxSeconds = challenge.maxDurationInSeconds)
        if (camera.permissionStatus() != PermissionStatus.Available) return
        val video = VideoRecorder(application, camera, RecorderConfig.Front, RecordingMode.FaceDetection)
        val sampler = FaceSampler(challenge.faceDetectionMaxSamples)
        video.videoCapture.setAnalyzer(CameraExecutors.analyzerExecutor, sampler)
        recorder.value = video
        val name = "selfie-${System.currentTimeMillis()}.mp4"
        try {
            if (video.startRecording(name, false) != null) return fail(null)
            state.update { it.copy(phase = RecordPhase.Recording) }
            val start = System.currentTimeMillis()
            while (true) {
                // Real time: the main looper's clock stands still between the host's steps.
                withContext(Dispatchers.Default) { delay(200) }
                val seconds = ((System.currentTimeMillis() - start) / 1000).toInt()
                state.update { it.copy(seconds = seconds, samples = sampler.samples.size) }
                val enough = !challenge.faceDetectionEnabled || sampler.samples.size >= challenge.faceDetectionMaxSamples
                if (seconds >= challenge.maxDurationInSeconds || (seconds >= challenge.minDurationInSeconds && enough)) break
            }
        } finally {
            // A cancelled job still waits for the recording to finish and frees the camera.
            withContext(NonCancellable) { video.release() }
            recorder.value = null
        }
        state.update { it.copy(phase = RecordPhase.Uploading) }
        val result = SelfieChallengeResult(kotlinx.io.files.Path(File(camera.directory, name).path), sampler.samples.toList())
        val upload = ObjectHolder.getCheckEventAsync(holder, challenge, result)
        if (upload != null && upload !is Ignorable) return fail(upload as ClientError)
        val (error, token) = ObjectHolder.getClientInfoRecordAsync(holder, session.workplaceToken, challenge, result, upload as Ignorable?) as Pair<*, *>
        if (error != null) return fail(error as ClientError)
        val verified = SelfieChallenge(
            challenge.statement, challenge.maxVideoLengthInSecs, challenge.internalId, challenge.objectId, challenge.uploadUrl,
            challenge.minDurationInSeconds, challenge.maxDurationInSeconds, challenge.faceDetectionEnabled,
            challenge.faceDetectionMinSamples, challenge.faceDetectionMaxSamples, challenge.videoUploadMandatory,
            challenge.mandatory, VerifiedResult(result, token as String),
        )
        state.update { it.copy(phase = RecordPhase.Review) }
        sessions.value = session.withChallenge(verified).copy(workplaceToken = token)
        events.tryEmit(Done)
    }

    private fun fail(error: ClientError?) {
        state.update { it.copy(phase = RecordPhase.Review, failed = true, serverSuppliedErrorMessage = error?.serverSuppliedMessage) }
    }
}
