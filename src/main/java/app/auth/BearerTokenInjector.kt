/*
 * Adds a bearer token header to outgoing client requests. The token is read from a settings store
 * reached through the plugin setup's config. A request is skipped when it carries a marker
 * attribute or when no token is stored.
 */
package app.auth

import app.settings.SettingsRepository
import io.ktor.util.AttributeKey as AttributeId
import defaults.DefaultValueFactory
import io.ktor.client.plugins.api.OnRequestContext as RequestHookContext
import io.ktor.client.request.HttpRequestBuilder as CallContext
import plugins.PluginSetup
import io.ktor.util.reflect.TypeInfo as TypeToken
import strings.StringDecoder
import kotlin.reflect.typeOf

class BearerTokenInjector(
    private val tokenProvider: PluginSetup,
) {
    suspend operator fun invoke(pipeline: RequestHookContext, context: CallContext) {
        // Requests carrying this marker attribute are sent without a token.
        if (context.attributes.contains(
                AttributeId<Unit>(
                    StringDecoder.decode(-718803609833087L),
                    TypeToken(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null }),
                ),
            )
        ) return

        // The config must be a SettingsRepository, or the cast throws ClassCastException.
        val token = (tokenProvider.config as SettingsRepository).store.read(SettingsRepository.KEY, DefaultValueFactory(12))
        // A null token adds no header, so the request goes out unauthenticated.
        if (token != null) {
            context.headers.append(StringDecoder.decode(-718833674604159L), "Bearer " + token)
        }
    }
}
