/*
 * Holds fetched workplaces and the remembered workplace code, which may be null.
 */
package app.auth

data class WorkplacesResult(
    val rememberedWorkplaceCode : String? , val workplaces: List<WorkplaceInfo>
)
