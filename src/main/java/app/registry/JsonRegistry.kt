package app.registry

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Builds the app's [Json] instance.
 */
object JsonRegistry {

    /** A Json whose settings [configure] sets on the builder. */
    fun create(configure: (JsonBuilder) -> Any?): Json = Json { configure(this) }
}
