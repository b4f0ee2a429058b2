/*
 * Implements kotlinx.serialization for GetWorkplacesResponse as a structure with one required
 * element, the workplaces list. Both directions take the list serializer from
 * GetWorkplacesResponse.serializers[0]. deserialize reads element indices until DECODE_DONE and
 * records in seen whether element 0 arrived. It raises a missing-field error if element 0 did not
 * arrive, and otherwise casts the list into the response. serialize writes the same list as
 * element 0. The element index used in the descriptor, deserialize and serialize must stay the
 * same.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.network2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import serial.annotations.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import app.network2.WorkplaceChallenge as GetWorkplacesResponseAnonymousWorkplace

@OptIn(InternalSerializationApi::class)
object ChallengeListResponseSerializer : GeneratedSerializer<GetWorkplacesResponse> {
    /**
     * The structure name and the single element name both come from StringDecoder. The element is
     * added with optional set to false, which is why deserialize insists on it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        strings.StringDecoder.decode(-752617887354495L),
        this,
        elementsCount = 1
    ).also { 
        it.addElement(strings.StringDecoder.decode(-752862700490367L), false)
    }
    
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            GetWorkplacesResponse.serializers[0].value
        )
    }
    
    override fun deserialize(decoder: Decoder): GetWorkplacesResponse {
        val input = decoder.beginStructure(descriptor)
        val serializers = GetWorkplacesResponse.serializers
        
        var workplaces: List<*>? = null
        
        // Bit mask of the elements that were read
        var seen = 0
        var reading = true
        while (reading) when (val idx = input.decodeElementIndex(descriptor)) {
            0 -> {
                // The current workplaces value is handed to the decoder as the previous value, so
                // a repeated element is decoded with the earlier result available.
                workplaces = input.decodeSerializableElement(
                    descriptor, 0, serializers[0].value as KSerializer<List<*>>, workplaces
                )
                // Assigned rather than or-ed because only one bit exists, so a repeated element
                // still leaves seen at 1.
                seen = 1
            }
            CompositeDecoder.DECODE_DONE -> reading = false
            else -> throw UnknownFieldException(idx)
        }
        
        input.endStructure(descriptor)
        
        // Example: input without the workplaces element ends with seen = 0, so
        // throwMissingFieldException(0, 1, descriptor) reports element 0 as missing.
        if (seen != 1) throwMissingFieldException(seen, 1, descriptor)
        @Suppress("UNCHECKED_CAST")
        return GetWorkplacesResponse(workplaces as List<GetWorkplacesResponseAnonymousWorkplace>)
    }
    
    override fun serialize(encoder: Encoder, value: GetWorkplacesResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(
            descriptor, 0, GetWorkplacesResponse.serializers[0].value as KSerializer<List<*>>, value.workplaces
        )
        output.endStructure(descriptor)
    }
}
