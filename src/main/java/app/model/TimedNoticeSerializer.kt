/*
 * Reads and writes BulletinDetails as two required elements: a string at index 0 and a long at
 * index 1. deserialize takes the elements in whatever order the decoder reports them and records
 * each one in a bit mask. It then passes the long, the string and the mask to the constructor in
 * that order, and serialize always writes both elements.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.model

import strings.StringDecoder
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TimedNoticeSerializer : GeneratedSerializer<BulletinDetails> {
    /**
     * Both flags are false, so neither element is optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decode(-1082681829084799L), this, 2).apply {
        addElement(StringDecoder.decode(-1082879397580415L), false)
        addElement(StringDecoder.decode(-1082926642220671L), false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Long.serializer()
    )

    override fun deserialize(decoder: Decoder): BulletinDetails {
        val dec = decoder.beginStructure(descriptor)
        var r = true
        var seen1 = 0
        var s1: String? = null
        // Stays 0 if index 1 never arrives; only bit 2 of seen1 shows whether it was read.
        var l1: Long = 0L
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
                    l1 = dec.decodeLongElement(descriptor, 1)
                    seen1 = seen1 or 2
                    true
                }
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)
        // The argument order is long, then string, then mask, unlike the mask-first order used for
        // Login.
        return BulletinDetails(
            l1,
            s1,
            seen1
        )
    }

    override fun serialize(encoder: Encoder, value: BulletinDetails) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.name)
        // Nothing is checked for defaults here, so the long is written even when it is 0.
        enc.encodeLongElement(descriptor, 1, value.id)
        enc.endStructure(descriptor)
    }
}
