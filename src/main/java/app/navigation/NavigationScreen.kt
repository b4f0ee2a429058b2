package app.navigation

/**
 * A screen shown by the navigator. Its key, with its class, tells one scene from another.
 */
interface NavigationScreen {
    val key: Any
}
