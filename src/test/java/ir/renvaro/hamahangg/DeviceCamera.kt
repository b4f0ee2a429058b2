package ir.renvaro.hamahangg

import android.Manifest
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The device's camera (the CameraX stand-in's file camera), as the step `camera:` and the tests set
 * it: `qr:TEXT` a picture of a QR code holding TEXT, rendered with ZXing; `face` a drawn face (a
 * light oval with eyes and a mouth on a dark ground). It grants the camera permission and points the
 * stand-in's property at the picture.
 */
object DeviceCamera {
    fun set(spec: String) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val picture = if (spec == "face") face() else qr(spec.removePrefix("qr:"))
        val file = File.createTempFile("camera", ".png").apply { deleteOnExit() }
        ImageIO.write(picture, "png", file)
        System.setProperty(ProcessCameraProvider.PROPERTY, file.path)
    }

    private fun qr(text: String): BufferedImage {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val picture = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) picture.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        return picture
    }

    private fun face() = BufferedImage(160, 200, BufferedImage.TYPE_INT_RGB).apply {
        fun inOval(x: Int, y: Int, cx: Int, cy: Int, rx: Int, ry: Int) = (x - cx) * (x - cx) * ry * ry + (y - cy) * (y - cy) * rx * rx <= rx * rx * ry * ry
        for (y in 0 until height) for (x in 0 until width) setRGB(x, y, when {
            inOval(x, y, 61, 84, 6, 4) || inOval(x, y, 99, 84, 6, 4) || (y in 135..139 && x in 65..94) -> 0
            inOval(x, y, 80, 100, 50, 70) -> 0xe6bea0
            else -> 0x28283c
        })
    }
}
