package app.core6

import app.markdown.ByteString
import com.google.mlkit.vision.barcode.common.Barcode

class CopiedKeySender(private val channel: BarcodeAnalyzer, private val startTime: Long, private val index: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val deviceKeys = p1 as List<*>
        // First entry that carries raw bytes wins
        var found: ByteString? = null
        for (item in deviceKeys) {
            // prepare receives a copy, never the array held by the entry. A null from rawBytes skips to
            // the next entry.
            val copy = (item as Barcode).rawBytes?.copyOf()
            if (copy != null) {
                found = ByteString(copy)
                break
            }
        }
        val responses: ByteArray? = found?.data

        // Nothing is sent when no entry carries bytes, including when the list is empty.
        if (responses != null) {
            // Time since startTime, e.g. startTime 1000 and a current reading of 1250 gives 250.
            val elapsed = System.currentTimeMillis() - startTime
            channel.frameChannel.tryEmit(
                SuccessResult(
                    index, elapsed, responses
                )
            )
        }
        return Unit
    }
}
