/*
 * Converts GetProfileResponse to and from a three-element structure: two strings at indices 0 and
 * 1 and an Int at index 2. Its descriptor carries no discriminator annotation, unlike the Auth and
 * LinkAction subtype serializers. deserialize reads elements in whatever order the decoder yields
 * them and sets one bit per element. It builds the object only once all three bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.api.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import strings.StringDecoder

public object GetProfileResponseSerializer : GeneratedSerializer<GetProfileResponse> {
  /**
   * The 3 must equal the number of addElement calls, and each false marks its element as required.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decode(-787235323760255),
      this, 3).apply {
        addElement(StringDecoder.decode(-787471546961535), false)
        addElement(StringDecoder.decode(-787493021798015), false)
        addElement(StringDecoder.decode(-787535971470975), false)
      }

  /**
   * Entries follow element index order: String, String, Int.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(),
      String.serializer(), Int.serializer())

  override fun serialize(encoder: Encoder, value: GetProfileResponse): Unit {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.firstName)
    output.encodeStringElement(descriptor, 1, value.lastName)
    output.encodeIntElement(descriptor, 2, value.hrmId)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): GetProfileResponse {
    val input = decoder.beginStructure(descriptor)
    var set0: Int = 0b0
    var arg0: String? = null
    var arg1: String? = null
    // An Int cannot be null, so this 0 is only an initial value. Whether hrmId was read is known
    // only from bit 2 of set0.
    var arg2: Int = 0b0
    var index: Int
    mainLoop@ while (true) {
      index = input.decodeElementIndex(descriptor)
      if (index == -1) break@mainLoop
      // Each branch sets its own bit with OR. If the decoder returns the same index twice, the
      // later value replaces the earlier one.
      if (when (index) {
            0 -> {
              set0 = set0 or 0b1
              arg0 = input.decodeStringElement(descriptor, 0)
              true
            }
            1 -> {
              set0 = set0 or 0b10
              arg1 = input.decodeStringElement(descriptor, 1)
              true
            }
            2 -> {
              set0 = set0 or 0b100
              arg2 = input.decodeIntElement(descriptor, 2)
              true
            }
            else -> throw UnknownFieldException(index)
          }) continue@mainLoop
    }
    input.endStructure(descriptor)
    // Reports every required field that was not read.
    if ((set0 and 0b111) != 0b111) throwMissingFieldException(set0, 0b111, descriptor)
    // Example: input without hrmId leaves set0 = 0b011, and 0b011 and 0b111 ≠ 0b111, so the check
    // above throws and names the missing element. arg2 here is therefore always a decoded value,
    // not the initial 0.
    return GetProfileResponse(arg0!!, arg1!!, arg2)
  }
}
