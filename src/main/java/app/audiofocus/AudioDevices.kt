// audio.device's names for the audio output devices of package audiodevice.
package app.audiofocus

typealias AudioDevice = audiodevice.AudioDevice
typealias AudioDeviceSelector = audiodevice.AudioDeviceSelector
typealias AudioDeviceNotifier = audiodevice.AudioDeviceNotifier
typealias AudioDeviceRouter = audiodevice.AudioDeviceRouter
typealias AudioDeviceObserver = audiodevice.AudioDeviceObserver
typealias AudioDeviceListener = audiodevice.AudioDeviceListener
