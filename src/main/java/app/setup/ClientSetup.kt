package app.setup

import app.auth.BearerTokenInjector
import app.auth.RequestCoroutine
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.defaultRequest
import plugins.PluginSetup

/**
 * The configuration block of the app's HTTP client (kind 0, the one AppContainer builds): every
 * request is sent relative to [baseUrl] and carries the stored bearer token through
 * [BearerTokenInjector], and a 401 reply records an expired session through
 * [RequestCoroutine.onSessionExpired]. The other captured values are kept for the client's other
 * hooks.
 */
class ClientSetup(
    val baseUrl: String,
    val settings: PluginSetup,
    val platformConfig: Any?,
    val installation: Any?,
    val updateInterceptor: Any?,
    val kind: Int,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        config.defaultRequest { url(baseUrl) }
        val tokenInjector = BearerTokenInjector(settings)
        config.install(createClientPlugin(ClientSetup::class.java.name) {
            onRequest { request, _ -> tokenInjector.invoke(this, request) }
            onResponse { response -> RequestCoroutine.onSessionExpired(response, settings) }
        })
    }
}
