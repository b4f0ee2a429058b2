/*
 * A kotlinx.serialization serializer for GetHistoryResponse with two required elements: a list
 * read with entry 0 of GetHistoryResponse.childSerializers, and a Boolean hasNext. The descriptor
 * fixes the element names and indices, and deserialize and serialize must use those same indices,
 * 0 and 1. Decoding loops over whatever indices the format reports and records each one in a bit
 * mask. After endStructure it checks that mask and only then builds the response.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.network2

import kotlinx.serialization.KSerializer
import serial.annotations.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import strings.StringDecoder

object SnapshotListSerializer : GeneratedSerializer<GetHistoryResponse> {
	/**
	 * Both elements are marked non-optional with false, so a format must supply both; the count 2
	 * must match the number of addElement calls.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(StringDecoder.decode(-751557030432383), this, 2).apply {
			addElement(StringDecoder.decode(-751788958666367), false)
			addElement(StringDecoder.decode(-751840498273919), false)
		}

	/**
	 * Index 0 takes the list serializer that GetHistoryResponse declares, and decoding and
	 * encoding take the same entry for the list.
	 */
	override fun childSerializers() = GetHistoryResponse.childSerializers.let { serializers ->
		arrayOf<KSerializer<*>>(serializers[0].value, BooleanSerializer)
	}

	override fun deserialize(decoder: Decoder): GetHistoryResponse {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		val serializers = GetHistoryResponse.childSerializers
		var attendances: List<AttendanceRecord>? = null
		var hasNext = false
		// one bit per decoded element
		var seen = 0
		var shouldDecode = true
		while (shouldDecode) {
			// decodeElementIndex returns -1 once the structure is exhausted; any index other than
			// 0 or 1 is rejected.
			when (val index = composite.decodeElementIndex(descriptor)) {
				-1 -> shouldDecode = false
				0 -> {
					// The earlier value is passed back in, so a repeated element hands the
					// serializer whatever was read before.
					attendances =
						composite.decodeSerializableElement(descriptor, 0, serializers[0].value, attendances) as List<AttendanceRecord>?
					seen = seen or 1
				}

				1 -> {
					hasNext = composite.decodeBooleanElement(descriptor, 1)
					seen = seen or 2
				}

				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// Bit 1 marks attendances and bit 2 marks hasNext. For example, input carrying only
		// hasNext leaves seen = 2, so the error reports attendances as missing before the !! below
		// is reached.
		if (seen != 3) throwMissingFieldException(seen, 3, descriptor)
		return GetHistoryResponse(attendances!!, hasNext)
	}

	override fun serialize(encoder: Encoder, value: GetHistoryResponse) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		composite.encodeSerializableElement(descriptor, 0, GetHistoryResponse.childSerializers[0].value, value.attendances)
		composite.encodeBooleanElement(descriptor, 1, value.hasNext)
		composite.endStructure(descriptor)
	}
}
