// Plain stand-in for the LiveKit SDK's Room: an in-process room, no WebRTC and no media. connect
// asks the call server at the URL (in the tests, the backend stand-in) with the token for who is
// in the room; publishData posts there. Its participants are the ones the server reports.
package io.livekit.android.room

import android.content.Context
import io.livekit.android.events.DisconnectReason
import io.livekit.android.events.EventListenable
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Unlike LiveKit's Room, which keeps a WebSocket signalling link open and follows participants as
 * they come and go, connect here makes one HTTP GET. The URL's ws becomes http (wss becomes
 * https), and the token goes in as access_token. The room, own identity and other participants are
 * read from the JSON once, and nothing updates them until disconnect clears them.
 */
class Room(val context: Context) {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED }

    var state: State = State.DISCONNECTED
        private set
    var name: String? = null
        private set
    val localParticipant = LocalParticipant(this)
    val remoteParticipants = LinkedHashMap<Participant.Identity, RemoteParticipant>()

    private val flow = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 64)
    val events = EventListenable(flow)

    private var endpoint: String? = null

    suspend fun connect(url: String, token: String) {
        state = State.CONNECTING
        endpoint = url.replaceFirst("ws", "http") + "?access_token=" + URLEncoder.encode(token, "UTF-8")
        val info = JSONObject(withContext(Dispatchers.IO) { request("GET", null, null) })
        name = info.optString("room")
        localParticipant.identity = Participant.Identity(info.getString("identity"))
        localParticipant.name = info.optString("name")
        val others = info.getJSONArray("participants")
        for (i in 0 until others.length()) {
            val p = others.getJSONObject(i)
            val identity = Participant.Identity(p.getString("identity"))
            remoteParticipants[identity] = RemoteParticipant(identity, p.optString("name"), p.optBoolean("microphone"), p.optBoolean("camera"))
        }
        state = State.CONNECTED
        emit(RoomEvent.Connected(this))
    }

    fun disconnect() {
        if (state == State.DISCONNECTED) return
        state = State.DISCONNECTED
        remoteParticipants.clear()
        flow.tryEmit(RoomEvent.Disconnected(this, null, DisconnectReason.CLIENT_INITIATED))
    }

    internal suspend fun emit(event: RoomEvent) = flow.emit(event)

    internal suspend fun send(data: ByteArray, topic: String?) {
        check(state == State.CONNECTED) { "not connected" }
        withContext(Dispatchers.IO) { request("POST", data, topic) }
    }

    private fun request(method: String, body: ByteArray?, topic: String?): String {
        val address = endpoint!! + (topic?.let { "&topic=" + URLEncoder.encode(it, "UTF-8") } ?: "")
        val connection = URL(address).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body) }
        }
        val code = connection.responseCode
        val text = (if (code < 400) connection.inputStream else connection.errorStream).use { it.readBytes().toString(Charsets.UTF_8) }
        check(code < 400) { "call server: $code $text" }
        return text
    }
}
