/*
 * Fans one device-change event out to every listener registered on the manager, in registration
 * order, passing the device list and the nullable device through unchanged.
 */
package audio.device

import app.audiofocus.AudioDevice

class AudioDevicesChangedListener(val manager: AudioDeviceManager) :
    (List<AudioDevice>, AudioDevice?) -> Unit {
    public override fun invoke(audioDevices: List<AudioDevice>, device: AudioDevice?) {
        val audioDeviceManager =
            manager
        val audioDeviceChangeListeners =
            audioDeviceManager.audioDeviceChangeListeners
        // Iterating a synchronized set requires holding its lock; listeners run on the caller's
        // thread under this lock, so one that edits the set mid-call breaks the iteration.
        synchronized(audioDeviceChangeListeners) {
            val deviceChangeListeners =
                audioDeviceManager.audioDeviceChangeListeners
            val iterator = deviceChangeListeners.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val function2 = next
                val listener = function2
                listener
                    .invoke(
                        audioDevices,
                        device,
                    )
            }
        }
    }
}
