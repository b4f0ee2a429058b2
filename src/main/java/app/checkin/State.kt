package app.checkin

/** The attendance map's state as its marker placer reads it (written from that caller). */
data class State(
    val authorizedLocations: List<AuthorizedLocationInfo>,
    val selectedLocationIndex: Int?,
)
