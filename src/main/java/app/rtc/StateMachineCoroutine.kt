@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.rtc

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import io.ktor.client.engine.okhttp.OkHttpEngine as ClientHolder
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses as Holder
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl as PointerHolder
import strings.StringDecoder

/**
 * Several suspend lambdas sharing one class: [caseId] selects the body, [label] is the
 * resume point (cases 8 and 20 instead take it as their integer argument).
 */
internal class StateMachineCoroutine(
    @JvmField val receiver: Any,
    completion: Continuation<Any?>?,
    @JvmField val caseId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point for most cases. Each body sets it to the next value before its suspend call, so
     * the resume lands in the branch that only rethrows a failure. In cases 8 and 20 it is the
     * integer argument instead.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used by create for cases 8 and 20 so the copy keeps the argument carried in label. The
     * primary constructor leaves label at 0, which is the start state for every other case.
     */
    constructor(receiver: Any, label: Int, completion: Continuation<Any?>?, caseId: Int) :
        this(receiver, completion, caseId) {
        this.label = label
    }

    /**
     * Builds a fresh instance through create and runs it at once. Cases 8 and 20 contain no
     * suspend call, so they finish on this call and always return Unit. The other cases pass on
     * either COROUTINE_SUSPENDED or the body's value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1, p2 as Continuation<*>) as StateMachineCoroutine
        return when (caseId) {
            8, 20 -> {
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> coroutine.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The value argument is not used. Only cases 8 and 20 copy label, because there it is input,
     * not progress.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val parent = completion as Continuation<Any?>
        return when (caseId) {
            8, 20 -> StateMachineCoroutine(receiver, label, parent, caseId)
            else -> StateMachineCoroutine(receiver, parent, caseId)
        }
    }

    // Runs a suspend call with this coroutine as its continuation; returns COROUTINE_SUSPENDED or the value.
    private fun suspendCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Every branch first calls throwOnFailure, so a failed resume rethrows at the resume point.
     * Any label outside what a case expects throws IllegalStateException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        when (caseId) {
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val state = receiver as MutableState<Boolean>
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // If the flag is already false, nothing is scheduled.
                        if (!state.value) return Unit
                        label = 1
                        if (suspendCall { delay(3.seconds) } == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-467221605502591L))
                }
                // Set to false after the 3 s delay even if it was set again in between. The check
                // above runs only before the delay.
                state.value = false
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val animationState = (receiver as Holder)._scrollDeltaBetweenPasses
                        // Stiffness 400f equals Compose's Spring.StiffnessMedium. With
                        // visibilityThreshold 0.5f the animation ends once the value is within 0.5
                        // of 0.
                        val spec = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                        label = 1
                        if (suspendCall { animationState.animateTo(0.0f, spec, sequentialAnimation = true) } == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }
            17 -> {
                val holder = receiver as PointerHolder

                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler = holder.pointerInputEventHandler
                        // Set to 2 rather than 1. The resume branch accepts both labels and treats
                        // them the same.
                        label = 2
                        if (suspendCall { with(handler) { holder.invoke() } } == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1, 2 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = receiver as io.ktor.utils.io.ByteReadChannel
                        label = 1
                        return suspendCall { channel.awaitContent(1) }
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            22 -> {
                val holder = receiver as ClientHolder
                val clients = holder.clientCache
                // Holds a failure of the join, including a failure delivered on resume, so the
                // cleanup loop still runs before it is rethrown.
                var error: Throwable? = null
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            val job = holder.requestsJob.job
                            label = 1
                            if (suspendCall { job.join() } == coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    1 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Release every client whether the join finished normally or failed
                for (entry in clients.entries) {
                    val client = entry.value
                    client.connectionPool.evictAll()
                    client.dispatcher.executorService.shutdown()
                }
                if (error != null) {
                    throw error
                }
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        // After 350 ms the flag in the BooleanRef is cleared unconditionally.
                        if (suspendCall { delay(350L) } == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-1502025255997055L))
                }
                (receiver as Ref.BooleanRef).element = false
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
