package tp

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import app.core6.NetworkReachability
import kotlinx.coroutines.flow.MutableStateFlow
import okio.Path
import okio.Path.Companion.toOkioPath

/**
 * Names the files of the app's preferences stores. AppContainer builds two of them, [kind] 3 and
 * 4; each store name gets its own file in the app's data store directory.
 */
class DialogHelper(private val context: Context, val kind: Int) {

    /**
     * The file of the preferences store called [name], as the path createDataStore opens.
     */
    fun store(name: String): Path = context.preferencesDataStoreFile(name).toOkioPath()

    /** The file an attachment with [id] downloads into: the cache's attachments folder. */
    fun fileFor(id: String): kotlinx.io.files.Path =
        kotlinx.io.files.Path(java.io.File(context.cacheDir, "attachments").apply { mkdirs() }.path, id)

    /** Whether the network can be reached; the login checks it before it calls the server. */
    val reachability = MutableStateFlow(NetworkReachability.Reachable)
}
