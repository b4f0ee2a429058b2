/*
 * Reads and writes LocationChallengeArgs as a three-element structure: area at index 0 through
 * GeoPointSerializer, then timeoutInSeconds and maxRetries as ints at indices 1 and 2. deserialize
 * loops over the indices the decoder reports and records each read in a bit mask. After the
 * structure ends, it requires all three bits before it builds the object. serialize writes all
 * three elements in index order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.network2

import strings.StringDecoder
import kotlinx.serialization.KSerializer
import serial.annotations.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object LocationChallengeArgsSerializer : GeneratedSerializer<LocationChallengeArgs> {
   /**
    * The three addElement calls assign indices 0, 1 and 2 in call order, and none is optional,
    * which matches the three-bit check in deserialize.
    */
   public override val descriptor: SerialDescriptor =
   PluginGeneratedSerialDescriptor(StringDecoder.decode(-753098923691647L), this,
   3).apply {
      addElement(StringDecoder.decode(-753343736827519L), false)
      addElement(StringDecoder.decode(-753365211663999L), false)
      addElement(StringDecoder.decode(-753433931140735L), false)
   }
   /**
    * GeoPointSerializer handles area at index 0, and the two IntSerializers cover indices 1 and 2.
    */
   public override fun childSerializers(): Array<KSerializer<*>> =
   arrayOf(GeoPointSerializer,
   IntSerializer, IntSerializer)
   
   public override fun deserialize(decoder: Decoder): LocationChallengeArgs {
      StringDecoder.decode(-753064563953279L)
      val descriptor = descriptor
      val compositeDecoder = decoder.beginStructure(descriptor)
      
      var reading = true
      // Bit mask: 0b1 for area, 0b10 for timeoutInSeconds, 0b100 for maxRetries.
      var field0 = 0
      var area: Area? = null
      // The ints start at 0, but the mask check rejects input that lacks them, so these starting
      // values never reach the result.
      var timeoutInSeconds = 0
      var maxRetries = 0
      
      loop@ while (reading) {
         when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
            CompositeDecoder.DECODE_DONE -> reading = false
            0 -> {
               // GeoPointSerializer decodes the element, and its result is cast to Area?.
               area = compositeDecoder.decodeSerializableElement(descriptor, 0,
               GeoPointSerializer,
               area) as Area?
               field0 = field0 or 0b1
            }
            1 -> {
               timeoutInSeconds = compositeDecoder.decodeIntElement(descriptor,
               1)
               field0 = field0 or 0b10
            }
            2 -> {
               maxRetries = compositeDecoder.decodeIntElement(descriptor, 2)
               field0 = field0 or 0b100
            }
            else -> throw UnknownFieldException(index)
         }
      }
      compositeDecoder.endStructure(descriptor)
      // All three fields are required
      if ((field0 and 0b111) != 0b111) {
         // Example: input with only area and timeoutInSeconds gives field0 = 0b011, which differs
         // from 0b111, so the library throws with maxRetries reported as missing.
         throwMissingFieldException(field0, 0b111, descriptor)
      }
      // The mask check above ensures that index 0 was decoded before area!! is applied.
      return LocationChallengeArgs(area =
      area!!, timeoutInSeconds =
      timeoutInSeconds,
      maxRetries = maxRetries)
   }
   
   public override fun serialize(encoder: Encoder,
   value: LocationChallengeArgs) {
      StringDecoder.decode(-753004434411135L)
      val descriptor = descriptor
      val compositeEncoder = encoder.beginStructure(descriptor)
      // All three elements are written on every call, in index order, with none omitted.
      compositeEncoder.encodeSerializableElement(descriptor,
      0, GeoPointSerializer,
      value.area)
      compositeEncoder.encodeIntElement(descriptor, 1, value.timeoutInSeconds)
      compositeEncoder.encodeIntElement(descriptor, 2, value.maxRetries)
      compositeEncoder.endStructure(descriptor)
   }
}
