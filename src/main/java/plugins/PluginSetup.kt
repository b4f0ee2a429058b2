package plugins

/**
 * Hands the app's settings to the HTTP client's hooks: AppContainer builds it around the
 * SettingsRepository, whose stored token the requests carry and where an expired session is
 * recorded.
 */
class PluginSetup(@JvmField val config: Any?)
