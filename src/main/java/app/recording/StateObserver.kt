/*
 * Runs one suspending job for a RecordingViewModel, chosen by stage: collecting the camera
 * connection, collecting upload state when face detection is enabled, a call that ends by
 * throwing, or stopping the recorder's video capture.
 */
package app.recording

import app.auth.SelfieChallenge
import app.core6.VideoRecorder
import app.jobs.TaskContinuation
import app.strings.StringDecoder
import app.ui.PagingLambda
import kotlinx.coroutines.CoroutineScope

class StateObserver(private val store: RecordingViewModel, private val stage: Int) {
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        when (stage) {
            0 -> {
                store.cameraSession.connection.collect(ClientError(store, 0))
                return Unit
            }
            1 -> {
                val challenge = ln.o.u(store.currentSession, PagingLambda(2, null, 12))!! as SelfieChallenge
                // With face detection off, stage 1 returns at once without collecting.
                if (!challenge.faceDetectionEnabled) {
                    return Unit
                }
                store.uploadState.collect(ClientError(store, 1))
            }
            2 -> {
                ln.o.k(store.uploadState, TaskContinuation(store, null, 16))
                throw IllegalStateException(StringDecoder.decode(-231088598535807L))
            }
            else -> {
                // Any stage other than 0 to 2 lands here; a null upload state returns null instead
                // of Unit.
                val recorder = store.uploadState.value as VideoRecorder?
                    ?: return null
                StringDecoder.decode(-1116603480788607L)
                StringDecoder.decode(-1116642135494271L)
                recorder.videoCapture.stop()
                return Unit
            }
        }
    }
}
