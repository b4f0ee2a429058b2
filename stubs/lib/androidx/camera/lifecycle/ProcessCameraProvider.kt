// Stand-in for CameraX's ProcessCameraProvider (CameraX isn't served here, and the JVM has no camera).
// Its camera is a file: the picture that the system property `hamahangg.camera` names (PNG or JPEG,
// read with ImageIO). While a bound lifecycle is started it hands that picture, as a YUV_420_888
// frame (luminance only), to each bound ImageAnalysis about five times a second, a new frame only
// after the analyzer closed the last one; a recording (androidx.camera.video) gets the file's bytes.
package androidx.camera.lifecycle

import android.content.Context
import android.graphics.ImageFormat
import android.media.Image
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import javax.imageio.ImageIO

class ProcessCameraProvider private constructor() {
    private class Binding(val owner: LifecycleOwner, val useCase: UseCase, val front: Boolean) {
        val open = AtomicBoolean(false)
    }

    private val bindings = CopyOnWriteArrayList<Binding>()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) {
        useCases.forEach { bindings += Binding(owner, it, selector.front) }
    }

    fun unbindAll() = bindings.clear()

    private fun tick() {
        val frame = source() ?: return
        for (binding in bindings) {
            val analysis = binding.useCase as? ImageAnalysis ?: continue
            val (executor, analyzer) = analysis.analyzer ?: continue
            if (!binding.owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) continue
            if (!binding.open.compareAndSet(false, true)) continue
            executor.execute { analyzer.analyze(FileFrame(frame, binding.open)) }
        }
    }

    private class Luma(val width: Int, val height: Int, val bytes: ByteArray)

    private var cached: Pair<String, Luma>? = null

    private fun source(): Luma? {
        val path = System.getProperty(PROPERTY) ?: return null
        cached?.let { if (it.first == path) return it.second }
        val picture = ImageIO.read(File(path)) ?: return null
        val bytes = ByteArray(picture.width * picture.height)
        for (y in 0 until picture.height) for (x in 0 until picture.width) {
            val rgb = picture.getRGB(x, y)
            bytes[y * picture.width + x] = ((((rgb shr 16) and 255) * 299 + ((rgb shr 8) and 255) * 587 + (rgb and 255) * 114) / 1000).toByte()
        }
        return Luma(picture.width, picture.height, bytes).also { cached = path to it }
    }

    private class FileFrame(private val luma: Luma, private val open: AtomicBoolean) : ImageProxy {
        override val width get() = luma.width
        override val height get() = luma.height
        override val imageInfo = object : ImageInfo { override val rotationDegrees = 0 }
        override val image: Image = object : Image() {
            private val plane = object : Plane() {
                override fun getRowStride() = luma.width
                override fun getPixelStride() = 1
                override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luma.bytes)
            }
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getWidth() = luma.width
            override fun getHeight() = luma.height
            override fun getTimestamp() = System.nanoTime()
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes(): Array<Plane> = arrayOf(plane, plane, plane)
            override fun close() {}
        }

        override fun close() = open.set(false)
    }

    companion object {
        /** The system property naming the camera's file. */
        const val PROPERTY = "hamahangg.camera"

        private val instance = ProcessCameraProvider()

        init {
            Thread({
                while (true) {
                    Thread.sleep(200)
                    runCatching { instance.tick() }
                }
            }, "file-camera").apply { isDaemon = true }.start()
        }

        suspend fun awaitInstance(context: Context): ProcessCameraProvider = instance
    }
}
