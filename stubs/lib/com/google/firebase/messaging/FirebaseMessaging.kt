// Plain stand-in for Firebase Messaging's com.google.firebase.messaging.FirebaseMessaging, standing
// for the push service's token: the served SDK needs Firebase installations, instance-id interop and
// data transport, none of them served, and gets its token from Firebase's servers, which can't be
// reached here. Only getInstance() and getToken(), which AppInitTasks case 6 calls, are here; the
// token is a random one made once per process, as a device's is made once and kept.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.SecureRandom

class FirebaseMessaging private constructor() {

    private val token: String = ByteArray(32).also(SecureRandom()::nextBytes).joinToString("") { "%02x".format(it) }

    /** The push token, as a task already completed with it. */
    fun getToken(): Task<String> = Tasks.forResult(token)

    companion object {
        private var instance: FirebaseMessaging? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseMessaging = instance ?: FirebaseMessaging().also { instance = it }
    }
}
