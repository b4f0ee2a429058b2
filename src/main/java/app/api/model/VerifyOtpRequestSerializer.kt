/*
 * Converts VerifyOtpRequest to and from a two-string structure, with otp at index 0 and username
 * at index 1. serialize writes both in index order. deserialize takes them in any order the
 * decoder yields, records each in a two-bit mask, and throws if either is absent. No discriminator
 * annotation is attached to its descriptor.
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

public object VerifyOtpRequestSerializer : GeneratedSerializer<VerifyOtpRequest> {
  /**
   * The count 2 must equal the number of addElement calls, and both elements are required.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decode(-800137405517439),
      this, 2).apply {
        addElement(StringDecoder.decode(-800365038784127), false)
        addElement(StringDecoder.decode(-800382218653311), false)
      }

  /**
   * Listed in element order, with one String serializer per field.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(),
      String.serializer())

  override fun serialize(encoder: Encoder, value: VerifyOtpRequest): Unit {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.otp)
    output.encodeStringElement(descriptor, 1, value.username)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): VerifyOtpRequest {
    val input = decoder.beginStructure(descriptor)
    // Bit 0 stands for otp and bit 1 for username.
    var set0: Int = 0b0
    var arg0: String? = null
    var arg1: String? = null
    var index: Int
    mainLoop@ while (true) {
      index = input.decodeElementIndex(descriptor)
      // -1 means the decoder has no more elements in this structure.
      if (index == -1) break@mainLoop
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
            else -> throw UnknownFieldException(index)
          }) continue@mainLoop
    }
    input.endStructure(descriptor)
    // Reports every required field that was not read.
    if ((set0 and 0b11) != 0b11) throwMissingFieldException(set0, 0b11, descriptor)
    // Example: input with only otp gives set0 = 0b01, which fails the 0b11 check above, so
    // username is reported as missing. Both !! hold once that check passes.
    return VerifyOtpRequest(arg0!!, arg1!!)
  }
}
