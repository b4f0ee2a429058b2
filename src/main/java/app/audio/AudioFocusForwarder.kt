/*
 * Routes audio focus changes to one of two targets chosen by kind. With 0 it drives an
 * AudioFocusController directly, sending player commands and recording a focus state. With any
 * other value it relays the change to every listener registered on an AudioDeviceManager.
 */
package app.audio

import android.media.AudioManager
import android.util.Log
import audio.device.AudioDeviceManager

class AudioFocusForwarder(
	val kind: Int,
	val target: Any,
) : AudioManager.OnAudioFocusChangeListener {
	override fun onAudioFocusChange(focusChange: Int) {
		when (kind) {
			0 -> {
				val controller = target as AudioFocusController
				when (focusChange) {
					AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
						controller.setFocusState(4)
					}
					AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
						controller.executePlayerCommand(0)
						controller.setFocusState(3)
					}
					AudioManager.AUDIOFOCUS_LOSS -> {
						controller.executePlayerCommand(-1)
						controller.abandonFocus()
						controller.setFocusState(1)
					}
					AudioManager.AUDIOFOCUS_GAIN -> {
						controller.setFocusState(2)
						controller.executePlayerCommand(1)
					}
					else -> Log.w(null, "Unknown focus change type: $focusChange")
				}
			}
			else -> {
				val manager = target as AudioDeviceManager
				val listeners: Set<AudioManager.OnAudioFocusChangeListener> = manager.onAudioFocusChangeListeners
				// The loop holds the set's own lock, which keeps it from seeing the set change if
				// registration locks the same object.
				synchronized(listeners) {
					for (listener in listeners) {
						listener.onAudioFocusChange(focusChange)
					}
				}
			}
		}
	}
}
