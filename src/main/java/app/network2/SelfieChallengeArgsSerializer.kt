/*
 * Reads and writes SelfieChallengeArgs as a nine-element structure. Indices 0 to 2 are the strings
 * text, uploadUrl and objectId. Indices 3 and 4 are the ints maxDurationInSeconds and
 * minDurationInSeconds. Indices 5 to 8 are nullable: faceDetectionEnabled and videoMandatory as
 * Boolean, and faceDetectionMinSamples and faceDetectionMaxSamples as Int. deserialize marks each
 * index it reads in a nine-bit mask, requires the five bits for indices 0 to 4 and passes absent
 * nullable elements through as null. serialize writes all nine elements in index order.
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
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import strings.StringDecoder

internal object SelfieChallengeArgsSerializer : GeneratedSerializer<SelfieChallengeArgs> {
   /**
    * The element count is 9; the addElement calls assign indices 0 to 8 in call order, which match
    * the when branches in deserialize and the encode calls in serialize.
    */
   public override val descriptor: SerialDescriptor =
   PluginGeneratedSerialDescriptor(StringDecoder.decode(-754086766169727L), this,
   9).apply {
      addElement(StringDecoder.decode(-754322989371007L), false)
      addElement(StringDecoder.decode(-754344464207487L), false)
      addElement(StringDecoder.decode(-754391708847743L), false)
      addElement(StringDecoder.decode(-754434658520703L), false)
      addElement(StringDecoder.decode(-754524852833919L), false)
      addElement(StringDecoder.decode(-754615047147135L), false)
      addElement(StringDecoder.decode(-754713831394943L), false)
      addElement(StringDecoder.decode(-754829795511935L), false)
      addElement(StringDecoder.decode(-754945759628927L), false)
   }
   /**
    * The order must follow the descriptor indices: three strings, two ints, then nullable Boolean,
    * Int, Int and Boolean for indices 5 to 8.
    */
   public override fun childSerializers(): Array<KSerializer<*>> {
      val intSerializer = IntSerializer
      val booleanSerializer = BooleanSerializer
      return arrayOf(StringSerializer,
      StringSerializer, StringSerializer, intSerializer,
      intSerializer, booleanSerializer.nullable,
      intSerializer.nullable,
      intSerializer.nullable, booleanSerializer.nullable)
   }
   
   public override fun deserialize(decoder: Decoder): SelfieChallengeArgs {
      StringDecoder.decode(-754052406431359L)
      val descriptor = descriptor
      val compositeDecoder = decoder.beginStructure(descriptor)
      
      var reading = true
      // Bits 0b1 through 0b100000000 mark indices 0 through 8 as read. After the loop, indices 0
      // through 4 must be marked.
      var field0 = 0
      // The required strings start as null; the mask check after the loop ensures they were set
      // before !! is applied in the return.
      var text: String? = null
      var uploadUrl: String? = null
      var objectId: String? = null
      // When absent, the four nullable fields stay null.
      var maxDurationInSeconds = 0
      var minDurationInSeconds = 0
      var faceDetectionEnabled: Boolean? = null
      var faceDetectionMinSamples: Int? = null
      var faceDetectionMaxSamples: Int? = null
      var videoMandatory: Boolean? = null
      loop@ while (reading) {
         // Each index sets its own bit, for example index 6 sets 0b1000000; an index above 8
         // throws UnknownFieldException.
         when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> reading = false
            0 -> {
               text = compositeDecoder.decodeStringElement(descriptor, 0)
               field0 = field0 or 0b1
            }
            1 -> {
               uploadUrl = compositeDecoder.decodeStringElement(descriptor,
               1)
               field0 = field0 or 0b10
            }
            2 -> {
               objectId = compositeDecoder.decodeStringElement(descriptor,
               2)
               field0 = field0 or 0b100
            }
            3 -> {
               maxDurationInSeconds =
               compositeDecoder.decodeIntElement(descriptor, 3)
               field0 = field0 or 0b1000
            }
            4 -> {
               minDurationInSeconds =
               compositeDecoder.decodeIntElement(descriptor, 4)
               field0 = field0 or 0b10000
            }
            5 -> {
               // The decoder handles a null value before BooleanSerializer runs, so both an
               // explicit null and an absent key leave this field null.
               faceDetectionEnabled =
               compositeDecoder.decodeNullableSerializableElement(descriptor,
               5, BooleanSerializer,
               faceDetectionEnabled) as Boolean?
               field0 = field0 or 0b100000
            }
            6 -> {
               faceDetectionMinSamples =
               compositeDecoder.decodeNullableSerializableElement(descriptor,
               6, IntSerializer,
               faceDetectionMinSamples) as Int?
               field0 = field0 or 0b1000000
            }
            7 -> {
               faceDetectionMaxSamples =
               compositeDecoder.decodeNullableSerializableElement(descriptor,
               7, IntSerializer,
               faceDetectionMaxSamples) as Int?
               field0 = field0 or 0b10000000
            }
            8 -> {
               videoMandatory = compositeDecoder.decodeNullableSerializableElement(descriptor,
               8, BooleanSerializer, videoMandatory) as Boolean?
               field0 = field0 or 0b100000000
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.endStructure(descriptor)
      // Example: input carrying only indices 0 to 3 gives field0 = 0b01111; with bit 0b10000
      // clear, the error reports minDurationInSeconds as missing, and bits 5 to 8 are ignored.
      if (0b11111 != (field0 and 0b11111)) throwMissingFieldException(field0, 0b11111, descriptor)
      // The nullable fields are passed exactly as decoded, so a missing face-detection or video
      // setting reaches the object as null rather than any constructor default.
      @Suppress("KotlinConstantConditions", "SENSELESS_COMPARISON")
      return SelfieChallengeArgs(text = text !!, uploadUrl = uploadUrl
      !!,
      objectId = objectId !!, maxDurationInSeconds =
      maxDurationInSeconds,
      minDurationInSeconds = minDurationInSeconds,
      faceDetectionEnabled =
      faceDetectionEnabled, faceDetectionMinSamples =
      faceDetectionMinSamples,
      faceDetectionMaxSamples = faceDetectionMaxSamples,
      videoMandatory = videoMandatory)
   }
   
   public override fun serialize(encoder: Encoder, value: SelfieChallengeArgs) {
      StringDecoder.decode(-753992276889215L)
      val descriptor = descriptor
      // All nine elements are written on every call in index order;
      // encodeNullableSerializableElement writes a null marker for any nullable element that is
      // null.
      val compositeEncoder = encoder.beginStructure(descriptor)
      compositeEncoder.encodeStringElement(descriptor,
      0, value.text)
      compositeEncoder.encodeStringElement(descriptor, 1,
      value.uploadUrl)
      compositeEncoder.encodeStringElement(descriptor, 2,
      value.objectId)
      compositeEncoder.encodeIntElement(descriptor, 3, value.maxDurationInSeconds)
      compositeEncoder.encodeIntElement(descriptor, 4, value.minDurationInSeconds)
      // One local serializer of each kind is shared by the paired nullable elements: Boolean for
      // indices 5 and 8, Int for indices 6 and 7.
      val booleanSerializer = BooleanSerializer
      compositeEncoder.encodeNullableSerializableElement(descriptor, 5,
      booleanSerializer,
      value.faceDetectionEnabled)
      val intSerializer = IntSerializer
      compositeEncoder.encodeNullableSerializableElement(descriptor, 6,
      intSerializer, value.faceDetectionMinSamples)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 7,
      intSerializer, value.faceDetectionMaxSamples)
      compositeEncoder.encodeNullableSerializableElement(descriptor, 8,
      booleanSerializer, value.videoMandatory)
      compositeEncoder.endStructure(descriptor)
   }
}
