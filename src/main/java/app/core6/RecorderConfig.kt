package app.core6

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

// Written from VideoRecorder's callers: the camera a recorder uses, what its analysis looks for,
// how a recording fails to start, and the executors its analyzer and recorder run on.

enum class RecorderConfig { Back, Front }

enum class RecordingMode { VisualCode, FaceDetection }

enum class RecordingError { FailedToInitVideoRecording }

object CameraExecutors {
    val analyzerExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    val recorderExecutor: ExecutorService = Executors.newSingleThreadExecutor()
}
