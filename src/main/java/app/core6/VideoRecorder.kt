package app.core6

import android.app.Application
import android.content.Context
import android.util.Range
import android.util.Size
import app.common.TaggedDispatcher
import java.io.File
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds one recorder and one image-analysis use case; which analysis configuration is kept is
 * fixed by mode at construction.
 */
internal class VideoRecorder(
    val application: Application,
    val fileStorage: TaggedDispatcher,
    val config: RecorderConfig,
    mode: RecordingMode
) {
    val mutex = Mutex()
    val eventChannel = MutableSharedFlow<Any>(extraBufferCapacity = 2)
    /**
     * tryEmit never suspends, so it can run on the recorder's callback executor. With no collector
     * the event is dropped, so stopRecording only sees events emitted after it starts collecting.
     */
    val eventForwarder: (Any) -> Unit = { event -> eventChannel.tryEmit(event) }

    val recorder: c1.t0 = run {
        val primaryDefault = c1.f0_2.q0_3
        val secondaryDefault = c1.f0_2.r0

        val audioSpec = c1.a_2.a().z()
        val videoCapabilities = c1.k_2.a().r()
        val executor: ExecutorService = CameraExecutors.recorderExecutor
        zd.x_2.e(executor, "The specified executor can't be null.")
        val quality = c1.g_2.e
        val fallback = c1.c_2(quality, 1)
        zd.x_2.b(
            c1.g_2.l.contains(quality),
            "Invalid quality: $quality"
        )
        val qualitySelector = io.sentry.internal.syvotro.c_2(
            Collections.singletonList(quality),
            fallback
        )
        val videoSpecBuilder = ng.s_2(2, false)
        videoSpecBuilder.b = videoCapabilities.a
        videoSpecBuilder.c = videoCapabilities.b
        videoSpecBuilder.d = videoCapabilities.c
        videoSpecBuilder.e = videoCapabilities.d
        videoSpecBuilder.b = qualitySelector
        val videoSpec = videoSpecBuilder.r()
        val mediaSpec = c1.e_2(
            videoSpec, audioSpec, -1
        )
        val recorderOutput = c1.f0_2(
            executor,
            mediaSpec,
            primaryDefault,
            primaryDefault,
            secondaryDefault
        )
        val captureBuilder = c1.p0_2(recorderOutput)

        captureBuilder.b.r(
            m0.z2_2.L0,
            Range.create(24, 60)
        )

        c1.t0(
            d1.a_2(m0.u1_2.d(captureBuilder.b))
        )
    }

    val videoCapture: g0.j0_2

    init {
        val visualCodeBuilder = f0.i_2(1)
        // Square 720x720 target size for the visual-code analysis.
        val size = Size(720, 720)
        val resolutionStrategy = y0.c_2(size)
        val aspectRatioStrategy = y0.a_2.a
        val resolutionSelector = y0.b_2(aspectRatioStrategy, resolutionStrategy)
        val visualCodeConfig = visualCodeBuilder.b
        visualCodeConfig.r(m0.i1_2.D0, resolutionSelector)
        visualCodeConfig.r(m0.f1_2.b, 1)
        visualCodeConfig.r(m0.f1_2.c, 30)
        val visualCodeOptions = m0.f1_2(m0.u1_2.d(visualCodeConfig))
        m0.i1_2.m(visualCodeOptions)
        val visualCodeAnalysis = g0.j0_2(visualCodeOptions)

        val faceDetectionBuilder = f0.i_2(1)
        val faceDetectionConfig = faceDetectionBuilder.b
        faceDetectionConfig.r(m0.f1_2.g, true)
        faceDetectionConfig.r(m0.f1_2.b, 0)
        val faceDetectionOptions = m0.f1_2(m0.u1_2.d(faceDetectionConfig))
        m0.i1_2.m(faceDetectionOptions)
        val faceDetectionAnalysis = g0.j0_2(faceDetectionOptions)

        // Both option sets are built, but only the one matching mode is kept.
        videoCapture = when (mode) {
            RecordingMode.VisualCode -> visualCodeAnalysis
            RecordingMode.FaceDetection -> faceDetectionAnalysis
        }
    }

    var mapController: org.maplibre.android.maps.b_2? = null
    var pendingResult: BarcodeAnalyzer? = null
    var listener: b1.h_2? = null
    var recording: c1.h0_2? = null
    var isRecording = false
    var isInitialized = false

    val previewUseCase: g0.k1_2 = f0.i_2(2).c()

    /**
     * pendingResult is set before the analyzer is attached, so the returned flow belongs to the
     * analyzer just registered. Calling again replaces it.
     */
    suspend fun initialize(): Flow<SegmentMetadata?> {
        val analyzer = BarcodeAnalyzer()
        pendingResult = analyzer
        videoCapture.I(CameraExecutors.analyzerExecutor, analyzer)

        return pendingResult!!.frameFlow
    }

    suspend fun startRecording(
        fileName: String,
        withAudio: Boolean
    ): RecordingError? {
        val file: File = StoragePaths.toFile(
            (fileStorage.value as tp.d_2).o(fileName)
        )

        val sizeAndDurationLimit = 0L
        val missingProperties = ""
        if (missingProperties.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        val fileOptions = c1.m_2(
            c1.d_2(
                sizeAndDurationLimit,
                sizeAndDurationLimit,
                file
            )
        )

        // Parent directories must exist before the recorder opens the file. Errors here and in the
        // path lookup above are outside the try and are not turned into a RecordingError.
        withContext(Dispatchers.IO) {
            file.parentFile?.mkdirs()
        }

        // Any setup exception, including the SecurityException below, becomes
        // FailedToInitVideoRecording and leaves recording unchanged.
        return try {
            val recorderOutput = recorder.K() as c1.f0_2
            zd.x_2.e(fileOptions, "The OutputOptions cannot be null.")

            val recorderObject = c1.n(
                application,
                recorderOutput,
                fileOptions
            )

            if (withAudio) {
                // -1 means the permission is denied
                if (k6.c_2.b(
                        recorderObject.d as Context,
                        "android.permission.RECORD_AUDIO"
                    ) == -1
                ) {
                    throw SecurityException(
                        "Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted."
                    )
                }
                zd.x_2.f(
                    "The Recorder this recording is associated to doesn't support audio.",
                    (c1.f0_2.l(recorderOutput.F) as c1.e_2).b.e != 0
                )
                recorderObject.a = true
            }

            val executor: Executor = k6.c_2.d(application)
            // Recorder events go into eventChannel, where stopRecording waits for them.
            recording = recorderObject.c(executor) { event ->
                eventForwarder(event)
            }

            null
        } catch (e: Exception) {
            RecordingError.FailedToInitVideoRecording
        }
    }

    /**
     * The mutex keeps concurrent stops from racing. The call suspends until the first c1.f1_2
     * event arrives on eventChannel.
     */
    suspend fun stopRecording() {
        mutex.withLock {
            recording?.close()
            recording?.close()

            eventChannel.first { it is c1.f1_2 } as c1.f1_2
        }
    }

    /**
     * Stops only when a recording exists. The analyzer reference is cleared after it is detached
     * from videoCapture.
     */
    suspend fun release() {
        if (recording != null) {
            stopRecording()
        }

        videoCapture.E()
        pendingResult = null
    }
}
