package app.map

import ui.input.pointer.MultiRoleHolder
import app.strings.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Resumes the waiting coroutine once the player reports state 3,
// or with the player's error, removing itself as listener either way.
class ConnectionListener(
    private val connection: MultiRoleHolder,
    private val continuation: Continuation<Unit>,
) : c8.n0 {
    override fun j(i: Int) {
        // Other states are ignored, and the listener stays registered until state 3 or an error.
        if (i == 3) {
            (connection.b as j8.r_2).u(this)
            // The listener is removed before resuming, because a second resume of the same
            // continuation throws.
            continuation.resume(Unit)
        }
    }

    override fun x(error: c8.j0_2) {
        StringDecoder.decode(-1443849923972735L)
        error.toString()
        // The error is formatted either way. The cause check only adds a second formatted string.
        if (error.cause is h8.i_2) {
            StringDecoder.decode(-1443901463580287L)
            error.toString()
        }
        (connection.b as j8.r_2).u(this)
        // The error is rethrown at the suspension point. Since the listener is already removed, a
        // later state 3 cannot resume again.
        continuation.resumeWithException(error)
    }
}
