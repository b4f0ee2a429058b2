package app.core6

import app.flows.FlowSource
import app.network2.ApiClient
import app.repository.Repository
import app.tagging.TagRegistry

/**
 * Base class for repositories, holding an [ApiClient] and a [FlowSource].
 */
abstract class BaseRepository(
    val dataSource: ApiClient,
    repository: Repository,
    val flowSource: FlowSource,
) {
    companion object {
        init {
            // This runs once per process, when BaseRepository is first initialised and before any
            // subclass instance exists.
            TagRegistry.register(strings.StringDecoder.decode(-1142626687635071L))
        }
    }
}
