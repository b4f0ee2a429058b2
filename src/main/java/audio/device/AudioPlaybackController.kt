/*
 * Keeps playback intent in two state flows, playing and allowed, which the AudioPlayer methods
 * set; none of these methods touches the AudioTrack directly. A coroutine launched at construction
 * runs in the controller's own scope on the given dispatcher.
 */
package audio.device

import android.content.Context
import android.media.AudioTrack
import app.core6.ConferenceLambda
import app.coroutines.CoroutineScopeImpl
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AudioPlaybackController(val context: Context, dispatcher: CoroutineDispatcher) :
  AudioPlayer {
  var audioTrack: AudioTrack? = null

  val scope = CoroutineScopeImpl(dispatcher)

  val playing: MutableStateFlow<Boolean> = MutableStateFlow(false)

  /**
   * Starts true, so playback is permitted until disallowPlayback is called.
   */
  val allowed: MutableStateFlow<Boolean> = MutableStateFlow(true)

  val released = AtomicBoolean(false)

  init {
    // Starts the controller's background work in its own scope
    scope.launch(block = ConferenceLambda(this, null, 4))
  }

  override fun allowPlayback() {
    allowed.value = true
  }

  override fun disallowPlayback() {
    allowed.value = false
  }

  override fun start() {
    playing.value = true
  }

  override fun stop() {
    playing.value = false
  }


}
