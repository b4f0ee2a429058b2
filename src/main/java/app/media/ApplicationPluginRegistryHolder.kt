package app.media

import io.ktor.util.AttributeKey as PluginKey
import io.ktor.util.Attributes as PluginRegistry
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

object ApplicationPluginRegistryHolder {
    /**
     * Key named ApplicationPluginRegistry; the class is always kept in the type info even when
     * typeOf fails.
     */
    public val pluginKey: PluginKey<PluginRegistry> = PluginKey(
        "ApplicationPluginRegistry",
        TypeInfo(
            PluginRegistry::class,
            // The type may not be resolvable at runtime; fall back to no type then
            try {
                typeOf<PluginRegistry>()
            } catch (e: Throwable) {
                null
            },
        ),
    )
}
