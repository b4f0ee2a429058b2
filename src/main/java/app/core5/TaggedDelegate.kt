package app.core5

import android.app.Application

/**
 * Several small wrappers sharing one class: [kind] tells what [delegate] holds. AppContainer
 * builds the application form (kind 0), whose delegate is the Application.
 */
class TaggedDelegate(@JvmField val kind: Int, @JvmField val delegate: Any?) {

    constructor(application: Application) : this(0, application)

    /** The wrapped value. */
    fun get(): Any? = delegate
}
