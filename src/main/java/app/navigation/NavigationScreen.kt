package app.navigation

/**
 * A screen shown by the navigator. Its key, with its class, tells one scene from another.
 */
interface NavigationScreen {
    val key: Any

    /** Transitions this screen overrides, by the string form of their transition key. */
    fun transitionOverrides(): Map<String, Any?>
}
