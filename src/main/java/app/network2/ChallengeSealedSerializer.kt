/*
 * Builds a polymorphic serializer for UiAction that covers LocationChallenge, QrChallenge and
 * SelfieChallenge. The subclasses and subclassSerializers arrays are paired by position, so a new
 * subtype has to go at the same index in both. A JsonClassDiscriminator passed as a class
 * annotation sets the JSON key that names the subtype.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.network2

import kotlinx.serialization.json.JsonClassDiscriminator as InheritedClassAnnotation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

@OptIn(InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
object ChallengeSealedSerializer {
    // The constructor that takes class annotations is internal to kotlinx.serialization.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun serializer(): KSerializer<UiAction> =
        SealedClassSerializer<UiAction>(
            strings.StringDecoder.decode(-747824703852159L),
            UiAction::class,
            subclasses = arrayOf(
                LocationChallenge::class,
                QrChallenge::class,
                SelfieChallenge::class
            ),
            subclassSerializers = arrayOf(
                LocationChallenge.serializer(),
                QrChallenge.serializer(),
                SelfieChallenge.serializer()
            ),
            classAnnotations = arrayOf(InheritedClassAnnotation(strings.StringDecoder.decode(-748017977380479L)))
        )
}
