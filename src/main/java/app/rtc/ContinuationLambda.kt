/*
 * Runs one of three suspendable tasks, chosen by kind, as a resumable state machine. invoke builds
 * a fresh instance through p with the first argument kept in subject and starts it with s(Unit),
 * and s then reads label to tell a first run from a resume after suspension. Kind 0 calls d on a
 * PeerConnection with a new MediaConstraints and awaits the observer. Kind 1 calls i on an ln.h_2
 * with an initial-refresh flag. Other kinds wait on frames in a loop while the scope check holds.
 */
package app.rtc

import gm.c_2
import im.i_2
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.PeerConnection
import app.function.e_2

/**
 * Several suspend lambdas merged into one class; [kind] selects the body that runs.
 */
class ContinuationLambda(arity: Int, completion: c_2?, val kind: Int) : i_2(arity, completion), e_2 {
    /**
     * label records the suspension point, 0 before the first run, and a value a branch does not
     * handle makes s throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * subject keeps the argument given to invoke so that it survives suspensions.
     */
    var subject: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val connection = p1 as PeerConnection
            (p(p2 as c_2, connection) as ContinuationLambda).s(Unit)
        }
        1 -> (p(p2 as c_2, p1 as ln.h_2) as ContinuationLambda).s(Unit)
        else -> (p(p2 as c_2, p1 as `in`.c0_2) as ContinuationLambda).s(Unit)
    }

    /**
     * Every kind makes a new instance with arity 2 and the same kind, so each invocation has its
     * own label and subject.
     */
    override fun p(completion: c_2, value: Any?): c_2 = when (kind) {
        0 -> ContinuationLambda(2, completion, 0).also { it.subject = value }
        1 -> ContinuationLambda(2, completion, 1).also { it.subject = value }
        else -> ContinuationLambda(2, completion, 2).also { it.subject = value }
    }

    override fun s(`$result`: Any?): Any? {
        when (kind) {
            0 -> {
                val coroutine = hm.a_2.COROUTINE_SUSPENDED
                var outcome = `$result`
                val label2 = label
                if (label2 != 0) {
                    if (label2 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    yd.f1_2.b(outcome)
                } else {
                    yd.f1_2.b(outcome)
                    val connection = subject as PeerConnection
                    val constraints = MediaConstraints()
                    // label is set to 1 before awaiting, so a resume skips the call and returns
                    // the delivered result.
                    label = 1
                    val observer = aa.i_2(12)
                    connection.d(observer, constraints)
                    // Whether w suspends or returns directly, its value becomes this lambda's
                    // result.
                    outcome = observer.w(this)
                    if (outcome === coroutine) {
                        outcome = coroutine
                    }
                }
                return outcome
            }

            1 -> {
                val coroutine = hm.a_2.COROUTINE_SUSPENDED
                val label2 = label
                val connection2: ln.h_2
                val action: qa.z1_2?
                if (label2 != 0) {
                    if (label2 != 1) {
                        if (label2 != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        yd.f1_2.b(`$result`)
                        return Unit
                    }
                    connection2 = subject as ln.h_2
                    yd.f1_2.b(`$result`)
                    // Resuming at label 1 takes the action from the result, which may be null.
                    action = `$result` as qa.z1_2?
                } else {
                    yd.f1_2.b(`$result`)
                    connection2 = subject as ln.h_2
                    action = null
                }
                // Only LAUNCH_INITIAL_REFRESH gives true, and a fresh start at label 0 has a null
                // action, so it passes false.
                val initialRefresh: Boolean = action == qa.z1_2.LAUNCH_INITIAL_REFRESH
                // subject is cleared before suspending on i, because the resume at label 2 only
                // returns Unit and needs no saved state.
                subject = null
                label = 2
                if (connection2.i(initialRefresh, this) === coroutine) {
                    return coroutine
                }
                return Unit
            }

            else -> {
                val coroutine = hm.a_2.COROUTINE_SUSPENDED
                val label2 = label
                val coroutineScope: `in`.c0_2
                if (label2 != 0) {
                    if (label2 != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    coroutineScope = subject as `in`.c0_2
                    yd.f1_2.b(`$result`)
                } else {
                    yd.f1_2.b(`$result`)
                    coroutineScope = subject as `in`.c0_2
                }
                // Waits for the next frame over and over while the scope stays active.
                while (`in`.g0_2.w(coroutineScope.coroutineContext)) {
                    // A new un.f0_2 callback is made for each frame, and subject plus label 1 are
                    // saved so a resume reloads the scope and tests the loop condition again.
                    val frameCallback = un.f0_2(12)
                    subject = coroutineScope
                    label = 1
                    val context = b!!
                    // When b returns without suspending, the loop checks the scope again at once.
                    if (f3.r_2.s(context).b(frameCallback, this) === coroutine) {
                        return coroutine
                    }
                }
                return Unit
            }
        }
    }
}
