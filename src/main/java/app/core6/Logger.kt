package app.core6

/**
 * A sink that is told who the signed-in user is; [SentryLogger] is one, and [CompositeListener]
 * hands each call on to several.
 */
interface Logger {
    fun setUserId(s: String)
}
