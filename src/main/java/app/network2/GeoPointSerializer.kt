/*
 * Implements kotlinx.serialization for Area, used here as GeoPoint, as three required elements:
 * two doubles and an int. deserialize accepts the elements in any order the decoder reports them
 * and sets one bit per element in seen. After endStructure it requires the full mask 7. serialize
 * writes lat, lng and accuracy in index order. The descriptor, childSerializers and both methods
 * must keep indices 0, 1 and 2 aligned.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.network2

import app.network2.Area as GeoPoint
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object GeoPointSerializer : GeneratedSerializer<GeoPoint> {
    /**
     * All three elements are added with optional set to false, matching the mask check in
     * deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        strings.StringDecoder.decode(-735970594115199L),
        this,
        elementsCount = 3
    ).also { 
        it.addElement(strings.StringDecoder.decode(-736142392807039L), false)
        it.addElement(strings.StringDecoder.decode(-736159572676223L), false)
        it.addElement(strings.StringDecoder.decode(-736176752545407L), false)
    }
    
    /**
     * This order follows the element indices: Double for 0 and 1, and Int for 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Double.serializer(),
            Double.serializer(),
            Int.serializer()
        )
    }
    
    override fun deserialize(decoder: Decoder): GeoPoint {
        val input = decoder.beginStructure(descriptor)
        
        // These defaults hold until each element is read; an omitted element is rejected below.
        var lat = 0.0
        var lng = 0.0
        var precision = 0
        
        // Bit mask of the elements that were read
        var seen = 0
        var reading = true
        while (reading) when (val idx = input.decodeElementIndex(descriptor)) {
            0 -> {
                lat = input.decodeDoubleElement(descriptor, 0)
                // Each element sets its own bit (1, 2 or 4), so a repeated element does not change
                // the mask.
                seen = seen or 1
            }
            1 -> {
                lng = input.decodeDoubleElement(descriptor, 1)
                seen = seen or 2
            }
            2 -> {
                precision = input.decodeIntElement(descriptor, 2)
                seen = seen or 4
            }
            CompositeDecoder.DECODE_DONE -> reading = false
            else -> throw UnknownFieldException(idx)
        }
        
        input.endStructure(descriptor)
        // Example: input holding elements 0 and 2 but not element 1 ends with seen = 1 or 4 = 5,
        // not 7. The missing-field error therefore reports element 1.
        if (seen != 7) throwMissingFieldException(seen, 7, descriptor)
        
        // Arguments are positional. The value read into precision becomes the third argument,
        // which serialize later reads back as value.accuracy.
        return GeoPoint(lat, lng, precision)
    }
    
    override fun serialize(encoder: Encoder, value: GeoPoint) {
        val output = encoder.beginStructure(descriptor)
        output.encodeDoubleElement(descriptor, 0, value.lat)
        output.encodeDoubleElement(descriptor, 1, value.lng)
        output.encodeIntElement(descriptor, 2, value.accuracy)
        output.endStructure(descriptor)
    }
}
