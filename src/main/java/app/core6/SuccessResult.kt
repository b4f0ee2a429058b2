package app.core6

import app.columns.MiscUtils
import app.animation2.HashCodes
import java.util.Arrays

class SuccessResult(
    val frameNumber: Int,
    val processingTime: Long,
    val payload: ByteArray
) : ResultState {

    /**
     * Equality checks the payload, the processing time and the frame number.
     */
    override fun equals(other: Any?): Boolean = this === other || (
        other is SuccessResult &&
            this.payload == other.payload &&
            this.processingTime == other.processingTime &&
            this.frameNumber == other.frameNumber
        )

    override fun hashCode(): Int = HashCodes.c(
        Arrays.hashCode(payload) * 31,
        31,
        processingTime
    ) + Integer.hashCode(frameNumber)

    /**
     * The text form labels the payload as code and formats processingTime as milliseconds.
     */
    override fun toString(): String = MiscUtils.appendIntAndString(
        MiscUtils.newBuilderWithFive(
            "Success(code=",
            zm.d_2.d(payload),
            ", processingTook=",
            ScreenHelpers.formatMillis(processingTime),
            ", frameNumber="
        ),
        this.frameNumber,
        ")"
    )
}
