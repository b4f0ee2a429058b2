/*
 * Forwards every communication-device change from AudioManager to the owning router, which rediffs
 * its device list.
 */
package app.audio2

import android.media.AudioDeviceInfo
import android.media.AudioManager

class CommunicationDeviceListener(private val owner: CommunicationAudioRouter) :
    AudioManager.OnCommunicationDeviceChangedListener {
    override fun onCommunicationDeviceChanged(device: AudioDeviceInfo?) {
        owner.notifyChanges()
    }
}
