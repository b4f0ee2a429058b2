package app.core6

/**
 * Where code without access to the container finds the crash reporter; AppContainer sets
 * [service], and it stays null until then.
 */
object ServiceLocator {
    @JvmField
    var service: SentryLogger? = null
}
