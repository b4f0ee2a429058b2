/*
 * Acts as a one-argument function whose behavior is selected by caseIndex, with the captured value
 * as its state; for index 9 it ignores the argument, unlocks the captured coroutine mutex and
 * returns Unit.
 */
package app.lambdas

import android.content.ClipDescription
import android.content.Context
import android.graphics.drawable.Drawable
import app.auth2.CancelledState
import app.auth2.ExpiredState
import app.auth2.IdleState
import app.auth2.LoginViewModel
import app.auth2.RetryingState
import app.auth2.ShowServerSuppliedToast
import app.maplibre.errors.MapErrorException
import strings.StringDecoder
import kotlinx.coroutines.sync.Mutex as CoroutineMutex
import exception.CoroutineExceptions
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.flow.update
import kotlinx.serialization.KSerializer

class LambdaDispatcher(val caseIndex: Int, val captured: Any?) : (Any?) -> Any? {

    /**
     * The third argument is accepted but discarded.
     */
    constructor(caseIndex: Int, captured: Any?, extra: Any?) : this(caseIndex, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {

        when (caseIndex) {

            9 -> {
                val mutex = captured as CoroutineMutex
                // Passing null as owner means the mutex must have been locked with no owner,
                // otherwise unlock throws IllegalStateException.
                mutex.unlock(null)
                return Unit
            }
            // The other kinds are in LambdaDispatcher.rest.kt.
            else -> throw IllegalStateException()
        }
    }
}
