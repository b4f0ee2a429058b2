package app.auth

internal object ObjectFactory {
    /**
     * Each call builds a fresh SessionState, and no instance is shared.
     */
    val INSTANCE : () -> SessionState = { SessionState() }
}
