package app.core6

/**
 * The unit a measurement passed to [EventTracker.track] is given in.
 */
interface EventParams {
    fun unit(): String
}
