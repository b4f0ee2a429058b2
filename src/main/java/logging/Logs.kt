package logging

import android.util.Log

/**
 * The app's log: [tree] takes the records.
 */
object Logs {
    val tree: Tree = Tree()

    /** Writes records to the Android log; error() records an error with the caller's stack. */
    class Tree {
        fun error() {
            Log.e(Logs::class.java.simpleName, "", Throwable())
        }
    }
}
