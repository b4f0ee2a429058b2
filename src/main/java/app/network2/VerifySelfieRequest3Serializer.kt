/*
 * Serializer for WifiHotspotInfo with ten elements: four strings, of which mldMacAddress at index
 * 2 and standard at index 4 are nullable, then five Ints. All ten are marked non-optional, so each
 * must appear in the input even when its value is null. Deserialize reads the elements in any
 * order into locals and flags each one in a bit mask, then checks the full mask after
 * endStructure. Serialize writes every element in index order, including nulls, so its output
 * supplies each index that check needs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.network2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import strings.StringDecoder

@OptIn(InternalSerializationApi::class)
object VerifySelfieRequest3Serializer : GeneratedSerializer<WifiHotspotInfo> {
	/**
	 * Ten non-optional elements; their order fixes the indices 0 to 9 used below.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(StringDecoder.decode(-757960826670719), this, 10).apply {
			addElement(StringDecoder.decode(-758179870002815), false)
			addElement(StringDecoder.decode(-758201344839295), false)
			addElement(StringDecoder.decode(-758227114643071), false)
			addElement(StringDecoder.decode(-758295834119807), false)
			addElement(StringDecoder.decode(-758351668694655), false)
			addElement(StringDecoder.decode(-758390323400319), false)
			addElement(StringDecoder.decode(-758450452942463), false)
			addElement(StringDecoder.decode(-758510582484607), false)
			addElement(StringDecoder.decode(-758570712026751), false)
			addElement(StringDecoder.decode(-758596481830527), false)
		}

	/**
	 * Entries 2 and 4 are nullable string serializers, matching the two nullable decode and encode
	 * calls.
	 */
	override fun childSerializers() = arrayOf<KSerializer<*>>(
		StringSerializer,
		StringSerializer,
		StringSerializer.nullable,
		StringSerializer,
		StringSerializer.nullable,
		IntSerializer,
		IntSerializer,
		IntSerializer,
		IntSerializer,
		IntSerializer,
	)

	override fun deserialize(decoder: Decoder): WifiHotspotInfo {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		var ssid: String? = null
		var bSsid: String? = null
		var mldMacAddress: String? = null
		var capabilities: String? = null
		var standard: String? = null
		// The Int locals start at 0 as placeholders; the mask check rejects any input that leaves
		// one of them unread.
		var channelWidth = 0
		var centerFreq0 = 0
		var centerFreq1 = 0
		var level = 0
		var freq = 0
		// one bit per decoded element
		var seen = 0
		var shouldDecode = true
		while (shouldDecode) {
			// -1 ends the loop. Index i sets bit 1 shl i, so index 9 sets 0x200, and any index
			// above 9 throws.
			when (val index = composite.decodeElementIndex(descriptor)) {
				-1 -> shouldDecode = false
				0 -> {
					ssid = composite.decodeStringElement(descriptor, 0)
					seen = seen or 1
				}
				1 -> {
					bSsid = composite.decodeStringElement(descriptor, 1)
					seen = seen or 2
				}
				2 -> {
					// An explicit null is accepted here and still sets bit 4, so a null
					// mldMacAddress counts as present.
					mldMacAddress = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, mldMacAddress) as String?
					seen = seen or 4
				}
				3 -> {
					capabilities = composite.decodeStringElement(descriptor, 3)
					seen = seen or 8
				}
				4 -> {
					standard = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, standard) as String?
					seen = seen or 0x10
				}
				5 -> {
					channelWidth = composite.decodeIntElement(descriptor, 5)
					seen = seen or 0x20
				}
				6 -> {
					centerFreq0 = composite.decodeIntElement(descriptor, 6)
					seen = seen or 0x40
				}
				7 -> {
					centerFreq1 = composite.decodeIntElement(descriptor, 7)
					seen = seen or 0x80
				}
				8 -> {
					level = composite.decodeIntElement(descriptor, 8)
					seen = seen or 0x100
				}
				9 -> {
					freq = composite.decodeIntElement(descriptor, 9)
					seen = seen or 0x200
				}
				else -> throw UnknownFieldException(index)
			}
		}
		// With standard absent, seen is 0x3EF rather than 0x3FF, so the check below throws even
		// though standard is nullable.
		composite.endStructure(descriptor)
		// Every element is required: a mask short of 0x3FF reports the missing ones.
		if (seen != 0x3ff) throwMissingFieldException(seen, 0x3ff, descriptor)
		// ssid, bSsid and capabilities are known to be non-null once the mask passes, so their !!
		// cannot fail; the nullable strings pass through as read.
		return WifiHotspotInfo(
			ssid!!,
			bSsid!!,
			mldMacAddress,
			capabilities!!,
			standard,
			channelWidth,
			centerFreq0,
			centerFreq1,
			level,
			freq
		)
	}

	override fun serialize(encoder: Encoder, value: WifiHotspotInfo) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		composite.encodeStringElement(descriptor, 0, value.ssid)
		composite.encodeStringElement(descriptor, 1, value.bSsid)
		// Nulls are encoded rather than skipped, because decoding requires indices 2 and 4 to be
		// present.
		composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.mldMacAddress)
		composite.encodeStringElement(descriptor, 3, value.capabilities)
		composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.standard)
		composite.encodeIntElement(descriptor, 5, value.channelWidth)
		composite.encodeIntElement(descriptor, 6, value.centerFreq0)
		composite.encodeIntElement(descriptor, 7, value.centerFreq1)
		composite.encodeIntElement(descriptor, 8, value.level)
		composite.encodeIntElement(descriptor, 9, value.freq)
		composite.endStructure(descriptor)
	}
}
