/*
 * Serializes StaticCred as a structure of two required strings, username at index 0 and password
 * at index 1. The descriptor declares both elements and carries a JsonClassDiscriminator
 * annotation, and childSerializers reports a String serializer for each. deserialize loops over
 * decodeElementIndex until DECODE_DONE, and serialize writes both fields in index order. Both run
 * between beginStructure and endStructure on the same descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import app.api.model.StaticCred as Pair
import kotlinx.serialization.json.JsonClassDiscriminator as ClassAnnotation
import strings.StringDecoder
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

@OptIn(InternalSerializationApi::class)
object PairSerializer : GeneratedSerializer<Pair> {
	/**
	 * The element count of 2 must match the two addElement calls, whose order fixes the indices 0
	 * and 1 used below.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(StringDecoder.decode(-728261127818879L), this, 2).apply {
			addElement(StringDecoder.decode(-728312667426431L), false)
			addElement(StringDecoder.decode(-728351322132095L), false)
			pushClassAnnotation(ClassAnnotation(StringDecoder.decode(-728389976837759L)))
		}

	override fun childSerializers(): Array<KSerializer<*>> =
		arrayOf(String.serializer(), String.serializer())

	override fun deserialize(decoder: Decoder): Pair {
		val composite = decoder.beginStructure(descriptor)
		var username: String? = null
		var reading = true
		// Bit 1 records that username was read and bit 2 records password; a missing one fails at
		// the !! below.
		var seenMask = 0
		var password: String? = null
		while (reading) {
			// An index other than 0 or 1 throws UnknownFieldException. A repeated index overwrites
			// the earlier value.
			when (val index = composite.decodeElementIndex(descriptor)) {
				CompositeDecoder.DECODE_DONE -> reading = false
				0 -> {
					username = composite.decodeStringElement(descriptor, 0)
					seenMask = seenMask or 1
				}
				1 -> {
					password = composite.decodeStringElement(descriptor, 1)
					seenMask = seenMask or 2
				}
				else -> throw UnknownFieldException(index)
			}
		}
		composite.endStructure(descriptor)
		// Input lacking either field throws a NullPointerException here, after the structure has
		// already been ended.
		return Pair(username!!, password!!)
	}

	override fun serialize(encoder: Encoder, value: Pair) {
		val composite = encoder.beginStructure(descriptor)
		// Fields are written in descriptor index order, matching what deserialize expects.
		composite.encodeStringElement(descriptor, 0, value.username)
		composite.encodeStringElement(descriptor, 1, value.password)
		composite.endStructure(descriptor)
	}
}
