/*
 * Holds a workplace's token, title, code, branch and coordinates.
 */
package app.auth

data class WorkplaceInfo(
	val token: String,

	val title: String,
	val code: String,
	val branch: String,
	val lat: Double,
	val lng: Double,
)
