package app.network2

import kotlinx.serialization.Serializable

/**
 * The area a location challenge accepts: a centre point ([lat], [lng]) and how close to it, in
 * metres, a position must be ([accuracy]). Every key is required.
 */
@Serializable
data class Area(
    val lat: Double,
    val lng: Double,
    val accuracy: Int,
)
