package app.auth

/**
 * The key of the Dev flavor's base URL setting, which AppContainer reads through
 * [app.core5.TaggedDelegate.read] before it builds the HTTP client.
 */
object LifecycleKeys {
    const val value: String = "hamahangg.baseUrl"
}
