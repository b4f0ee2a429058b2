/*
 * Serializer for CellTowerInfo with sixteen elements. The first five are required: a radio type
 * imported as SelfieCapture, two strings mcc and mnc, an Int lac and a Long cid. They are followed
 * by eleven nullable, optional Int readings. Deserialize gathers elements in any order into locals
 * and sets one bit per index in a mask, then after endStructure requires the low five bits before
 * calling the CellTowerInfo constructor. Serialize always writes indices 0 to 4, and writes each
 * reading only when it is non-null or the encoder asks for defaults. Descriptor order,
 * childSerializers order and the index branches must stay aligned.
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
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import app.network2.RadioType as SelfieCapture
import strings.StringDecoder

@OptIn(InternalSerializationApi::class)
object VerifySelfieRequest1Serializer : GeneratedSerializer<CellTowerInfo> {
	/**
	 * The count 16 must equal the number of addElement calls. false marks indices 0 to 4 as
	 * required and true marks 5 to 15 as optional, which is what lets serialize leave null
	 * readings out.
	 */
	override val descriptor: SerialDescriptor =
		PluginGeneratedSerialDescriptor(StringDecoder.decode(-746720897257087), this, 16).apply {
			addElement(StringDecoder.decode(-746931350654591), false)
			addElement(StringDecoder.decode(-746952825491071), false)
			addElement(StringDecoder.decode(-746970005360255), false)
			addElement(StringDecoder.decode(-746987185229439), false)
			addElement(StringDecoder.decode(-747004365098623), false)
			addElement(StringDecoder.decode(-747021544967807), true)
			addElement(StringDecoder.decode(-747038724836991), true)
			addElement(StringDecoder.decode(-747060199673471), true)
			addElement(StringDecoder.decode(-747081674509951), true)
			addElement(StringDecoder.decode(-747120329215615), true)
			addElement(StringDecoder.decode(-747137509084799), true)
			addElement(StringDecoder.decode(-747171868823167), true)
			addElement(StringDecoder.decode(-747206228561535), true)
			addElement(StringDecoder.decode(-747240588299903), true)
			addElement(StringDecoder.decode(-747279243005567), true)
			addElement(StringDecoder.decode(-747317897711231), true)
		}

	/**
	 * Element 0 uses the radio type's own serializer, as deserialize and serialize do for index 0.
	 */
	override fun childSerializers() = run {
		// After index 0, the entries are string, string, Int and Long serializers for indices 1 to
		// 4, then nullable Int for 5 to 15, matching the decode branches.
		arrayOf<KSerializer<*>>(
			SelfieCapture.serializer(),
			StringSerializer,
			StringSerializer,
			IntSerializer,
			LongSerializer,
			IntSerializer.nullable,
			IntSerializer.nullable,
			IntSerializer.nullable,
			IntSerializer.nullable,
			IntSerializer.nullable,
			IntSerializer.nullable,
			IntSerializer.nullable,
			IntSerializer.nullable,
			IntSerializer.nullable,
			IntSerializer.nullable,
			IntSerializer.nullable,
		)
	}

	override fun deserialize(decoder: Decoder): CellTowerInfo {
		val descriptor = descriptor
		val composite = decoder.beginStructure(descriptor)
		var type: SelfieCapture? = null
		var mcc: String? = null
		var mnc: String? = null
		// lac and cid start at 0 only so they hold a value; the mask check rejects input that
		// lacks them, so these zeros never reach CellTowerInfo.
		var lac = 0
		var cid = 0L
		// Optional readings start as null, so a reading absent from the input becomes null in the
		// result.
		var pci: Int? = null
		var rsrp: Int? = null
		var rsrq: Int? = null
		var strength: Int? = null
		var psc: Int? = null
		var ssRsrp: Int? = null
		var ssRsrq: Int? = null
		var ssSinr: Int? = null
		var csiRsrp: Int? = null
		var csiRsrq: Int? = null
		var csiSinr: Int? = null
		// one bit per decoded element
		var seen = 0
		var shouldDecode = true
		while (shouldDecode) {
			// Each index i sets bit 1 shl i: index 4 sets 0x10 and index 15 sets 0x8000. -1 ends
			// the loop and any index above 15 throws.
			when (val index = composite.decodeElementIndex(descriptor)) {
				-1 -> shouldDecode = false
				0 -> {
					// The previous type is passed in, so a repeated element is given what was
					// decoded before.
					type = composite.decodeSerializableElement(descriptor, 0, SelfieCapture.serializer(), type)
					seen = seen or 1
				}
				1 -> {
					mcc = composite.decodeStringElement(descriptor, 1)
					seen = seen or 2
				}
				2 -> {
					mnc = composite.decodeStringElement(descriptor, 2)
					seen = seen or 4
				}
				3 -> {
					lac = composite.decodeIntElement(descriptor, 3)
					seen = seen or 8
				}
				4 -> {
					cid = composite.decodeLongElement(descriptor, 4)
					seen = seen or 0x10
				}
				5 -> {
					// The nullable decode lets an explicit null be read, and the cast narrows the
					// result back to Int?.
					pci = composite.decodeNullableSerializableElement(descriptor, 5, IntSerializer, pci) as Int?
					seen = seen or 0x20
				}
				6 -> {
					rsrp = composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer, rsrp) as Int?
					seen = seen or 0x40
				}
				7 -> {
					rsrq = composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer, rsrq) as Int?
					seen = seen or 0x80
				}
				8 -> {
					// strength follows the same nullable pattern; its bit is 0x100, that is, 1 shl
					// 8.
					strength = composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer, strength) as Int?
					seen = seen or 0x100
				}
				9 -> {
					psc = composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer, psc) as Int?
					seen = seen or 0x200
				}
				10 -> {
					ssRsrp = composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer, ssRsrp) as Int?
					seen = seen or 0x400
				}
				11 -> {
					ssRsrq = composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer, ssRsrq) as Int?
					seen = seen or 0x800
				}
				12 -> {
					ssSinr = composite.decodeNullableSerializableElement(descriptor, 12, IntSerializer, ssSinr) as Int?
					seen = seen or 0x1000
				}
				13 -> {
					csiRsrp = composite.decodeNullableSerializableElement(descriptor, 13, IntSerializer, csiRsrp) as Int?
					seen = seen or 0x2000
				}
				14 -> {
					csiRsrq = composite.decodeNullableSerializableElement(descriptor, 14, IntSerializer, csiRsrq) as Int?
					seen = seen or 0x4000
				}
				15 -> {
					// csiSinr at index 15 sets the top bit 0x8000; with every element present,
					// seen ends as 0xFFFF.
					csiSinr = composite.decodeNullableSerializableElement(descriptor, 15, IntSerializer, csiSinr) as Int?
					seen = seen or 0x8000
				}

				else -> throw UnknownFieldException(index)
			}
		}
		// The structure is closed before the mask check, so the whole input is consumed first. For
		// example, input lacking cid gives seen and 0x1F = 0x0F, which fails the check below.
		composite.endStructure(descriptor)
		// Indices 0 to 4 are required: a mask without all of 0x1F reports the missing ones.
		if ((seen and 0x1f) != 0x1f) throwMissingFieldException(seen, 0x1f, descriptor)
		// Arguments are passed by position, so their order must follow the CellTowerInfo
		// constructor. The !! calls on type, mcc and mnc cannot fail here, because bits 0x1, 0x2
		// and 0x4 passed the mask check.
		return CellTowerInfo(
			type!!,
			mcc!!,
			mnc!!,
			lac,
			cid,
			pci,
			rsrp,
			rsrq,
			strength,
			psc,
			ssRsrp,
			ssRsrq,
			ssSinr,
			csiRsrp,
			csiRsrq,
			csiSinr
		)
	}

	override fun serialize(encoder: Encoder, value: CellTowerInfo) {
		val descriptor = descriptor
		val composite = encoder.beginStructure(descriptor)
		// The required elements are written unconditionally and in index order, ahead of the
		// optional readings.
		composite.encodeSerializableElement(descriptor, 0, SelfieCapture.serializer(), value.type)
		composite.encodeStringElement(descriptor, 1, value.mcc)
		composite.encodeStringElement(descriptor, 2, value.mnc)
		composite.encodeIntElement(descriptor, 3, value.lac)
		composite.encodeLongElement(descriptor, 4, value.cid)
		// A null pci is written only when shouldEncodeElementDefault returns true. Otherwise index 5 is left
		// out, which decoding accepts because it is optional. The same rule holds for indices 6 to
		// 15.
		if (composite.shouldEncodeElementDefault(descriptor, 5) || value.pci != null) composite.encodeNullableSerializableElement(
			descriptor,
			5,
			IntSerializer,
			value.pci
		)
		if (composite.shouldEncodeElementDefault(descriptor, 6) || value.rsrp != null) composite.encodeNullableSerializableElement(
			descriptor,
			6,
			IntSerializer,
			value.rsrp
		)
		if (composite.shouldEncodeElementDefault(descriptor, 7) || value.rsrq != null) composite.encodeNullableSerializableElement(
			descriptor,
			7,
			IntSerializer,
			value.rsrq
		)
		if (composite.shouldEncodeElementDefault(descriptor, 8) || value.strength != null) composite.encodeNullableSerializableElement(
			descriptor,
			8,
			IntSerializer,
			value.strength
		)
		if (composite.shouldEncodeElementDefault(descriptor, 9) || value.psc != null) composite.encodeNullableSerializableElement(
			descriptor,
			9,
			IntSerializer,
			value.psc
		)
		if (composite.shouldEncodeElementDefault(descriptor, 10) || value.ssRsrp != null) composite.encodeNullableSerializableElement(
			descriptor,
			10,
			IntSerializer,
			value.ssRsrp
		)
		if (composite.shouldEncodeElementDefault(descriptor, 11) || value.ssRsrq != null) composite.encodeNullableSerializableElement(
			descriptor,
			11,
			IntSerializer,
			value.ssRsrq
		)
		if (composite.shouldEncodeElementDefault(descriptor, 12) || value.ssSinr != null) composite.encodeNullableSerializableElement(
			descriptor,
			12,
			IntSerializer,
			value.ssSinr
		)
		if (composite.shouldEncodeElementDefault(descriptor, 13) || value.csiRsrp != null) composite.encodeNullableSerializableElement(
			descriptor,
			13,
			IntSerializer,
			value.csiRsrp
		)
		if (composite.shouldEncodeElementDefault(descriptor, 14) || value.csiRsrq != null) composite.encodeNullableSerializableElement(
			descriptor,
			14,
			IntSerializer,
			value.csiRsrq
		)
		if (composite.shouldEncodeElementDefault(descriptor, 15) || value.csiSinr != null) composite.encodeNullableSerializableElement(
			descriptor,
			15,
			IntSerializer,
			value.csiSinr
		)
		// The structure is closed after all sixteen decisions. An encoder that skips nulls emits
		// only the indices actually written, for example 0 to 4 plus rsrp.
		composite.endStructure(descriptor)
	}
}
