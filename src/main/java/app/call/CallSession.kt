package app.call

import android.content.Intent
import android.os.Build
import io.livekit.android.room.Room
import ir.renvaro.hamahangg.Application
import ir.renvaro.hamahangg.platform.VideoConferenceForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The call in progress, which ConnectCoroutine builds and CompositionGroup.activeCall holds: the
 * room client of meeting [roomId] titled [title]. Written from its callers (the first commit's
 * session, app.core6.CallController, doesn't compile yet); the service start and stop are
 * CallController's startForegroundNotification and release.
 */
class CallSession(
    val application: Application,
    val room: Room,
    val roomId: Long,
    val title: String?,
    val labels: List<Any?>,
) {
    suspend fun connect(url: String, token: String) = room.connect(url, token)

    /** Turns the microphone and the camera on or off, as the meeting starts them. */
    fun applyMediaSettings(audioEnabled: Boolean, videoEnabled: Boolean) {
        CoroutineScope(Dispatchers.Unconfined).launch {
            room.localParticipant.setMicrophoneEnabled(audioEnabled)
            room.localParticipant.setCameraEnabled(videoEnabled)
        }
    }

    fun startForegroundNotification() {
        val intent = Intent(application, VideoConferenceForegroundService::class.java)
        if (Build.VERSION.SDK_INT >= 26) application.startForegroundService(intent) else application.startService(intent)
    }

    /** Leaves the room and stops the ongoing-call service. */
    fun disconnect() {
        room.disconnect()
        application.stopService(Intent(application, VideoConferenceForegroundService::class.java))
    }
}
