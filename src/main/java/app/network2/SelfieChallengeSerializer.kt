/*
 * Reads and writes SelfieChallenge as a two-element structure. The Boolean mandatory sits at index
 * 0 and is optional with a default of true; args sits at index 1 and is delegated to
 * SelfieChallengeArgsSerializer. The descriptor also carries a JsonClassDiscriminator class
 * annotation naming a discriminator key. deserialize marks each element it reads in a bit mask,
 * requires args and substitutes true for an absent mandatory. serialize leaves mandatory out when
 * it equals that default, unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package app.network2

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
import kotlinx.serialization.json.JsonClassDiscriminator as JsonDiscriminatorAnnotation
import strings.StringDecoder

internal object SelfieChallengeSerializer :
GeneratedSerializer<SelfieChallenge> {
   public override val descriptor: SerialDescriptor =
   PluginGeneratedSerialDescriptor(StringDecoder.decode(-748769596657279L), this,
   2).apply {
      // true marks mandatory as optional, matching its Kotlin default in SelfieChallenge; args is
      // required.
      addElement(StringDecoder.decode(-748799661428351L), true)
      addElement(StringDecoder.decode(-748842611101311L), false)
      pushClassAnnotation(
         JsonDiscriminatorAnnotation(StringDecoder.decode(-748864085937791L),
      )
   )
   }
   public override fun childSerializers(): Array<KSerializer<*>> =
   arrayOf(BooleanSerializer,
   SelfieChallengeArgsSerializer)
   
   public override fun deserialize(decoder: Decoder): SelfieChallenge {
      StringDecoder.decode(-748735236918911L)
      val descriptor = descriptor
      val compositeDecoder = decoder.beginStructure(descriptor)
      
      var reading = true
      var field0 = 0
      // false is only a placeholder; the return replaces it with true whenever index 0 was never
      // read.
      var mandatory = false
      var args: SelfieChallengeArgs? = null
      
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
               1, SelfieChallengeArgsSerializer, args) as SelfieChallengeArgs?
               field0 = field0 or 0b10
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.endStructure(descriptor)
      // "args" is required, "mandatory" falls back to true
      if ((field0 and 0b10) != 0b10) {
         // Example: input carrying only mandatory gives field0 = 0b01; masking with 0b10 gives 0,
         // so args is reported missing.
         throwMissingFieldException(field0, 0b10, descriptor)
      }
      // Example: input carrying only args gives field0 = 0b10; bit 0b1 is clear, so mandatory
      // becomes true, not the placeholder false.
      return SelfieChallenge(mandatory =
      if ((field0 and 0b1) == 0) true else mandatory,
      args = args!!)
   }
   
   public override fun serialize(encoder: Encoder, value: SelfieChallenge) {
      StringDecoder.decode(-748675107376767L)
      val descriptor = descriptor
      val compositeEncoder = encoder.beginStructure(descriptor)
      val mandatory = value.mandatory
      // mandatory is written when the encoder asks for defaults or when it is false; a true value
      // is otherwise omitted, and deserialize restores it as true.
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
      ! mandatory) {
         compositeEncoder.encodeBooleanElement(descriptor, 0, mandatory)
      }
      compositeEncoder.encodeSerializableElement(descriptor, 1,
      SelfieChallengeArgsSerializer, value.args)
      compositeEncoder.endStructure(descriptor)
   }
}
