/*
 * Runs each command by posting it through initiator, as chosen by kind: 0 means the router's
 * handler, 1 a Handler, and any other value a Choreographer frame callback.
 */
package app.audio2

import android.os.Handler
import android.view.Choreographer
import java.util.concurrent.Executor

class MainThreadExecutor(private val kind: Int, private val initiator: Any) : Executor {
    override fun execute(command: Runnable) {
        when (kind) {
            0 -> (initiator as CommunicationAudioRouter).handler.post(command)
            1 -> (initiator as Handler).post(command)
            else -> (initiator as Choreographer).postFrameCallback { command.run() }
        }
    }
}
