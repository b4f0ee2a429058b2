/*
 * Passes each batch of player events to onEvents until one call throws. That failure closes the
 * forwarder and resumes channel with it, and later events are dropped.
 */
package app.core2

import app.audio.CallRenderState
import app.function.BinaryFunction
import app.registry.CoroutineResultHelper
import jobs.ChannelSender
import java.util.concurrent.atomic.AtomicBoolean

class PlayerEventForwarder(
    @JvmField val onEvents: BinaryFunction,
    @JvmField val channel: ChannelSender<Any?>
) : PlayerListener {
    @JvmField
    val closed: AtomicBoolean = AtomicBoolean(false)

    override fun onPlayerEvents(player: CallRenderState, events: PlayerEvents) {
        val closed = closed
        try {
            if (!closed.get()) {
                onEvents.invoke(player, events)
            }
        } catch (th: Throwable) {
            // Once closed is set, later events no longer reach onEvents.
            closed.set(true)
            channel.resume(CoroutineResultHelper.failure(th))
        }
    }
}
