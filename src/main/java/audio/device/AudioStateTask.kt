/*
 * Starts or stops audio focus handling for an AudioDeviceManager as a Runnable: action 0 builds a
 * focus request and brings it up, and any other action tears down the stored one. Start picks the
 * API 31 or the legacy request and router, wires in the manager's focus and device-change
 * callbacks and settings, and stores the request on the manager; stop reads it back from there and
 * clears it. Start overwrites focusRequest, so stop should run before a second start.
 */
package audio.device

import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.audio2.CommunicationAudioRouter
import app.audio2.LegacyAudioRouter
import app.audiofocus.AudioDeviceListener
import app.audiofocus.AudioFocusRequestApi31
import app.audiofocus.AudioFocusRequestFactory
import app.audiofocus.AudioFocusRequestLegacy
import app.audiofocus.AudioFocusState
import app.support.AudioAttributesHolder

class AudioStateTask(val owner: AudioDeviceManager, val action: Int) : Runnable {
    public override fun run(): Unit {
        when (action) {
            0 -> {
                // Builds the focus handler for the running API level and starts it
                val source = AudioDeviceManager.preferredDeviceList
                val value = owner.audioFocusChangeListener
                val element = owner.context
                val strategy: AudioDeviceListener
                // SDK 31 and up get CommunicationAudioRouter with AudioFocusRequestApi31; API 30,
                // for example, falls to the legacy pair. Apart from those two classes, both
                // branches are built the same way.
                if (Build.VERSION.SDK_INT >= 31) {
                    // The lazy is created by LazyListenerFactory kind 1; the cast throws if it
                    // yields anything that is not a focus change listener.
                    val focusChangeListener =
                        value.value as AudioManager.OnAudioFocusChangeListener
                    val audioDevices = source.value
                    val audioAttributes = AudioAttributesHolder(6)
                    val systemService = element.getSystemService("audio")
                    val dispatcher = systemService as AudioManager
                    val requestFactory = AudioFocusRequestFactory(
                        element,
                        audioAttributes,
                        dispatcher,
                        focusChangeListener
                    )
                    val looper = requestFactory
                    // Router callbacks go to the main looper, whichever thread runs this task.
                    val plugin = Looper.getMainLooper()
                    val handler = Handler(plugin)
                    val call = CommunicationAudioRouter(dispatcher, handler)
                    strategy =
                        AudioFocusRequestApi31(
                            element,
                            focusChangeListener,
                            call,
                            audioAttributes,
                            audioDevices,
                            looper,
                            0,
                        )
                } else {
                    var focusChangeListener_ =
                        value.value as AudioManager.OnAudioFocusChangeListener
                    var preferredDevices = source.value
                    var attributes = AudioAttributesHolder(6)
                    val systemService = element.getSystemService(
                        "audio",
                    )
                    val dispatcher = systemService as AudioManager
                    val requestFactory = AudioFocusRequestFactory(
                        element,
                        attributes,
                        dispatcher,
                        focusChangeListener_,
                    )
                    val looper = requestFactory
                    val plugin = Looper.getMainLooper()
                    val handler = Handler(plugin)
                    val call = LegacyAudioRouter(dispatcher, handler)
                    strategy =
                        AudioFocusRequestLegacy(
                            element,
                            focusChangeListener_,
                            call,
                            attributes,
                            preferredDevices,
                            looper,
                            0,
                        )
                }

                // Settings are copied from the manager now, so later changes to the manager take
                // effect only at the next start.
                strategy.enabled = owner.audioFocusEnabled
                val contentType = strategy.factory
                contentType.contentType = owner.contentType
                contentType.focusGain = owner.focusGain
                contentType.usage = owner.usage
                contentType.focusMode = owner.focusMode

                // Stored before starting so the stop action can find it.
                owner.focusRequest = strategy

                // Device-change events from the request fan out through the manager's listener
                // set.
                val listener = owner.audioDeviceChangeHandler.value
                val audioDeviceListener = listener as AudioDevicesChangedListener
                strategy.listener = audioDeviceListener
                val audioFocusState = strategy.state
                // Only a STOPPED request has its controller started and is marked STARTED; any
                // other state skips straight to activation.
                when (audioFocusState) {
                    AudioFocusState.STOPPED -> {
                        val audioFocusController = strategy.controller
                        audioFocusController.start(strategy)
                        strategy.state = AudioFocusState.STARTED
                    }
                    else -> {

                    }
                }
                // Activation runs whichever state the request was in.
                strategy.activate()
            }
            else -> {
                // Stops the current focus handler, if any, and releases it
                val focusRequestInterface = owner.focusRequest
                // With no stored request there is nothing to stop, and focusRequest is still
                // cleared below.
                if (focusRequestInterface != null) {
                    val audioFocusController =
                        focusRequestInterface.controller
                    val audioFocusState = focusRequestInterface.state
                    when (audioFocusState) {
                        AudioFocusState.STOPPED -> {

                        }
                        // An activated request first drops to STARTED, notifying changes and
                        // resetting its factory, and is then stopped like a STARTED one, so
                        // ACTIVATED ends as STOPPED with its listener cleared.
                        AudioFocusState.ACTIVATED -> {
                            val focusState = focusRequestInterface.state
                            when (focusState) {
                                AudioFocusState.ACTIVATED -> {
                                    focusRequestInterface.notifyChanges()
                                    val audioFocusStrategy =
                                        focusRequestInterface.factory
                                    audioFocusStrategy.reset()
                                    focusRequestInterface.state = AudioFocusState.STARTED
                                }
                                else -> {

                                }
                            }

                            audioFocusController.stop()
                            // Detaches the manager's device-change fan-out from the stopped
                            // request.
                            focusRequestInterface.listener = null
                            focusRequestInterface.state = AudioFocusState.STOPPED
                        }
                        AudioFocusState.STARTED -> {
                            audioFocusController.stop()
                            focusRequestInterface.listener = null
                            focusRequestInterface.state = AudioFocusState.STOPPED
                        }
                        else -> {

                        }
                    }

                }
                // Cleared for every state, so a request in an unlisted state is dropped without
                // being stopped.
                owner.focusRequest = null
            }
        }
    }
}
