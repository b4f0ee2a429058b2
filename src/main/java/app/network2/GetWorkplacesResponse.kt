package app.network2

import kotlinx.serialization.Serializable
import app.network2.WorkplaceChallenge as GetWorkplacesResponseAnonymousWorkplace

/**
 * Wraps the workplaces list, and that list has no default.
 */
@Serializable
data class GetWorkplacesResponse(
    val workplaces: List<GetWorkplacesResponseAnonymousWorkplace>
)
