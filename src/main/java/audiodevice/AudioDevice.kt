// The audio output devices and their listener, written from their callers (app.audio2's routers):
// Bluetooth (with its name), wired headset, speakerphone and earpiece.
package audiodevice

sealed class AudioDevice {
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass
    override fun hashCode(): Int = javaClass.hashCode()
}

data class AudioDeviceSelector(val name: String) : AudioDevice()
class AudioDeviceNotifier : AudioDevice()
class AudioDeviceRouter : AudioDevice()
class AudioDeviceObserver : AudioDevice()

interface AudioDeviceListener {
    fun onDeviceAdded(device: AudioDevice)
    fun onDeviceRemoved(device: AudioDevice)
}
