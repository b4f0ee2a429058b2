package app.core6

/**
 * Represents a captured face image as raw JPEG bytes.
 */
class FaceSample(val jpegBytes: ByteArray) {
    override fun equals(other: Any?): Boolean =
        other is FaceSample && jpegBytes.contentEquals(other.jpegBytes)
    override fun hashCode(): Int = jpegBytes.contentHashCode()
    /**
     * Lists every byte, so the string length grows with the image size.
     */
    override fun toString(): String = "FaceSample(jpegByteArray=${jpegBytes.contentToString()})"
}
