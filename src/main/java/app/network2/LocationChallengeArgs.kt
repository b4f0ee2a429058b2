/*
 * Serializable arguments for a location challenge: an area, a timeout and a retry limit.
 */
package app.network2

import kotlinx.serialization.Serializable

@Serializable
data class LocationChallengeArgs(
    val area: Area,
    val timeoutInSeconds: Int,
    val maxRetries: Int
)
