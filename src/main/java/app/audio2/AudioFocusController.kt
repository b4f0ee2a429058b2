package app.audio2

import audiodevice.AudioDevice
import audiodevice.AudioDeviceListener

/** A source of audio output device changes (LegacyAudioRouter, CommunicationAudioRouter). */
interface AudioFocusController {
    fun start(listener: AudioDeviceListener?)
    fun stop()
    fun hasDevice(audioDevice: AudioDevice): Boolean
}
