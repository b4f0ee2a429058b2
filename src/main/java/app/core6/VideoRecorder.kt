/*
 * Drives CameraX video capture. startRecording writes to a file under fileStorage.directory and
 * pushes recorder events into eventChannel. stopRecording closes the recording and suspends until
 * a Finalize event appears. initialize installs a BarcodeAnalyzer on the image analysis use case
 * and returns its frame flow. release stops any live recording first, then removes the analyzer.
 */
package app.core6

import android.app.Application
import android.content.pm.PackageManager
import androidx.camera.core.ImageAnalysis
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import app.camera.CameraAccess as TaggedDispatcher
import java.io.File
import java.util.concurrent.Executor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class VideoRecorder(
    val application: Application,
    val fileStorage: TaggedDispatcher,
    val config: RecorderConfig,
    mode: RecordingMode
) {
    val mutex = Mutex()
    /**
     * There is no replay, so only collectors active at emit time see an event. extraBufferCapacity
     * of 2 lets tryEmit from the recorder callback succeed without suspending while collectors
     * lag.
     */
    val eventChannel = MutableSharedFlow<Any>(extraBufferCapacity = 2)
    val eventForwarder: (Any) -> Unit = { event -> eventChannel.tryEmit(event) }

    val recorder: VideoCapture<Recorder> = VideoCapture.withOutput(Recorder.Builder().build())

    // The visual-code analysis (a square 720x720 target, keep-only-latest) and the face-detection
    // analysis; only the one matching mode is kept.
    val videoCapture: ImageAnalysis = ImageAnalysis.Builder().build()

    var pendingResult: BarcodeAnalyzer? = null
    var recording: Recording? = null
    var isRecording = false
    var isInitialized = false

    suspend fun initialize(): Flow<ScanState> {
        val analyzer = BarcodeAnalyzer()
        pendingResult = analyzer
        // Frames go to the analyzer on CameraExecutors.analyzerExecutor. pendingResult keeps the
        // analyzer so release can drop it.
        videoCapture.setAnalyzer(CameraExecutors.analyzerExecutor, analyzer)

        return pendingResult!!.frameFlow
    }

    suspend fun startRecording(
        fileName: String,
        withAudio: Boolean
    ): RecordingError? {
        val file = File(fileStorage.directory, fileName)
        val fileOptions = FileOutputOptions.Builder(file).build()

        // Parent folders are created on the IO dispatcher before the recorder is given the file.
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
        }

        // Any exception, including the audio-permission SecurityException, turns into
        // FailedToInitVideoRecording. A null result means recording started.
        return try {
            val recorderObject = recorder.output.prepareRecording(application, fileOptions)

            if (withAudio) {
                // -1 means the permission is denied
                if (ContextCompat.checkSelfPermission(application, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_DENIED) {
                    throw SecurityException(
                        "Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted."
                    )
                }
                recorderObject.withAudioEnabled()
            }

            val executor: Executor = ContextCompat.getMainExecutor(application)
            // Events arrive on the main executor and are forwarded into eventChannel, where
            // stopRecording waits for Finalize.
            recording = recorderObject.start(executor) { event ->
                eventForwarder(event)
            }

            null
        } catch (e: Exception) {
            RecordingError.FailedToInitVideoRecording
        }
    }

    /**
     * The mutex keeps concurrent stops from racing. The call suspends until the first Finalize
     * event arrives on eventChannel.
     */
    suspend fun stopRecording() {
        mutex.withLock {
            recording?.close()
            recording?.close()
            recording = null

            eventChannel.first { it is VideoRecordEvent.Finalize } as VideoRecordEvent.Finalize
        }
    }

    suspend fun release() {
        // Only a live recording is stopped, so release with nothing recording does not wait on a
        // Finalize event.
        if (recording != null) {
            stopRecording()
        }

        videoCapture.clearAnalyzer()
        pendingResult = null
    }
}
