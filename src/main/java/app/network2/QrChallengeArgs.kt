/*
 * Serializable arguments for a QR challenge, holding a list of instruction strings.
 */
package app.network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class QrChallengeArgs(val instructions: List<String>) {
    /**
     * Index 0 holds the lazily built List<String> serializer that QrChallengeArgsSerializer uses
     * for childSerializers, decoding and encoding.
     */
    companion object {
        /** Child serializers, created once on first use. */
        val serializers: Array<Lazy<KSerializer<List<String>>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) })
    }
}
