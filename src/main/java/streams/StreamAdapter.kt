package streams

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStream

/**
 * Input streams sharing one class; [kind] tells what [source] is. Kind 2 reads a response
 * channel as a blocking stream; kind 3 hands every call on to another stream.
 */
class StreamAdapter(@JvmField val kind: Int, @JvmField val source: Any?) : InputStream() {

    private val stream: InputStream = when (kind) {
        2 -> (source as ByteReadChannel).toInputStream()
        else -> source as InputStream
    }

    override fun read(): Int = stream.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)

    override fun available(): Int = stream.available()

    override fun close() {
        super.close()
        stream.close()
    }
}
