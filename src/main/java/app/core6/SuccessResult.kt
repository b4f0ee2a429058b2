/*
 * Holds one successful scan: the frame number, the processing time and the raw payload bytes.
 */
package app.core6

import app.animation2.HashCodes
import java.util.Arrays

class SuccessResult(
    val frameNumber: Int,
    val processingTime: Long,
    val payload: ByteArray
) : ScanState {

    /**
     * Payloads are compared by content, not by array identity.
     */
    override fun equals(other: Any?): Boolean = this === other || (
        other is SuccessResult &&
            Arrays.equals(this.payload, other.payload) &&
            this.processingTime == other.processingTime &&
            this.frameNumber == other.frameNumber
        )

    override fun hashCode(): Int = HashCodes.combine(
        Arrays.hashCode(payload) * 31,
        31,
        processingTime
    ) + Integer.hashCode(frameNumber)

    /**
     * The payload is decoded as UTF-8 text for display.
     */
    override fun toString(): String =
        "Success(code=${payload.decodeToString()}, processingTook=${processingTime.formatMillis()}, frameNumber=$frameNumber)"
}
