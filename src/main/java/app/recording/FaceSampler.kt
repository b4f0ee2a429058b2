package app.recording

import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.core6.FaceSample
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The selfie's face samples: while a face is detected in the front camera's frames, at most one
 * frame a second is kept as a JPEG picture, up to [maxSamples].
 */
class FaceSampler(private val maxSamples: Int) : ImageAnalysis.Analyzer {
    private val detector = FaceDetection.getClient(FaceDetectorOptions.Builder().build())
    private var lastSample = 0L
    val samples = CopyOnWriteArrayList<FaceSample>()

    override fun analyze(image: ImageProxy) {
        val frame = image.image
        if (frame == null || samples.size >= maxSamples || System.currentTimeMillis() - lastSample < 1000L) return image.close()
        detector.process(frame, image.imageInfo.rotationDegrees).addOnCompleteListener { task ->
            if (task.isSuccessful && task.result.isNotEmpty()) {
                lastSample = System.currentTimeMillis()
                samples += FaceSample(jpeg(frame))
            }
            image.close()
        }
    }

    /** The frame's luminance as a grey JPEG picture. */
    private fun jpeg(frame: android.media.Image): ByteArray {
        val plane = frame.planes[0]
        val buffer = plane.buffer.duplicate()
        val pixels = IntArray(frame.width * frame.height) { i ->
            val y = buffer.get((i / frame.width) * plane.rowStride + i % frame.width).toInt() and 255
            (0xff shl 24) or (y shl 16) or (y shl 8) or y
        }
        val bitmap = Bitmap.createBitmap(pixels, frame.width, frame.height, Bitmap.Config.ARGB_8888)
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
    }
}
