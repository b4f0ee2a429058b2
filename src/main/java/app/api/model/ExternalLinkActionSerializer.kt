/*
 * Converts ExternalLinkAction to and from a two-element structure, with label at index 0 and link
 * at index 1. serialize writes both in index order between beginStructure and endStructure.
 * deserialize accepts them in any order, tracks each one in a bitmask, and rejects input that
 * lacks either. ActionCompanion passes this object as the only subtype serializer of the sealed
 * LinkAction serializer.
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

public object ExternalLinkActionSerializer : GeneratedSerializer<ExternalLinkAction> {
  /**
   * The count 2 matches the two addElement calls. Their order fixes the indices 0 and 1 used in
   * serialize and deserialize.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(StringDecoder.decode(-786917496180351),
      this, 2).apply {
        addElement(StringDecoder.decode(-786977625722495), false)
        addElement(StringDecoder.decode(-787003395526271), false)
        pushClassAnnotation(JsonClassDiscriminator(StringDecoder.decode(-787024870362751)))
      }

  /**
   * Must list serializers in element index order.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(String.serializer(),
      String.serializer())

  override fun serialize(encoder: Encoder, value: ExternalLinkAction): Unit {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.label)
    output.encodeStringElement(descriptor, 1, value.link)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ExternalLinkAction {
    val input = decoder.beginStructure(descriptor)
    // Bit 0 marks label as read and bit 1 marks link as read.
    var set0: Int = 0b0
    var arg0: String? = null
    var arg1: String? = null
    var index: Int
    mainLoop@ while (true) {
      index = input.decodeElementIndex(descriptor)
      if (index == -1) break@mainLoop
      // Any index outside 0..1 ends decoding with UnknownFieldException. Every known index
      // continues the loop.
      if (when (index) {
            0 -> {
              // The OR keeps bits from fields read earlier, so the order of keys in the input does
              // not matter.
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
    // Example: input with only label gives set0 = 0b01, and 0b01 and 0b11 = 0b01 ≠ 0b11, so the
    // check above throws and reports link as missing. This line is reached only with both bits
    // set, so neither !! fails.
    return ExternalLinkAction(arg0!!, arg1!!)
  }
}
