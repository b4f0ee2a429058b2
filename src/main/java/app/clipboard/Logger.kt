package app.clipboard

import android.util.Log

/** Writes a broken expectation to the log; the caller throws after it. */
object Logger {
    fun report(message: String) {
        Log.e("Logger", message)
    }
}
