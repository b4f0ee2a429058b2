/*
 * Response model holding a list of workplaces, each handled by WorkplaceChallenge's serializer
 * under the local alias GetWorkplacesResponseAnonymousWorkplace.
 */
package app.network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import app.network2.WorkplaceChallenge as GetWorkplacesResponseAnonymousWorkplace

@Serializable
data class GetWorkplacesResponse(
    val workplaces: List<GetWorkplacesResponseAnonymousWorkplace>
) {
    /**
     * PUBLICATION mode lets concurrent first reads each build a ListSerializer, but only one
     * instance is published and then reused.
     */
    companion object {
        /** Child serializers, created once on first use: index 0 is the workplaces list's. */
        val serializers: Array<Lazy<KSerializer<List<GetWorkplacesResponseAnonymousWorkplace>>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(GetWorkplacesResponseAnonymousWorkplace.serializer()) })
    }
}
