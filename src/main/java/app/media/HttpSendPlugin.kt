package app.media

import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpClientPlugin as ClientPlugin
import io.ktor.util.AttributeKey as PluginKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

public class HttpSendPlugin {
    /**
     * Starts empty and accepts entries of any type, nulls included.
     */
    public val interceptors: ArrayList<Any?> = ArrayList()

    public companion object {
        // The merged plugin object's kind 8 is HttpSend's own plugin.
        public val pluginConfig: ClientPlugin<*, *> = HttpSend

        // Key named HttpSend; if typeOf fails, only the class is left in the type info.
        public val key: PluginKey<HttpSendPlugin> = PluginKey(
            "HttpSend",
            TypeInfo(
                HttpSendPlugin::class,
                // The type may not be resolvable at runtime; fall back to no type then
                try {
                    typeOf<HttpSendPlugin>()
                } catch (e: Throwable) {
                    null
                },
            ),
        )
    }
}
