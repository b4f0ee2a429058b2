package logging

import android.util.Log

/** Writes a record to the Android log at the level's priority. */
object Logger {
    fun log(level: LogLevel, t: Throwable?, message: String) {
        val text = if (t == null) message else message + "\n" + Log.getStackTraceString(t)
        Log.println(level.priority, Logger::class.java.simpleName, text)
    }
}
