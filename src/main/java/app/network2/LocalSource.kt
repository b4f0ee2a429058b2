package app.network2

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import tp.DialogHelper

/**
 * The locally kept part of the workplace data: [fetchToken] gives the remembered workplace code,
 * kept in a preferences store in [store]'s directory, or null when none is remembered. The
 * workplace repository hands it out beside each workplace list.
 */
class LocalSource(store: DialogHelper) {

    private val prefs = PreferenceDataStoreFactory.createWithPath { store.store(STORE_NAME) }

    /** The remembered workplace code; only the first snapshot of the store is read. */
    suspend fun fetchToken(): String? = prefs.data.first()[codeKey]

    private companion object {
        // No other file names this store or its key; both are named after what they hold.
        const val STORE_NAME = "workplace"
        val codeKey = stringPreferencesKey("workplace_code")
    }
}
