/*
 * A serializable pair of strings bound to VerifyQrRequestSerializer. A secondary constructor takes
 * that serializer's bit mask and the nullable decoded values.
 */
@file:OptIn(InternalSerializationApi::class)

package app.network2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = VerifyQrRequestSerializer::class)
data class VerifyQrRequest(
    val workplaceToken: String,
    val base64EncodedPayload: String,
) {
    // Used when deserializing; fails unless both fields were decoded.
    constructor(seen: Int, workplaceToken: String?, base64EncodedPayload: String?) : this(
        workplaceToken.also {
            // Masking with 3 keeps only the two field bits: seen = 1 gives 1, which throws before
            // either !! runs.
            if (3 != (seen and 3)) throwMissingFieldException(seen, 3, VerifyQrRequestSerializer.descriptor)
        }!!,
        base64EncodedPayload!!,
    )
}
