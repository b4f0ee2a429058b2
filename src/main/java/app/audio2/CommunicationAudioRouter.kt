package app.audio2

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import audiodevice.AudioDevice
import audiodevice.AudioDeviceListener
import app.audio2.LegacyAudioRouter as AudioDeviceMapper

/**
 * Tracks availableCommunicationDevices by id and reports only the differences from the previous
 * scan.
 */
class CommunicationAudioRouter(
    private val audioManager: AudioManager,
    val handler: Handler
) : AudioDeviceCallback(), AudioFocusController {
    private var listener: AudioDeviceListener? = null

    private val deviceCallbackListener = MainThreadExecutor(0, this)
    private val communicationListener = CommunicationDeviceListener(this)

    // Last known communication devices, keyed by device id
    private var knownDevices: Map<Int, AudioDeviceInfo> = emptyMap()

    override fun start(listener: AudioDeviceListener?) {
        this.listener = listener

        // Register for both system-wide device changes and communication-specific ones
        audioManager.registerAudioDeviceCallback(this, handler)
        // The executor posts to handler, so both kinds of change are handled on the same thread.
        audioManager.addOnCommunicationDeviceChangedListener(
            deviceCallbackListener,
            communicationListener
        )

        // Initialize known devices and notify initial state
        notifyChanges()
    }

    override fun hasDevice(audioDevice: AudioDevice): Boolean =
        audioManager.availableCommunicationDevices.any {
            // Matches on equality of the mapped AudioDevice values.
            AudioDeviceMapper.toAudioDevice(it) == audioDevice
        }

    /**
     * Finds the [AudioDeviceInfo] for the given [AudioDevice].
     */
    fun findDevice(device: AudioDevice): AudioDeviceInfo? {
        // Returns the first match if several system devices map to equal values, and null if none
        // do.
        return audioManager.availableCommunicationDevices.firstOrNull {
            AudioDeviceMapper.toAudioDevice(it) == device
        }
    }

    /**
     * Compares the current list of available devices with the last known list.
     * Reports removed or added devices for any differences found.
     */
    fun notifyChanges() {
        // With no listener, nothing is reported and knownDevices stays as it was.
        val currentListener = listener ?: return

        // Devices are compared by id only. An id present in both scans is never reported again,
        // even if its details changed.
        val currentDevices = audioManager.availableCommunicationDevices
            .associateBy { it.id }

        // Removed ids are looked up in the old map and added ids in the new one. Devices the
        // mapper turns into null are skipped but still tracked.
        val oldIds = knownDevices.keys
        val newIds = currentDevices.keys

        // Devices that have disappeared
        (oldIds - newIds).forEach { id ->
            knownDevices[id]?.let { AudioDeviceMapper.toAudioDevice(it)?.let { device -> currentListener.onDeviceRemoved(device) } }
        }

        // Devices that have appeared
        (newIds - oldIds).forEach { id ->
            currentDevices[id]?.let { AudioDeviceMapper.toAudioDevice(it)?.let { device -> currentListener.onDeviceAdded(device) } }
        }

        // Update the known devices state
        knownDevices = currentDevices
    }

    /**
     * The arrays are ignored and the full list is diffed again, so a repeated callback reports
     * nothing twice.
     */
    override fun onAudioDevicesAdded(addedDevices: Array<AudioDeviceInfo>?) {
        notifyChanges()
    }

    override fun onAudioDevicesRemoved(removedDevices: Array<AudioDeviceInfo>?) {
        notifyChanges()
    }

    override fun stop() {
        // Clearing knownDevices means the next start reports every current device as added.
        audioManager.removeOnCommunicationDeviceChangedListener(communicationListener)
        audioManager.unregisterAudioDeviceCallback(this)
        listener = null
        knownDevices = emptyMap()
    }
}
