package app.core6

import app.network2.ApiClient
import app.repository.Repository
import kotlinx.coroutines.flow.Flow as FlowSource

/**
 * Base class for repositories, holding an [ApiClient] and a [FlowSource].
 */
abstract class BaseRepository(
    val dataSource: ApiClient,
    repository: Repository,
    val flowSource: FlowSource<*>,
) {
    companion object {
        init {
            // This runs once per process, when BaseRepository is first initialised and before any
            // subclass instance exists.
            System.loadLibrary(strings.StringDecoder.decode(-1142626687635071L))
        }
    }
}
