package app.core5

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.call.LinkOpener

/**
 * Several small wrappers sharing one class: [kind] tells what [delegate] holds. AppContainer
 * builds the application form (kind 0), whose delegate is the Application.
 */
class TaggedDelegate(@JvmField val kind: Int, @JvmField val delegate: Any?) : LinkOpener {

    constructor(application: Application) : this(0, application)

    /** The wrapped value. */
    fun get(): Any? = delegate

    /**
     * Reads the setting [key] of this machine (a Java system property, as `-Dkey=value`): the Dev
     * flavor's base URL override. Null when it is not set.
     */
    suspend fun read(key: String): String? = System.getProperty(key)

    /** Opens [link] in the app that views it, in a new task since the context is the Application. */
    override fun open(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        (delegate as Application).startActivity(intent)
    }
}
