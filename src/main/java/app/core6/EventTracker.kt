package app.core6

/**
 * A running trace span as the app sees it: [ScopeAdapter] hands each call on to a Sentry span and
 * [NoOpSpan] drops them.
 */
interface EventTracker {
    /** Starts a child span named [key]. */
    fun withTag(key: String): EventTracker

    /** Records the measurement [name] with [value] in the unit [params] names. */
    fun track(name: String, value: Number, params: EventParams)

    /** Sets the tag [key] to [value]. */
    fun setProperty(key: String, value: String)

    /** Finishes the span. */
    fun flush()
}
