/*
 * Immutable location fix with coordinates, optional altitude, accuracy, a kotlinx LocalDateTime
 * timestamp and its source, printed under the name Location.
 */
package app.core6

import kotlinx.datetime.LocalDateTime as Timestamp2

data class Location2(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val accuracy: Float,
    val timestamp: Timestamp2,
    val sourceType: SourceType
) {
    override fun toString(): String {
        return "Location(lat=$latitude, lng=$longitude, alt=$altitude, accuracy=$accuracy, timestamp=$timestamp, sourceType=$sourceType)"
    }
}
