package splash

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A merged suspend lambda: [kind] selects the body. Kind 23 ends the splash: after
 * [SPLASH_MILLIS] it clears the flag the keep-on-screen condition reads, so the next draw goes
 * through. Cancelling the scope first leaves the flag set.
 */
class SplashBlock(
    private val flag: Ref.BooleanRef,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            23 -> {
                delay(SPLASH_MILLIS)
                flag.element = false
            }
            else -> throw IllegalStateException("SplashBlock kind $kind")
        }
    }

    companion object {
        /** How long the splash stays at least, in milliseconds. */
        const val SPLASH_MILLIS = 1000L
    }
}
