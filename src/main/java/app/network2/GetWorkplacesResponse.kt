package app.network2

import kotlinx.serialization.Serializable

/**
 * Wraps the workplaces list, and that list has no default.
 */
@Serializable
data class GetWorkplacesResponse(
    val workplaces: List<GetWorkplacesResponseAnonymousWorkplace>
)
