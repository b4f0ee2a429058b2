package app.auth

/**
 * Where a location challenge must be fulfilled: a centre ([lat], [lng]) and the distance in
 * metres ([accuracy]) a position may lie from it, as the server's area gives them.
 */
data class LocationRequirement(
    val lat: Double,
    val lng: Double,
    val accuracy: Int,
)
