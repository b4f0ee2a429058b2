package app.media

import app.plugin.PluginKey
import app.reflect.TypeInfo
import kotlin.reflect.typeOf

public class HttpSendPlugin {
    /**
     * Starts empty and accepts entries of any type, nulls included.
     */
    public val interceptors: ArrayList<Any?> = ArrayList()

    public companion object {
        public val pluginConfig: ClientPlugin = ClientPlugin(8)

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
