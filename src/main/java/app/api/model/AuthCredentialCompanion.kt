/*
 * Builds the polymorphic serializer for Auth over three subtypes, AccessToken, OauthCode and
 * StaticCred, and creates a new instance on every call.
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

public object AuthCredentialCompanion {
  public fun serializer(): KSerializer<Auth> {
    // Serializer i must belong to class i of the KClass array below. The lengths must match, or
    // the sealed serializer rejects the setup.
    val sub = arrayOf<KSerializer<out Auth>>(AccessTokenSerializer,
        OauthCodeSerializer, StaticCred.serializer())
    // Names the JSON key whose value picks which of the three subtype serializers decodes an
    // object.
    val ann = arrayOf<Annotation>(JsonClassDiscriminator(StringDecoder.decode(-791667730009727)))
    return SealedClassSerializer(StringDecoder.decode(-791461571579519),
        Auth::class,
        arrayOf<KClass<out Auth>>(AccessToken::class, OauthCode::class, StaticCred::class), sub,
        ann)
  }
}
