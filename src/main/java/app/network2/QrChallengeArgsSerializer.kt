/*
 * Reads and writes QrChallengeArgs as a one-element structure. Its only element, the instructions
 * list at index 0, goes through the lazily created list serializer stored in
 * QrChallengeArgs.serializers. deserialize loops over the decoder's indices, marks index 0 in a
 * bit mask when it is read, and throws a missing-field error if the element never appears.
 * serialize writes that one element.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.network2

import kotlinx.serialization.KSerializer
import serial.annotations.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import strings.StringDecoder

internal object QrChallengeArgsSerializer : GeneratedSerializer<QrChallengeArgs> {
   public override val descriptor: SerialDescriptor =
   PluginGeneratedSerialDescriptor(StringDecoder.decode(-753605729832575L), this,
   1).apply {
      // The only element, at index 0, is not optional.
      addElement(StringDecoder.decode(-753824773164671L), false)
   }
   /**
    * Reading .value builds the ListSerializer on first use and returns the same instance
    * afterwards.
    */
   public override fun childSerializers(): Array<KSerializer<*>> =
   arrayOf(QrChallengeArgs.serializers[0].value)
   
   public override fun deserialize(decoder: Decoder): QrChallengeArgs {
      StringDecoder.decode(-753571370094207L)
      val descriptor = descriptor
      val compositeDecoder = decoder.beginStructure(descriptor)
      
      var reading = true
      // Bit 0b1 is set once instructions has been read.
      var field0 = 0
      var instructions: List<String>? = null
      
      loop@ while (reading) {
         when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> reading = false
            0 -> {
               instructions =
               compositeDecoder.decodeSerializableElement(descriptor, 0,
               QrChallengeArgs.serializers[0].value,
               instructions) as List<String>?
               field0 = field0 or 0b1
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.endStructure(descriptor)
      // Example: an empty structure leaves field0 = 0, and 0 and 0b1 differs from 0b1, so a
      // missing-field error is thrown; an empty list still counts as present.
      if ((field0 and 0b1) != 0b1) {
         throwMissingFieldException(field0, 0b1, descriptor)
      }
      return QrChallengeArgs(instructions =
      instructions!!)
   }
   
   public override fun serialize(encoder: Encoder, value: QrChallengeArgs) {
      StringDecoder.decode(-753511240552063L)
      val descriptor = descriptor
      val compositeEncoder = encoder.beginStructure(descriptor)
      // Uses the same serializers[0] instance as decoding, so both directions share one list
      // format.
      compositeEncoder.encodeSerializableElement(descriptor,
      0, QrChallengeArgs.serializers[0].value,
      value.instructions)
      compositeEncoder.endStructure(descriptor)
   }
}
