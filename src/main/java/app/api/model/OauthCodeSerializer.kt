/*
 * Converts OauthCode to and from a two-element structure, with the code string at index 0 and the
 * Long expiresAt at index 1. It is one of the three subtype serializers that
 * AuthCredentialCompanion hands to the sealed Auth serializer, and its descriptor carries a
 * discriminator annotation like AccessTokenSerializer's. deserialize collects elements in any
 * order and marks each one in a bitmask. It requires both before it builds the result.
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
import kotlinx.serialization.json.JsonClassDiscriminator
import strings.StringDecoder

public object OauthCodeSerializer : GeneratedSerializer<OauthCode> {
  /**
   * The count 2 matches the addElement calls below, and false makes both elements required.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decode(-791792284061311),
      this, 2).apply {
        addElement(StringDecoder.decode(-791839528701567), false)
        addElement(StringDecoder.decode(-791861003538047), false)
        pushClassAnnotation(JsonClassDiscriminator(StringDecoder.decode(-791908248178303)))
      }

  /**
   * Serializer order must follow element indices: String for 0 and Long for 1.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(),
      Long.serializer())

  override fun serialize(encoder: Encoder, value: OauthCode): Unit {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.code)
    output.encodeLongElement(descriptor, 1, value.expiresAt)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): OauthCode {
    val input = decoder.beginStructure(descriptor)
    var set0: Int = 0b0
    var arg0: String? = null
    // A Long cannot be null, so 0 is only an initial value. Bit 1 of set0 tells whether expiresAt
    // was actually read.
    var arg1: Long = 0b0
    var index: Int
    mainLoop@ while (true) {
      index = input.decodeElementIndex(descriptor)
      if (index == -1) break@mainLoop
      // Indices beyond 1 throw UnknownFieldException instead of being skipped.
      if (when (index) {
            0 -> {
              set0 = set0 or 0b1
              arg0 = input.decodeStringElement(descriptor, 0)
              true
            }
            1 -> {
              set0 = set0 or 0b10
              arg1 = input.decodeLongElement(descriptor, 1)
              true
            }
            else -> throw UnknownFieldException(index)
          }) continue@mainLoop
    }
    input.endStructure(descriptor)
    // Reports every required field that was not read.
    if ((set0 and 0b11) != 0b11) throwMissingFieldException(set0, 0b11, descriptor)
    // Example: input with only expiresAt gives set0 = 0b10, and 0b10 and 0b11 = 0b10 ≠ 0b11, so
    // the check above throws and reports the code element as missing. This line is reached only
    // when both elements are present.
    return OauthCode(arg0!!, arg1)
  }
}
