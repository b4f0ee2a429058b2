package app.setup

/**
 * A holder of eleven untyped slots, filled by MainActivity right after construction. One
 * instance holds the app-wide dependencies (repository, settings, router, API service,
 * preferences, dispatcher, a settings flow and four state flows); a second holds the
 * activity-bound helpers with the first one as its [state]. Readers cast each slot to what they
 * expect.
 */
open class Backend(@JvmField val kind: Int) {
    @JvmField var source: Any? = null
    @JvmField var store: Any? = null
    @JvmField var router: Any? = null
    @JvmField var service: Any? = null
    @JvmField var options: Any? = null
    @JvmField var scope: Any? = null
    @JvmField var feed: Any? = null
    @JvmField var delegate: Any? = null
    @JvmField var auth: Any? = null
    @JvmField var state: Any? = null
    @JvmField var helper: Any? = null
}
