package app.setup

import app.auth.BearerTokenInjector
import app.auth.ReportingContinuation
import app.auth.RequestCoroutine
import app.auth.ResponseLoader
import app.core6.InstallationIdProvider
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.defaultRequest
import plugins.PluginSetup

/**
 * The configuration block of the app's HTTP client (kind 0, the one AppContainer builds): every
 * request is sent relative to [baseUrl]; then the hooks SwitchLambda's kinds 11 to 14 register, in
 * their order (SwitchLambda itself is not in the compile yet):
 * - kind 11: the client-version header ([ReportingContinuation.reportStartup]);
 * - kind 12: the stored bearer token ([BearerTokenInjector]), and a 401 reply records an expired
 *   session ([RequestCoroutine.onSessionExpired]);
 * - kind 13: the installation id and signature headers ([ResponseLoader], its transform a bound
 *   reference to [InstallationIdProvider.signRequest]);
 * - kind 14: a span per request ([ReportingContinuation.reportSpan]); the hook that finishes it
 *   (AnimationHandler kind 3) is not in the project yet.
 * [updateInterceptor] and [platformConfig] are kept; no code shows a hook of theirs.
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
        config.install(createClientPlugin(ClientSetup::class.java.name + 11) {
            onRequest { request, _ -> ReportingContinuation.reportStartup(request) }
        })
        val tokenInjector = BearerTokenInjector(settings)
        config.install(createClientPlugin(ClientSetup::class.java.name + 12) {
            onRequest { request, _ -> tokenInjector.invoke(this, request) }
            onResponse { response -> RequestCoroutine.onSessionExpired(response, settings) }
        })
        val installation = installation as InstallationIdProvider
        val loader = ResponseLoader(installation.installationId, installation::signRequest)
        config.install(createClientPlugin(ClientSetup::class.java.name + 13) {
            onRequest { request, _ -> loader.load(request) }
        })
        config.install(createClientPlugin(ClientSetup::class.java.name + 14) {
            onRequest { request, _ -> ReportingContinuation.reportSpan(request) }
        })
    }
}
