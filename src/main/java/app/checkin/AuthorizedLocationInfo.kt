/*
 * Immutable record of one location: coordinates, optional radius and address, plus labels.
 */
package app.checkin

data class AuthorizedLocationInfo(
    val lat: Double,
    val lng: Double,
    val radius: Double? = null,
    val title: String,
    val code: String,
    val affiliatedBranch: String,
    val address: String? = null,
)
