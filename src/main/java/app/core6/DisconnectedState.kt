/*
 * Wraps a LiveKit DisconnectReason as an UpdateListener; toString always prints e=null.
 */
package app.core6

import io.livekit.android.events.DisconnectReason

data class DisconnectedState(val reason: DisconnectReason) : UpdateListener {
    override fun toString(): String = "Disconnected(e=null, reason=$reason)"
}
