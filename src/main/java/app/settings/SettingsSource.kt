package app.settings

/**
 * The login settings SettingsRepository keeps in its preferences store.
 */
interface SettingsSource {
    suspend fun saveMode(mode: AuthFailureReason)

    suspend fun saveName(s: String)

    suspend fun loadSession(): Any?

    suspend fun storeBytes(s: String)

    suspend fun loadEnum(): AuthFailureReason?
}
