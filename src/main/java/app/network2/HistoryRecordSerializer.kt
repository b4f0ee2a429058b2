/*
 * Converts GetStateResponse to and from a four-element structure through kotlinx.serialization: a
 * required state enum at index 0, then a nullable timestamp, message and workplace id at indices 1
 * to 3. One descriptor serves both directions, so encoding and decoding agree on element indices.
 * Decoding accepts elements in whatever order the decoder reports them and records each index seen
 * in a bitmask that is checked once the structure ends. Encoding writes all four elements in index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.network2

import strings.StringDecoder
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.network2.CheckStatus as StateType

/**
 * Serializer for [GetStateResponse].
 */
@OptIn(InternalSerializationApi::class)
internal object HistoryRecordSerializer : GeneratedSerializer<GetStateResponse> {
    /**
     * Four elements, each flagged false for optional, so every key must appear in the input even
     * when its value is null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(StringDecoder.decode(-752076721475199L), this, 4).apply {
            addElement(StringDecoder.decode(-752300059774591L), false)
            addElement(StringDecoder.decode(-752321534611071L), false)
            addElement(StringDecoder.decode(-752364484284031L), false)
            addElement(StringDecoder.decode(-752416023891583L), false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element 0 uses the state enum's own serializer; elements 1 to 3 are nullable
        // primitives.
        return arrayOf(
            StateType.serializer(),
            Long.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable
        )
    }

    override fun deserialize(decoder: Decoder): GetStateResponse {
        var obj: StateType? = null
        var l: Long? = null
        var s: String? = null
        var l2: Long? = null
        StringDecoder.decode(-752042361736831L)
        val serialDescriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(serialDescriptor)
        var i = 0
        var z = true
        while (z) {
            // An index of -1 is the decoder's end-of-structure signal and ends the loop.
            val decodeElementIndex: Int = beginStructure.decodeElementIndex(serialDescriptor)
            if (decodeElementIndex == -1) {
                z = false
            } else if (decodeElementIndex == 0) {
                // The value decoded so far is passed back as the previous value, so a repeated key
                // goes through the serializer again instead of being rejected.
                obj = beginStructure.decodeSerializableElement(
                    serialDescriptor,
                    0,
                    StateType.serializer(),
                    obj
                )
                // Each index sets its own bit: seeing indices 0 and 2 only gives 1 or 4 = 5, and
                // all four give 1+2+4+8 = 15.
                i = i or 1
            } else if (decodeElementIndex == 1) {
                l = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, Long.serializer(), l)
                i = i or 2
            } else if (decodeElementIndex == 2) {
                s = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), s)
                i = i or 4
            } else if (decodeElementIndex == 3) {
                l2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, Long.serializer(), l2)
                i = i or 8
            } else {
                // Any index above 3 is not part of the descriptor and aborts decoding.
                throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(serialDescriptor)
        // All four keys are required: a mask short of 0xf reports the missing ones.
        if (i != 0xf) throwMissingFieldException(i, 0xf, serialDescriptor)
        // Bit 0 is set only after element 0 has been decoded, so once the mask check passes, obj
        // holds the decoded state.
        return GetStateResponse(obj!!, l, s, l2)
    }

    override fun serialize(encoder: Encoder, value: GetStateResponse) {
        StringDecoder.decode(-751982232194687L)
        val serialDescriptor: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(serialDescriptor)

        beginStructure.encodeSerializableElement(
            serialDescriptor,
            0,
            StateType.serializer(),
            value.state
        )

        // The nullable elements go through the nullable encoding path, so a null timestamp,
        // message or workplace id is passed to the encoder rather than skipped here.
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, Long.serializer(), value.timestamp)
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, String.serializer(), value.message)
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, Long.serializer(), value.workplaceId)
        beginStructure.endStructure(serialDescriptor)
    }
}
