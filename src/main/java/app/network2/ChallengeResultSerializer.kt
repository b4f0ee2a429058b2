/*
 * Converts ChallengeVerificationError to and from a kotlinx.serialization structure of three
 * elements: an Int status code at index 0, then two nullable strings, message and token, at
 * indices 1 and 2. The descriptor fixes those indices, and childSerializers lists the matching
 * element serializers in the same order. deserialize and serialize read and write each element by
 * those indices. Decoding takes elements in whatever order the decoder reports them and rejects
 * none as missing, so an absent status code comes back as 0 and an absent message or token as
 * null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.network2

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import serial.annotations.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import strings.StringDecoder

internal object ChallengeResultSerializer : GeneratedSerializer<ChallengeVerificationError> {
   /**
    * Built once with an element count of 3; each addElement call takes the next index, so the
    * order of the three calls sets the indices 0, 1 and 2 that deserialize and serialize use. None
    * of them is marked optional.
    */
   public override val descriptor: SerialDescriptor =
   PluginGeneratedSerialDescriptor(StringDecoder.decode(-749022999727743L), this,
   3).apply {
      addElement(StringDecoder.decode(-749289287700095L), false)
      addElement(StringDecoder.decode(-749340827307647L), false)
      addElement(StringDecoder.decode(-749375187046015L), false)
   }
   /**
    * Listed in descriptor index order: Int for the status code, then nullable strings for message
    * and token, so a format can accept an explicit null for either string.
    */
   public override fun childSerializers(): Array<KSerializer<*>> {
      val stringSerializer = StringSerializer
      return arrayOf(IntSerializer,
      stringSerializer.nullable, stringSerializer.nullable)
   }
   
   public override fun deserialize(decoder: Decoder): ChallengeVerificationError {
      StringDecoder.decode(-748988639989375L)
      val descriptor = descriptor
      val compositeDecoder = decoder.beginStructure(descriptor)
      
      var reading = true
      // A bit is set for each element index as it is read, but the mask is never checked here, so
      // the starting values of 0 and null survive for absent elements.
      var field0 = 0
      var statusCode = 0
      var message: String? = null
      var token: String? = null
      
      loop@ while (reading) {
         // The decoder reports indices in input order until DECODE_DONE; any index other than 0, 1
         // or 2 throws UnknownFieldException.
         when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> reading = false
            0 -> {
               statusCode = compositeDecoder.decodeIntElement(descriptor,
               0)
               field0 = field0 or 0b1
            }
            1 -> {
               // The decoder checks for a null value itself before calling StringSerializer, so an
               // explicit null in the input yields a null message.
               message =
               compositeDecoder.decodeNullableSerializableElement(descriptor,
               1, StringSerializer, message) as String?
               field0 = field0 or 0b10
            }
            2 -> {
               token = compositeDecoder.decodeNullableSerializableElement(descriptor,
               2, StringSerializer,
               token) as String?
               field0 = field0 or 0b100
            }
            else -> throw UnknownFieldException(index)
         }
      }
      // Called after the loop so the format can close the structure before the result is built.
      compositeDecoder.endStructure(descriptor)
      @Suppress("KotlinConstantConditions", "SENSELESS_COMPARISON")
      return ChallengeVerificationError(statusCode =
      if (field0.and(0b1).compareTo(0) == 0)
      statusCode else statusCode, message =
      if (field0.and(0b10).compareTo(0) == 0)
      message else message, token =
      if (field0.and(0b100).compareTo(0) == 0)
      token else token)
   }
   
   public override fun serialize(encoder: Encoder,
   value: ChallengeVerificationError) {
      StringDecoder.decode(-748928510447231L)
      val descriptor = descriptor
      val compositeEncoder = encoder.beginStructure(descriptor)
      // Every element is written on each call in index order; encodeNullableSerializableElement
      // writes a null marker when message or token is null.
      compositeEncoder.encodeIntElement(descriptor, 0, value.statusCode)
      val stringSerializer = StringSerializer
      compositeEncoder.encodeNullableSerializableElement(descriptor, 1,
      stringSerializer, value.message)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 2,
      stringSerializer, value.token)
      compositeEncoder.endStructure(descriptor)
   }
}
