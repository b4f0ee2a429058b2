/*
 * Holds shared state for audio routing and focus: listener sets, lazily built callbacks, and the
 * focus settings that AudioStateTask copies into each new focus request. The lazies use no
 * locking, so each is built once on first read and should be read from one thread.
 */
package audio.device

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Handler
import android.os.HandlerThread
import app.audiofocus.AudioDevice
import app.audiofocus.AudioDeviceListener
import java.util.Collections
import java.util.LinkedHashSet

class AudioDeviceManager(
    val context: Context
) : AudioDeviceController {

    companion object {
        /**
         * Read by AudioStateTask and passed to every focus request it builds; the list comes from
         * DeviceListProvider.
         */
        val preferredDeviceList: Lazy<List<Class<*>>> =
            lazy(LazyThreadSafetyMode.NONE, DeviceListProvider)

    }

    /**
     * Listeners keep insertion order, and code iterating the set must lock it first, as
     * AudioDevicesChangedListener does.
     */
    internal val audioDeviceChangeListeners: MutableSet<(List<AudioDevice>, AudioDevice?) -> Unit> =
        Collections.synchronizedSet(LinkedHashSet())

    val audioDeviceChangeHandler =
        lazy(LazyThreadSafetyMode.NONE, LazyListenerFactory(this, 0))

    internal val stateChangeListeners: MutableSet<Any?> =
        Collections.synchronizedSet(LinkedHashSet())

    /** The audio focus listeners the focus forwarder fans out to: the set above. */
    @Suppress("UNCHECKED_CAST")
    val onAudioFocusChangeListeners: MutableSet<AudioManager.OnAudioFocusChangeListener>
        get() = stateChangeListeners as MutableSet<AudioManager.OnAudioFocusChangeListener>
    val audioFocusChangeListener =
        lazy(LazyThreadSafetyMode.NONE, LazyListenerFactory(this, 1))

    /**
     * Copied into each focus request as its enabled flag; the settings below go to the request's
     * factory.
     */
    val audioFocusEnabled: Boolean = true // Default to true
    var contentType: Int = 3 // Default
    val focusGain: Int = AudioManager.AUDIOFOCUS_GAIN // Default
    var usage: Int = AudioAttributes.USAGE_VOICE_COMMUNICATION // Default
    var focusMode: Int =
        1 // Default
    /**
     * Set and cleared by AudioStateTask; null means no focus request is held.
     */
    var focusRequest: AudioDeviceListener? = null
    var handler: Handler? = null
    var handlerThread: HandlerThread? =
        null
}
