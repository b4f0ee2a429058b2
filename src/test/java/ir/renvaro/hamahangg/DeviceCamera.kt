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
 * it: `qr:TEXT` a picture of a QR code holding TEXT, rendered with ZXing. It grants the camera
 * permission and points the stand-in's property at the picture.
 */
object DeviceCamera {
    fun set(spec: String) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val matrix = QRCodeWriter().encode(spec.removePrefix("qr:"), BarcodeFormat.QR_CODE, 240, 240)
        val picture = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until matrix.height) for (x in 0 until matrix.width) picture.setRGB(x, y, if (matrix[x, y]) 0 else 0xffffff)
        val file = File.createTempFile("camera", ".png").apply { deleteOnExit() }
        ImageIO.write(picture, "png", file)
        System.setProperty(ProcessCameraProvider.PROPERTY, file.path)
    }
}
