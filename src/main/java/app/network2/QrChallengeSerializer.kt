/*
 * Reads and writes QrChallenge as a two-element structure. The Boolean mandatory sits at index 0
 * and is optional with a default of true; args sits at index 1 and is delegated to
 * QrChallengeArgsSerializer. The descriptor also carries a JsonClassDiscriminator class annotation
 * naming a discriminator key. deserialize marks each element it reads in a bit mask, requires args
 * and substitutes true for an absent mandatory. serialize leaves mandatory out when it equals that
 * default, unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.network2

import kotlinx.serialization.json.JsonClassDiscriminator as JsonDiscriminatorAnnotation
import strings.StringDecoder
import kotlinx.serialization.KSerializer
import serial.annotations.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object QrChallengeSerializer : GeneratedSerializer<QrChallenge> {
   public override val descriptor: SerialDescriptor =
   PluginGeneratedSerialDescriptor(StringDecoder.decode(-748395934502527L), this,
   2).apply {
      // true marks mandatory as optional, matching its Kotlin default; args is required.
      addElement(StringDecoder.decode(-748425999273599L), true)
      addElement(StringDecoder.decode(-748468948946559L), false)
      pushClassAnnotation(
         JsonDiscriminatorAnnotation(StringDecoder.decode(-748490423783039L),
      )
   )
   }
   public override fun childSerializers(): Array<KSerializer<*>> =
   arrayOf(BooleanSerializer,
   QrChallengeArgsSerializer)
   
   public override fun deserialize(decoder: Decoder): QrChallenge {
      StringDecoder.decode(-748361574764159L)
      val descriptor = descriptor
      val compositeDecoder = decoder.beginStructure(descriptor)
      
      var reading = true
      var field0 = 0
      // false is only a placeholder; the return replaces it with true when index 0 never appeared.
      var mandatory = false
      var args: QrChallengeArgs? = null
      
      loop@ while (reading) {
         when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> reading = false
            0 -> {
               mandatory = compositeDecoder.decodeBooleanElement(descriptor,
               0)
               field0 = field0 or 0b1
            }
            1 -> {
               args =
               compositeDecoder.decodeSerializableElement(descriptor,
               1, QrChallengeArgsSerializer, args) as QrChallengeArgs?
               field0 = field0 or 0b10
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.endStructure(descriptor)
      // "args" is required, "mandatory" falls back to true
      if ((field0 and 0b10) != 0b10) {
         // Example: input with only mandatory gives field0 = 0b01; masking with 0b10 gives 0, so
         // args is reported missing.
         throwMissingFieldException(field0, 0b10, descriptor)
      }
      // Example: input with only args gives field0 = 0b10; bit 0b1 is clear, so mandatory becomes
      // true rather than the placeholder false.
      return QrChallenge(mandatory =
      if ((field0 and 0b1) == 0) true else mandatory,
      args = args!!)
   }
   
   public override fun serialize(encoder: Encoder, value: QrChallenge) {
      StringDecoder.decode(-748301445222015L)
      val descriptor = descriptor
      val compositeEncoder = encoder.beginStructure(descriptor)
      val mandatory = value.mandatory
      // mandatory is written when the encoder asks for defaults or when it is false; otherwise a
      // true value is omitted, and decoding restores it as true.
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
      ! mandatory) {
         compositeEncoder.encodeBooleanElement(descriptor, 0, mandatory)
      }
      compositeEncoder.encodeSerializableElement(descriptor, 1,
      QrChallengeArgsSerializer, value.args)
      compositeEncoder.endStructure(descriptor)
   }
}
