/*
 * Serializer for VerifyQrRequest with two required string elements: workplaceToken at index 0 and
 * base64EncodedPayload at index 1. Deserialize reads the elements in whatever order the format
 * gives and marks each one in a bit mask. It leaves the missing-field check to VerifyQrRequest's
 * mask-taking constructor, which reads this object's descriptor to report errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.network2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.serializer
import strings.StringDecoder

object VerifyQrRequestSerializer : GeneratedSerializer<VerifyQrRequest> {
	/**
	 * Both elements are marked non-optional, and their order here sets the indices that
	 * deserialize and serialize use.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(StringDecoder.decode(-756564962299519), this, 2).apply {
			addElement(StringDecoder.decode(-756784005631615), false)
			addElement(StringDecoder.decode(-756809775435391), false)
		}

	override fun childSerializers() = arrayOf<KSerializer<*>>(String.serializer(), String.serializer())

	override fun deserialize(decoder: Decoder): VerifyQrRequest {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		var workplaceToken: String? = null
		var base64EncodedPayload: String? = null
		// one bit per decoded element
		var seen = 0
		var shouldDecode = true
		// -1 ends the loop and unknown indices throw; a repeated index simply overwrites the
		// earlier string.
		while (shouldDecode) {
			when (val index = composite.decodeElementIndex(descriptor)) {
				-1 -> shouldDecode = false
				0 -> {
					workplaceToken = composite.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					base64EncodedPayload = composite.decodeStringElement(descriptor, 1)
					seen = seen or 2
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// Passing seen lets the constructor report exactly which fields were absent; for example,
		// seen = 2 means workplaceToken never arrived.
		return VerifyQrRequest(seen, workplaceToken, base64EncodedPayload)
	}

	override fun serialize(encoder: Encoder, value: VerifyQrRequest) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		// Both strings are always written, in index order.
		composite.encodeStringElement(descriptor, 0, value.workplaceToken)
		composite.encodeStringElement(descriptor, 1, value.base64EncodedPayload)
		composite.endStructure(descriptor)
	}
}
