/*
 * Serializes ApiError as a two-element structure: index 0 is an Int status code and index 1 is a
 * nullable String message. deserialize reads elements in any order, records each one in a bitmask,
 * rejects unknown indices and throws if either element is missing. serialize writes both elements
 * in index order, so a null message is written as an explicit null and not left out.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.auth

import strings.StringDecoder
import serial.annotations.UnknownFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A singleton object, so one instance and one descriptor serve every ApiError.
 */
internal object ResultSerializer : GeneratedSerializer<ApiError> {
    /**
     * Both elements are added with the optional flag false, which is why deserialize requires both
     * of them.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(StringDecoder.decode(-697942953676415L), this, 2).apply {
            addElement(StringDecoder.decode(-698084687597183L), false)
            addElement(StringDecoder.decode(-698136227204735L), false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array order matches the element indices: Int for 0, nullable String for 1.
        return arrayOf(IntSerializer, StringSerializer.nullable)
    }

    override fun deserialize(decoder: Decoder): ApiError {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var running = true
        // Bit mask of fields read: 1 for index 0, 2 for index 1, so 3 means both arrived. The mask
        // is checked before the result is built.
        var seen = 0
        // These defaults never reach ApiError unread, because a missing field throws first.
        var statusCode = 0
        var message: String? = null
        while (running) {
            // DECODE_DONE means the input has no more elements. Any index besides 0 and 1 is rejected.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> running = false
                0 -> {
                    statusCode = composite.decodeIntElement(descriptor, 0)
                    seen = seen or 1
                }

                1 -> {
                    // The current message is passed as the previous value; if the same key appears
                    // twice, the later value wins.
                    message = composite.decodeNullableSerializableElement(
                        descriptor,
                        1,
                        StringSerializer,
                        message
                    ) as String?
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed before the completeness check, so all input is consumed even
        // when a field is missing.
        composite.endStructure(descriptor)
        // If only the status code arrived, seen is 1 and 3 and 1 gives 1, which differs from 3, so
        // this throws and names the missing message field.
        if (3 != (3 and seen)) throwMissingFieldException(seen, 3, descriptor)
        return ApiError(statusCode, message)
    }

    override fun serialize(encoder: Encoder, value: ApiError) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // The status code is written first to match descriptor index 0.
        composite.encodeIntElement(descriptor, 0, value.statusCode)
        composite.encodeNullableSerializableElement(
            descriptor,
            1,
            StringSerializer,
            value.message
        )
        composite.endStructure(descriptor)
    }
}
