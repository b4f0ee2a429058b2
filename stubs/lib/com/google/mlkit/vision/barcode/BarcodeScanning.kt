// Stand-in for ML Kit's BarcodeScanning (its detector is native code that can't load on a JVM):
// it replaces the served class of that name; its client reads QR codes with ZXing from the image's
// luminance (the Y plane of a YUV image, or a bitmap's pixels).
package com.google.mlkit.vision.barcode

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.media.Image
import com.google.android.gms.common.Feature
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.odml.image.MlImage
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.interfaces.Detector
import com.google.zxing.BinaryBitmap
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.LuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.nio.ByteBuffer

object BarcodeScanning {
    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = ZxingScanner()
}

private class ZxingScanner : BarcodeScanner {
    override fun process(image: InputImage): Task<List<Barcode>> =
        Tasks.forResult(image.mediaImage?.let { decode(luminance(it)) } ?: image.bitmapInternal?.let { decode(luminance(it)) } ?: emptyList())

    /**
     * The rotation is ignored here, unlike ML Kit, which orients the image by it before detecting.
     */
    override fun process(image: Image, rotation: Int): Task<List<Barcode>> = Tasks.forResult(decode(luminance(image)))
    override fun process(image: Image, rotation: Int, matrix: Matrix): Task<List<Barcode>> = process(image, rotation)
    override fun process(bitmap: Bitmap, rotation: Int): Task<List<Barcode>> = Tasks.forResult(decode(luminance(bitmap)))
    override fun process(buffer: ByteBuffer, width: Int, height: Int, rotation: Int, format: Int): Task<List<Barcode>> =
        Tasks.forResult(decode(PlanarYUVLuminanceSource(ByteArray(buffer.remaining()).also { buffer.get(it) }, width, height, 0, 0, width, height, false)))
    override fun process(image: MlImage): Task<List<Barcode>> = throw UnsupportedOperationException()
    override fun getDetectorType(): Int = Detector.TYPE_BARCODE_SCANNING
    override fun getOptionalFeatures(): Array<Feature> = emptyArray()
    override fun close() {}

    private fun luminance(image: Image): LuminanceSource {
        val plane = image.planes[0]
        val bytes = ByteArray(plane.buffer.remaining()).also { plane.buffer.duplicate().get(it) }
        return PlanarYUVLuminanceSource(bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
    }

    private fun luminance(bitmap: Bitmap): LuminanceSource {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    }

    /**
     * Decodes at most one QR code, unlike ML Kit, which returns every code it finds in the image.
     */
    private fun decode(source: LuminanceSource): List<Barcode> = try {
        val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
        listOf(Barcode(QrSource(result.text, bytesOf(result))))
    } catch (e: NotFoundException) {
        emptyList()
    } catch (e: com.google.zxing.ReaderException) {
        emptyList()
    }

    // ML Kit's raw bytes are the code's content, as ZXing's byte segments hold it.
    private fun bytesOf(result: com.google.zxing.Result): ByteArray =
        ((result.resultMetadata?.get(com.google.zxing.ResultMetadataType.BYTE_SEGMENTS) as List<*>?)?.firstOrNull() as ByteArray?)
            ?: result.text.toByteArray()
}

private class QrSource(private val text: String, private val bytes: ByteArray) : BarcodeSource {
    override fun getFormat() = Barcode.FORMAT_QR_CODE
    /**
     * Always plain text here, unlike ML Kit, which gives a URL, Wi-Fi or other content its own
     * type.
     */
    override fun getValueType() = Barcode.TYPE_TEXT
    override fun getBoundingBox(): Rect? = null
    override fun getCalendarEvent(): Barcode.CalendarEvent? = null
    override fun getContactInfo(): Barcode.ContactInfo? = null
    override fun getDriverLicense(): Barcode.DriverLicense? = null
    override fun getEmail(): Barcode.Email? = null
    override fun getGeoPoint(): Barcode.GeoPoint? = null
    override fun getPhone(): Barcode.Phone? = null
    override fun getSms(): Barcode.Sms? = null
    override fun getUrl(): Barcode.UrlBookmark? = null
    override fun getWifi(): Barcode.WiFi? = null
    override fun getDisplayValue() = text
    override fun getRawValue() = text
    override fun getRawBytes() = bytes
    override fun getCornerPoints(): Array<Point>? = null
}
