/*
 * Builds the polymorphic serializer for LinkAction, which lists ExternalLinkAction as its only
 * subtype, and creates a new serializer instance on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.api.model

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator
import strings.StringDecoder

public object ActionCompanion {
  public fun serializer(): KSerializer<LinkAction> {
    // Entries here pair by position with the KClass array below. Adding a LinkAction subtype means
    // appending to both arrays in the same order.
    val sub = arrayOf<KSerializer<out LinkAction>>(ExternalLinkActionSerializer)
    // Names the JSON key whose value selects the subtype serializer.
    val ann = arrayOf<Annotation>(JsonClassDiscriminator(StringDecoder.decode(-786801532063359)))
    return SealedClassSerializer(StringDecoder.decode(-786591078665855),
        LinkAction::class,
        arrayOf<KClass<out LinkAction>>(ExternalLinkAction::class),
        sub, ann)
  }
}
