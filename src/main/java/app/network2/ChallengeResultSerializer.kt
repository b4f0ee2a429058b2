@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.network2

import app.http.BuiltinSerializers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import strings.StringDecoder

/**
 * Handles ChallengeVerificationError with elements 0 statusCode, 1 message and 2 token. message
 * and token are nullable.
 */
internal object ChallengeResultSerializer : GeneratedSerializer<ChallengeVerificationError> {
   public override val descriptor: SerialDescriptor =
   PluginGeneratedSerialDescriptor(StringDecoder.decode(-749022999727743L), this,
   3).apply {
      k(StringDecoder.decode(-749289287700095L), false)
      k(StringDecoder.decode(-749340827307647L), false)
      k(StringDecoder.decode(-749375187046015L), false)
   }
   public override fun childSerializers(): Array<KSerializer<*>> {
      val stringSerializer = StringSerializer
      // Index order is Int first, then a nullable String for message and one for token.
      return arrayOf(IntSerializer,
      BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer))
   }
   
   public override fun deserialize(decoder: Decoder): ChallengeVerificationError {
      StringDecoder.decode(-748988639989375L)
      val descriptor = descriptor
      val compositeDecoder = decoder.c(descriptor)
      
      var localize = true
      var field0 = 0
      // No missing-field check follows the loop. Absent elements keep these starting values:
      // statusCode 0, and null for message and token.
      var statusCode = 0
      var message: String? = null
      var token: String? = null
      
      loop@ while (localize) {
         when (val index = compositeDecoder.u(descriptor)) {
            CompositeDecoder.DECODE_DONE -> localize = false
            0 -> {
               statusCode = compositeDecoder.m(descriptor,
               0)
               field0 = field0 or 0b1
            }
            1 -> {
               message =
               compositeDecoder.x(descriptor,
               1, StringSerializer, message) as String?
               field0 = field0 or 0b10
            }
            2 -> {
               token = compositeDecoder.x(descriptor,
               2, StringSerializer,
               token) as String?
               field0 = field0 or 0b100
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.a(descriptor)
      // Both branches of each condition give the same value, so field0 does not change the result.
      // An empty object yields statusCode 0 with a null message and a null token.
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
      val compositeEncoder = encoder.c(descriptor)
      // Every element is written unconditionally, including message and token when they are null.
      compositeEncoder.m(0, value.statusCode, descriptor)
      val stringSerializer = StringSerializer
      compositeEncoder.t(descriptor, 1,
      stringSerializer, value.message)
      compositeEncoder.t(descriptor, 2,
      stringSerializer, value.token)
      compositeEncoder.a(descriptor)
   }
}
