/*
 * Converts AccessToken to and from a one-element kotlinx.serialization structure, with the token
 * string at index 0. serialize writes that element between beginStructure and endStructure.
 * deserialize reads elements until the decoder reports the end, then requires that element 0
 * appeared. AuthCredentialCompanion passes this object to the sealed Auth serializer as one of its
 * subtype serializers, and the class annotation pushed here carries the same kind of discriminator
 * as that sealed serializer.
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

public object AccessTokenSerializer : GeneratedSerializer<AccessToken> {
  /**
   * The count 1 must match the single addElement call below, and false marks the token as required
   * rather than optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decode(-791268298051199),
      this, 1).apply {
        addElement(StringDecoder.decode(-791324132626047), false)
        pushClassAnnotation(JsonClassDiscriminator(StringDecoder.decode(-791379967200895)))
      }

  /**
   * Index order here must match the addElement order, because the plugin descriptor builds its
   * element descriptors from this array.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer())

  override fun serialize(encoder: Encoder, value: AccessToken): Unit {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.token)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): AccessToken {
    val input = decoder.beginStructure(descriptor)
    // Bit 0 records whether the token was read; the nullable string is not used to track presence.
    var set0: Int = 0b0
    var arg0: String? = null
    var index: Int
    mainLoop@ while (true) {
      index = input.decodeElementIndex(descriptor)
      // -1 is the decoder's signal that the structure has no more elements.
      if (index == -1) break@mainLoop
      if (when (index) {
            0 -> {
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
    // arg0 cannot be null here, because the check above throws when bit 0 is unset. Example: input
    // with no fields leaves set0 = 0, and 0 and 1 = 0 ≠ 1, so the token is reported missing before
    // this line.
    return AccessToken(arg0!!)
  }
}
