@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.network2

import app.http.BuiltinSerializers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import strings.StringDecoder

/**
 * Nine elements: 0 text, 1 uploadUrl, 2 objectId, 3 maxDurationInSeconds, 4 minDurationInSeconds,
 * 5 faceDetectionEnabled, 6 faceDetectionMinSamples, 7 faceDetectionMaxSamples, 8 videoMandatory.
 */
internal object SelfieChallengeArgsSerializer : GeneratedSerializer<SelfieChallengeArgs> {
   public override val descriptor: SerialDescriptor =
   PluginGeneratedSerialDescriptor(StringDecoder.decode(-754086766169727L), this,
   9).apply {
      k(StringDecoder.decode(-754322989371007L), false)
      k(StringDecoder.decode(-754344464207487L), false)
      k(StringDecoder.decode(-754391708847743L), false)
      k(StringDecoder.decode(-754434658520703L), false)
      k(StringDecoder.decode(-754524852833919L), false)
      k(StringDecoder.decode(-754615047147135L), false)
      k(StringDecoder.decode(-754713831394943L), false)
      k(StringDecoder.decode(-754829795511935L), false)
      k(StringDecoder.decode(-754945759628927L), false)
   }
   /**
    * Indices 0 to 2 are non-null Strings and 3 to 4 are Ints. Indices 5 to 8 are nullable, in the
    * order Boolean, Int, Int, Boolean.
    */
   public override fun childSerializers(): Array<KSerializer<*>> {
      val intSerializer = IntSerializer
      val booleanSerializer = BooleanSerializer
      return arrayOf(StringSerializer,
      StringSerializer, StringSerializer, intSerializer,
      intSerializer, BuiltinSerializers.nullable(booleanSerializer),
      BuiltinSerializers.nullable(intSerializer),
      BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(booleanSerializer))
   }
   
   public override fun deserialize(decoder: Decoder): SelfieChallengeArgs {
      StringDecoder.decode(-754052406431359L)
      val descriptor = descriptor
      val compositeDecoder = decoder.c(descriptor)
      
      var localize = true
      // Bits 0b1 through 0b100000000 mark indices 0 through 8 as read. No mask check follows the
      // loop.
      var field0 = 0
      var text: String? = null
      var uploadUrl: String? = null
      var objectId: String? = null
      // When absent, both durations stay 0 in the result and the four nullable fields stay null.
      var maxDurationInSeconds = 0
      var minDurationInSeconds = 0
      var faceDetectionEnabled: Boolean? = null
      var faceDetectionMinSamples: Int? = null
      var faceDetectionMaxSamples: Int? = null
      var videoMandatory: Boolean? = null
      loop@ while (localize) {
         when (val index = compositeDecoder.u(descriptor)) {
            CompositeDecoder.DECODE_DONE -> localize = false
            0 -> {
               text = compositeDecoder.s(descriptor, 0)
               field0 = field0 or 0b1
            }
            1 -> {
               uploadUrl = compositeDecoder.s(descriptor,
               1)
               field0 = field0 or 0b10
            }
            2 -> {
               objectId = compositeDecoder.s(descriptor,
               2)
               field0 = field0 or 0b100
            }
            3 -> {
               maxDurationInSeconds =
               compositeDecoder.m(descriptor, 3)
               field0 = field0 or 0b1000
            }
            4 -> {
               minDurationInSeconds =
               compositeDecoder.m(descriptor, 4)
               field0 = field0 or 0b10000
            }
            5 -> {
               faceDetectionEnabled =
               compositeDecoder.x(descriptor,
               5, BooleanSerializer,
               faceDetectionEnabled) as Boolean?
               field0 = field0 or 0b100000
            }
            6 -> {
               faceDetectionMinSamples =
               compositeDecoder.x(descriptor,
               6, IntSerializer,
               faceDetectionMinSamples) as Int?
               field0 = field0 or 0b1000000
            }
            7 -> {
               faceDetectionMaxSamples =
               compositeDecoder.x(descriptor,
               7, IntSerializer,
               faceDetectionMaxSamples) as Int?
               field0 = field0 or 0b10000000
            }
            8 -> {
               videoMandatory = compositeDecoder.x(descriptor,
               8, BooleanSerializer, videoMandatory) as Boolean?
               field0 = field0 or 0b100000000
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.a(descriptor)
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
      val compositeEncoder = encoder.c(descriptor)
      compositeEncoder.s(descriptor,
      0, value.text)
      compositeEncoder.s(descriptor, 1,
      value.uploadUrl)
      compositeEncoder.s(descriptor, 2,
      value.objectId)
      // Both durations are always written, even when they are 0.
      compositeEncoder.m(3, value.maxDurationInSeconds, descriptor)
      compositeEncoder.m(4, value.minDurationInSeconds, descriptor)
      val booleanSerializer = BooleanSerializer
      // The four nullable fields are written even when null, each with its base Boolean or Int
      // serializer.
      compositeEncoder.t(descriptor, 5,
      booleanSerializer,
      value.faceDetectionEnabled)
      val intSerializer = IntSerializer
      compositeEncoder.t(descriptor, 6,
      intSerializer, value.faceDetectionMinSamples)
      compositeEncoder.t(descriptor, 7,
      intSerializer, value.faceDetectionMaxSamples)
      compositeEncoder.t(descriptor, 8,
      booleanSerializer, value.videoMandatory)
      compositeEncoder.a(descriptor)
   }
}
