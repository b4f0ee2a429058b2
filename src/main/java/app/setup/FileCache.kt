package app.setup

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.network2.ApiClient
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Keeps what [api] fetches in the preferences [store], working on [dispatcher].
 */
class FileCache(
    val api: ApiClient,
    val store: DataStore<Preferences>,
    val dispatcher: CoroutineDispatcher,
)
