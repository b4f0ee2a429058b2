/*
 * Builds the polymorphic serializer for credentials, limited to three concrete types: an access
 * token, an OAuth code and a paired credential. Kotlinx serialization writes the chosen subtype's
 * serial name under the key set by the JsonClassDiscriminator annotation, and reads it back to
 * pick the subtype when decoding.
 */
package app.auth

import strings.StringDecoder
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator
import app.auth.ServiceAuth as AuthCredential
import app.auth.StaticCredentials as PairCredential

object ChallengeSerializers {

    /**
     * The class array and the serializer array are paired by index, so adding or reordering a
     * subtype means changing both arrays the same way; a credential type not listed here can be
     * neither encoded nor decoded through this serializer.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun serializer(): KSerializer<AuthCredential> = SealedClassSerializer(
            StringDecoder.decode(-727595407887999L),
            AuthCredential::class,
            arrayOf<KClass<out AuthCredential>>(
                AccessToken::class,
                OauthCode::class,
                PairCredential::class
            ),
            arrayOf<KSerializer<out AuthCredential>>(
                AccessToken.serializer(),
                OauthCode.serializer(),
                PairCredential.serializer()
            ),
            arrayOf(JsonClassDiscriminator(StringDecoder.decode(-727750026710655L)))
        )
}
