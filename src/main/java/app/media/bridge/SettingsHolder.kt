package app.media.bridge

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Keeps the preferences [store] AppContainer opens for it.
 */
class SettingsHolder(val store: DataStore<Preferences>)
