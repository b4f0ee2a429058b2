package app.auth

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig
import java.security.Security
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import org.conscrypt.OpenSSLProvider

/**
 * Kind 0 adds kind 1 as a further engine configuration step;
 * kind 1 builds the client, pinning [pins] for [host] when both are given.
 */
class PinnedHostsAction(
    val kind: Int,
    val host: String?,
    val pins: List<String>?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any?{

        when (this.kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val engine = value as HttpClientConfig<OkHttpConfig>

                // Runs after whatever engine configuration was already set, not instead of it, so
                // earlier configuration steps still run first.
                val next = PinnedHostsAction(1, host, pins)
                engine.engine { next(this) }
                return Unit
            }
            else -> {
                val conn = value as OkHttpConfig

                // Position 1 makes Conscrypt the preferred provider; this runs on every build.
                Security.insertProviderAt(OpenSSLProvider(), 1)

                val builder = OkHttpClient.Builder()

                // Pins apply only when both host and pins are non-null; otherwise the builder is
                // used as created.
                if (this.host != null && this.pins != null) {
                    val host = this.host
                    val pins = this.pins

                    val newPins = CertificatePinner.Builder().add(host, *pins.toTypedArray()).build()

                    builder.certificatePinner(newPins)
                }

                conn.preconfigured = builder.build()
                return Unit
            }
        }
    }
}
