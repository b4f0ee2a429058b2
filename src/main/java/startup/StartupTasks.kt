package startup

import android.app.Application

/**
 * Tasks MainActivity runs once the activity is set up, before its content is set. A failure here
 * is caught by the caller. Its callers show only the call; no task of its own is known, so it
 * runs none.
 */
object StartupTasks {
    @JvmStatic
    fun run(app: Application) {
    }
}
