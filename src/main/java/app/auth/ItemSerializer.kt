/*
 * Converts Item to and from a structure holding one string element at index 0, with the descriptor
 * built once when the object initializes. Decoding reads element indices until the end marker,
 * rejects any other index, and hands Item's constructor a presence mask along with the value.
 */
package app.auth

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import strings.EncodedStrings

/** Serializer for [Item], which holds a single string element. */
@OptIn(InternalSerializationApi::class)
object ItemSerializer : GeneratedSerializer<Item> {

    override val descriptor: SerialDescriptor

    init {
        // Only one element is declared, so index 0 is the only index that decoding accepts.
        val generated = PluginGeneratedSerialDescriptor(EncodedStrings.decode(-727440789065343L), this, 1)
        // The false flag declares the element as not optional.
        generated.addElement(EncodedStrings.decode(-727496623640191L), false)
        generated.pushAnnotation(FieldAnnotation(EncodedStrings.decode(-727522393443967L), 0))
        descriptor = generated
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): Item {
        val composite = decoder.beginStructure(descriptor)
        var value: String? = null
        var reading = true
        // Bit mask of the elements that were present in the input.
        var seen = 0
        while (reading) {
            val index = composite.decodeElementIndex(descriptor)
            // An index of -1 is the decoder's end-of-structure marker, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                value = composite.decodeStringElement(descriptor, 0)
                // Bit 0 records that element 0 was read; if the input omits it, Item receives (0,
                // null).
                seen = 1
                continue
            }
            reading = false
        }
        composite.endStructure(descriptor)
        return Item(seen, value)
    }

    override fun serialize(encoder: Encoder, value: Item) {
        val composite = encoder.beginStructure(descriptor)
        // The string is written unconditionally, so the output always contains the element.
        composite.encodeStringElement(descriptor, 0, value.value)
        composite.endStructure(descriptor)
    }
}
