/*
 * Tracks audio output devices through AudioDeviceCallback and reports them to one
 * AudioDeviceListener as AudioDevice values. start stores the listener and registers for callbacks
 * on the given handler. Added and removed device arrays are then mapped, deduplicated and
 * forwarded until stop unregisters and clears the listener. The companion's toAudioDevice mapping
 * is also what CommunicationAudioRouter uses to translate its devices.
 */
package app.audio2

import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import audiodevice.AudioDevice
import audiodevice.AudioDeviceListener
import audiodevice.AudioDeviceNotifier
import audiodevice.AudioDeviceObserver
import audiodevice.AudioDeviceRouter
import audiodevice.AudioDeviceSelector

class LegacyAudioRouter(
    private val audioManager: AudioManager,
    private val handler: Handler
) : AudioDeviceCallback(), AudioFocusController {
    private var listener: AudioDeviceListener? = null

    override fun start(listener: AudioDeviceListener?) {
        this.listener = listener
        audioManager.registerAudioDeviceCallback(this, handler)
    }

    /**
     * Matches by device type only, never by product name, so any Bluetooth output satisfies an
     * AudioDeviceSelector query. Unlike toAudioDevice, a USB headset counts for
     * AudioDeviceNotifier only on O or newer.
     */
    override fun hasDevice(audioDevice: AudioDevice): Boolean {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
            .any { info ->
                when (audioDevice) {
                    is AudioDeviceSelector ->
                        info.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                                info.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ||
                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (
                                        info.type == AudioDeviceInfo.TYPE_BLE_HEADSET ||
                                                info.type == AudioDeviceInfo.TYPE_BLE_SPEAKER))

                    is AudioDeviceRouter -> info.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER
                    is AudioDeviceObserver -> info.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
                    is AudioDeviceNotifier ->
                        info.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                                info.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                                        info.type == AudioDeviceInfo.TYPE_USB_HEADSET)
                }
            }
    }

    override fun onAudioDevicesAdded(addedDevices: Array<AudioDeviceInfo>?) {
        super.onAudioDevicesAdded(addedDevices)
        // Null arrays are ignored, and types that toAudioDevice does not map are dropped. toSet
        // removes entries that compare equal, so each distinct device is reported once per
        // callback. After stop the listener is null and nothing is sent.
        addedDevices?.map { toAudioDevice(it) }
            ?.filterNotNull()
            ?.toSet()
            ?.forEach { listener?.onDeviceAdded(it) }
    }

    override fun onAudioDevicesRemoved(removedDevices: Array<AudioDeviceInfo>?) {
        super.onAudioDevicesRemoved(removedDevices)
        removedDevices?.map { toAudioDevice(it) }
            ?.filterNotNull()
            ?.toSet()
            ?.forEach { listener?.onDeviceRemoved(it) }
    }

    /**
     * Unregisters before clearing the listener; a later start can register again with a new
     * listener.
     */
    override fun stop() {
        audioManager.unregisterAudioDeviceCallback(this)
        listener = null
    }

    companion object {
        @JvmStatic
        fun toAudioDevice(deviceInfo: AudioDeviceInfo): AudioDevice? {
            // Branches are tried in order and the first match wins. For example,
            // TYPE_BUILTIN_SPEAKER yields AudioDeviceRouter(), while a type in no branch yields
            // null.
            return when {
                deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                        deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP ->
                    AudioDeviceSelector(deviceInfo.productName.toString())

                // The BLE constants are compared only when the SDK check passes, so on older
                // releases BLE devices fall through to null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                        (deviceInfo.type == AudioDeviceInfo.TYPE_BLE_HEADSET ||
                                deviceInfo.type == AudioDeviceInfo.TYPE_BLE_SPEAKER) ->
                    AudioDeviceSelector(deviceInfo.productName.toString())

                // This branch has no SDK guard, so a USB headset maps to AudioDeviceNotifier even
                // below O, where hasDevice would not count it.
                deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                        deviceInfo.type == AudioDeviceInfo.TYPE_USB_HEADSET ->
                    AudioDeviceNotifier()

                deviceInfo.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER ->
                    AudioDeviceRouter()

                deviceInfo.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE ->
                    AudioDeviceObserver()

                else -> null
            }
        }
    }
}
