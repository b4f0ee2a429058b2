/*
 * Persists a failure-reason code, a name string and UTF-8 bytes in one Preferences DataStore whose
 * file path comes from DialogHelper.store. A TaggedDispatcher built over the same DataStore
 * handles the byte write and the removal under KEY, while direct edits store the code and the
 * name. saveMode clears KEY before writing the new code, and loadEnum maps the stored code back to
 * an AuthFailureReason entry.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import strings.StringDecoder
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.core6.KeystoreCipher as UpdateAction
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.text.toByteArray as encodeToBytes
import tp.DialogHelper
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.text.Charsets as TextCharsets
import app.common.TaggedDispatcher

class SettingsRepository(
    dialogHelper: DialogHelper,
    updateAction: UpdateAction
) : SettingsSource {
    companion object {
        /**
         * The keys live in the companion object, so every instance reads and writes under the same
         * preference names.
         */
        val KEY = stringPreferencesKey(StringDecoder.decode(-785757855010431L))
        val sessionKey = stringPreferencesKey(StringDecoder.decode(-785809394617983L))
        val codeKey = intPreferencesKey(
            StringDecoder.decode(-785890998996607L)
        )

        init {
            // key is built but never kept
            stringPreferencesKey(StringDecoder.decode(-786019848015487L))
        }
    }
    /**
     * createWithPath calls this lambda to get the file path, and DataStore allows only one active
     * instance per file, so one repository should exist per path.
     */
    private val scope = PreferenceDataStoreFactory.createWithPath {
        dialogHelper.store(StringDecoder.decode(-784228846653055L))
    }
    val store = TaggedDispatcher(scope, updateAction)

    override suspend fun saveMode(mode: AuthFailureReason) {
        // The entry under KEY is dropped before the mode is stored.
        store.remove(KEY)
        val transform: suspend (MutablePreferences) -> Unit = {
            it[codeKey] = mode.code
        }
        scope.edit(transform)
    }

    override suspend fun saveName(s: String) {
        val transform: suspend (MutablePreferences) -> Unit = {
            it[sessionKey] = s
        }
        scope.edit(transform)
    }

    override suspend fun loadSession(): Any? {
        val data = scope.data
        // first() takes a single snapshot and yields null when no name has been saved.
        return data.first().get(sessionKey)
    }

    override suspend fun storeBytes(s: String) {
        // Bytes use TextCharsets.UTF_8, so reading them back as text needs the same charset.
        val bs = s.encodeToBytes(TextCharsets.UTF_8)
        store.writeBytes(
            KEY,
            bs
        )
    }

    override suspend fun loadEnum(): AuthFailureReason? {
        val data =
            scope.data
        val number: Int? = data
            .first()
            .get(codeKey)
        return number
            ?.toInt()
            ?.let { code ->
                AuthFailureReason.entries.firstOrNull {
                    it.code == code
                }
            }
    }
}
