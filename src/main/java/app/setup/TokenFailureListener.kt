package app.setup

import com.google.android.gms.tasks.OnFailureListener

/**
 * The messaging token could not be had (AppInitTasks case 6): nothing is registered. No more of
 * its body is known.
 */
class TokenFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
    }
}
