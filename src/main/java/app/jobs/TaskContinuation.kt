package app.jobs

import android.util.Base64
import app.auth.ChallengeSession
import app.auth.ClientError
import app.auth.QrChallenge
import app.auth.QrChallengeResult
import app.auth.VerifiedResult
import app.core6.SuccessResult
import app.permissions.ViewfinderViewModel
import app.recording.RecordingViewModel
import app.shared.helpers.ObjectHolder
import app.upload.OnPermissionsStateUpdated
import app.upload.Scanned
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * ViewfinderViewModel's coroutines, written from its calls: 3 checks the camera permission at the
 * start, 4 handles a screen event (a permission change checks again), 5 runs the viewfinder: the
 * first QR code the analyzer reads is sent to the server (its payload in Base64); a pass stores the
 * new workplace token and the verified challenge in the holder's session and sends [Scanned], a
 * refusal shows the server's message. 15 hands an event to the selfie's view model (UploadStateCollector kind 1).
 */
class TaskContinuation(
    private val first: Any?,
    private val second: Any?,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, continuation: Any?, kind: Int) : this(first, null, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> (first as ViewfinderViewModel).refreshState()
            4 -> if (first is OnPermissionsStateUpdated) (second as ViewfinderViewModel).refreshState()
            15 -> (second as RecordingViewModel).onEvent(first!!)
            else -> scan(first as ViewfinderViewModel)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun scan(viewModel: ViewfinderViewModel) {
        val recorder = viewModel.cameraRecorder.value ?: return
        val holder = viewModel.cameraSource
        val sessions = holder.sixth as MutableStateFlow<Any?>
        val code = recorder.initialize().filterIsInstance<SuccessResult>().first()
        val session = sessions.value as? ChallengeSession ?: return
        val challenge = session.getChallenge() as? QrChallenge ?: return
        val result = QrChallengeResult(Base64.encodeToString(code.payload, Base64.NO_WRAP))
        viewModel._state.update { it.copy(serverSuppliedErrorMessage = null) }
        val (error, token) = ObjectHolder.getClientInfoRecordAsync(holder, session.workplaceToken, challenge, result, null) as Pair<*, *>
        if (error != null) {
            if (token != null) sessions.value = session.copy(workplaceToken = token as String)
            viewModel._state.update { it.copy(serverSuppliedErrorMessage = (error as ClientError).serverSuppliedMessage) }
            return
        }
        sessions.value = session.withChallenge(challenge.copy(state = VerifiedResult(result, token as String))).copy(workplaceToken = token)
        viewModel._events.emit(Scanned(code.payload))
    }
}
