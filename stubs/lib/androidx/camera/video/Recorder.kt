// Stand-in for CameraX's video recording (CameraX isn't served here): only the members the app calls.
// A recording reports Start, then Status about every 100 ms; closing it writes the camera's file
// (the system property `hamahangg.camera`, see ProcessCameraProvider) to the output file as the
// video and reports Finalize.
package androidx.camera.video

import android.content.Context
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.util.Consumer
import java.io.File
import java.util.concurrent.Executor
import kotlin.concurrent.thread

interface VideoOutput

class Recorder private constructor() : VideoOutput {
    class Builder {
        fun build() = Recorder()
    }

    fun prepareRecording(context: Context, options: FileOutputOptions) = PendingRecording(options.file)
}

class VideoCapture<T : VideoOutput> private constructor(val output: T) : UseCase() {
    companion object {
        @JvmStatic
        fun <T : VideoOutput> withOutput(output: T) = VideoCapture(output)
    }
}

class FileOutputOptions private constructor(val file: File) {
    class Builder(private val file: File) {
        fun build() = FileOutputOptions(file)
    }
}

class PendingRecording(private val file: File) {
    /**
     * Audio is ignored in this stub: the same pending recording comes back, unlike CameraX, which
     * turns on audio capture for the recording.
     */
    fun withAudioEnabled() = this

    fun start(executor: Executor, listener: Consumer<VideoRecordEvent>): Recording = Recording(file, executor, listener)
}

/**
 * Only the elapsed duration is kept here, while CameraX's stats also carry the bytes recorded and
 * the audio state.
 */
class RecordingStats(val recordedDurationNanos: Long)

sealed class VideoRecordEvent(val recordingStats: RecordingStats) {
    class Start(stats: RecordingStats) : VideoRecordEvent(stats)
    class Status(stats: RecordingStats) : VideoRecordEvent(stats)
    class Finalize(stats: RecordingStats, val error: Int) : VideoRecordEvent(stats) {
        fun hasError() = error != 0
    }
}

class Recording internal constructor(
    private val file: File,
    private val executor: Executor,
    private val listener: Consumer<VideoRecordEvent>,
) : AutoCloseable {
    private val started = System.nanoTime()
    @Volatile private var open = true

    init {
        executor.execute { listener.accept(VideoRecordEvent.Start(stats())) }
        thread(isDaemon = true, name = "file-recording") {
            while (open) {
                Thread.sleep(100)
                if (open) executor.execute { listener.accept(VideoRecordEvent.Status(stats())) }
            }
        }
    }

    private fun stats() = RecordingStats(System.nanoTime() - started)

    fun stop() = close()

    override fun close() {
        if (!open) return
        open = false
        val source = System.getProperty(ProcessCameraProvider.PROPERTY)?.let(::File)
        val error = if (source != null && source.isFile) 0.also { source.copyTo(file, true) } else 1
        val stats = stats()
        executor.execute { listener.accept(VideoRecordEvent.Finalize(stats, error)) }
    }
}
