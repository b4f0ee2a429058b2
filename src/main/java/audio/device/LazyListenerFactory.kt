/*
 * Builds the value for one of AudioDeviceManager's lazies: kind 0 gives the device-change fan-out,
 * and any other kind an AudioFocusForwarder.
 */
package audio.device

import app.audio.AudioFocusForwarder

class LazyListenerFactory(val owner: AudioDeviceManager, val kind: Int) : () -> Any {
    public override fun invoke(): Any {
        when (kind) {
            0 -> return AudioDevicesChangedListener(owner)

            else -> return AudioFocusForwarder(1, owner)
        }
    }
}
