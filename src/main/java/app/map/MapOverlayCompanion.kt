package app.map

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * The companion of the serializable MapOverlay interface: its serializer is the polymorphic one,
 * which the page's Json module resolves (unregistered types fall back to ResponseSerializer).
 */
object MapOverlayCompanion {
    fun serializer(): KSerializer<MapOverlay> = PolymorphicSerializer(MapOverlay::class)
}
