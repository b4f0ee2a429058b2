// Plain stand-in for the app store's update client that CoroutineStateMachine kind 15 asks at every
// start (its classes are obfuscated in the app and not served here, and a store app can't run on the
// JVM). It answers as a store that offers no update does.
package appstore

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class StoreUpdateClient(@Suppress("UNUSED_PARAMETER") context: Context) {

    private val lock = Any()
    private var answer: Task<Int?>? = null

    /**
     * The version code the store offers, null for none, as a task; asked once under the lock and
     * kept for later calls, as kind 15 shows of the client. Here always null: no update.
     */
    fun updateInfo(): Task<Int?> = synchronized(lock) {
        answer ?: Tasks.forResult<Int?>(null).also { answer = it }
    }
}
