// Stand-in for ML Kit's face detection (not served here; its detector is native code): only the
// members the app calls. It decides from the frame's luminance alone: a frame whose brightness
// varies (standard deviation above 20 of 255) holds one face, as large as the frame; a blank frame
// holds none. It recognizes nothing.
package com.google.mlkit.vision.face

import android.graphics.Rect
import android.media.Image
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlin.math.sqrt

class Face(val boundingBox: Rect)

class FaceDetectorOptions private constructor() {
    class Builder {
        fun build() = FaceDetectorOptions()
    }
}

class FaceDetector internal constructor() {
    fun process(image: Image, rotationDegrees: Int): Task<List<Face>> {
        val buffer = image.planes[0].buffer.duplicate()
        var sum = 0.0
        var squares = 0.0
        val count = buffer.remaining()
        while (buffer.hasRemaining()) {
            val value = (buffer.get().toInt() and 255).toDouble()
            sum += value
            squares += value * value
        }
        val mean = sum / count
        val deviation = sqrt(squares / count - mean * mean)
        return Tasks.forResult(if (count > 0 && deviation > 20) listOf(Face(Rect(0, 0, image.width, image.height))) else emptyList())
    }
}

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions) = FaceDetector()
}
