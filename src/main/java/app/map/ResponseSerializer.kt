package app.map

import kotlin.reflect.KClass

/**
 * One shared instance bound to MapOverlay, the type Response implements.
 */
class ResponseSerializer(kClass: KClass<*>) : ko.i_2(kClass) {
    companion object {
        @JvmField
        val instance: ResponseSerializer = ResponseSerializer(MapOverlay::class)
    }
}
