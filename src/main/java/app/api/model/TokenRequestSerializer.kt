/*
 * Converts VerifyOtpResponse to and from a one-element structure that holds limitedScopeToken at
 * index 0. serialize writes that single string. deserialize loops over elements until the decoder
 * reports the end, marks the token's bit when it is read, and throws if the token never appears.
 * The descriptor carries no discriminator annotation.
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

public object TokenRequestSerializer : GeneratedSerializer<VerifyOtpResponse> {
  /**
   * The count 1 matches the single required element added below.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decode(-800627031789183),
      this, 1).apply {
        addElement(StringDecoder.decode(-800858960023167), false)
      }

  /**
   * Holds one serializer, for element 0.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer())

  override fun serialize(encoder: Encoder, value: VerifyOtpResponse): Unit {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.limitedScopeToken)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): VerifyOtpResponse {
    val input = decoder.beginStructure(descriptor)
    var set0: Int = 0b0
    var arg0: String? = null
    var index: Int
    mainLoop@ while (true) {
      index = input.decodeElementIndex(descriptor)
      if (index == -1) break@mainLoop
      if (when (index) {
            0 -> {
              // Plain assignment is enough because bit 0 is the only bit. A second field would
              // need OR, as in the two-field serializers.
              set0 = 0b1
              arg0 = input.decodeStringElement(descriptor, 0)
              true
            }
            else -> throw UnknownFieldException(index)
          }) continue@mainLoop
    }
    input.endStructure(descriptor)
    // Reports every required field that was not read.
    if ((set0 and 0b1) != 0b1) throwMissingFieldException(set0, 0b1, descriptor)
    // Reached only when bit 0 is set, because the check above throws otherwise, so arg0 holds the
    // decoded token.
    return VerifyOtpResponse(arg0!!)
  }
}
