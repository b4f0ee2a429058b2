/*
 * Reads and writes a Login as a structure of two elements: a required string at index 0 and an
 * optional, nullable AuthFailureReason at index 1. Both the child serializers and the element-1
 * serializer come from Login.childSerializers[1]. deserialize loops over whatever element indices
 * the decoder reports and records each one in a bit mask, and serialize skips the reason when it
 * is null unless defaults are to be encoded.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.model

import app.settings.AuthFailureReason
import strings.StringDecoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object AttachmentSerializer : GeneratedSerializer<Login> {
    /**
     * Holds two elements; the true flag on the second element marks it optional, so input may
     * leave it out.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decode(-1085877284753023L), this, 2).apply {
        addElement(StringDecoder.decode(-1086031903575679L), false)
        addElement(StringDecoder.decode(-1086079148215935L), true)
    }

    /**
     * The `!!` throws a NullPointerException if slot 1 of Login.childSerializers is null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        (Login.childSerializers[1]!!.value as KSerializer<AuthFailureReason>).nullable
    )

    override fun deserialize(decoder: Decoder): Login {
        val dec = decoder.beginStructure(descriptor)
        var r = true
        // Bit 1 is set for index 0 and bit 2 for index 1, so input that holds only the string
        // gives 1 and input that holds both gives 3.
        var seen1 = 0
        var s1: String? = null
        var nullable: AuthFailureReason? = null
        while (r) {
            val index = dec.decodeElementIndex(descriptor)
            r = when (index) {
                -1 -> false
                0 -> {
                    s1 = dec.decodeStringElement(descriptor, 0)
                    seen1 = seen1 or 1
                    true
                }
                1 -> {
                    // Passes the current value as the previous one, so a repeated key is decoded
                    // on top of the earlier result.
                    nullable = dec.decodeNullableSerializableElement(descriptor, 1, Login.childSerializers[1]!!.value as KSerializer<AuthFailureReason>, nullable)
                    seen1 = seen1 or 2
                    true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The mask comes first; s1 is still null here if index 0 never arrived.
        return Login(
            seen1,
            s1,
            nullable
        )
    }

    override fun serialize(encoder: Encoder, value: Login) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.name)
        // When the reason is null and the format does not encode defaults, element 1 is left out
        // of the output entirely.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.tokenInvalidationReason != null) {
            enc.encodeNullableSerializableElement(descriptor, 1, Login.childSerializers[1]!!.value as KSerializer<AuthFailureReason>, value.tokenInvalidationReason)
        }
        enc.endStructure(descriptor)
    }
}
