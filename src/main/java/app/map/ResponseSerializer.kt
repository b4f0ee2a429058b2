/*
 * Decodes MapOverlay JSON by inspecting its content; because the selector always returns
 * Response's serializer, each decoded MapOverlay is a Response.
 */
package app.map

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement

class ResponseSerializer(kClass: KClass<MapOverlay>) : JsonContentPolymorphicSerializer<MapOverlay>(kClass) {
    /** Every page message decodes as a Response, the one MapOverlay type. */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<MapOverlay> = Response.serializer()

    /**
     * One shared serializer bound to MapOverlay, so callers need not build their own.
     */
    companion object {
        @JvmField
        val instance: ResponseSerializer = ResponseSerializer(MapOverlay::class)
    }
}
