package plugins

/**
 * Holds one object the HTTP client's hooks read back as [config]: AppContainer makes one over the
 * SettingsRepository (read by the bearer-token hook and the session-expiry hook) and one over the
 * HttpClient itself.
 */
class PluginSetup(@JvmField val config: Any?)
