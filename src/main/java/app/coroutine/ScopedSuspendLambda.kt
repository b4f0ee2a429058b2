// SuspendLambda, CoroutineSingletons and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import app.registry.CoroutineResultHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * A two-parameter suspend lambda on a CoroutineScope that calls body with argument and this
 * continuation once, then returns either body's direct result or the value it is later resumed
 * with. All three variant values take identical paths; variant is only copied into each new
 * instance.
 */
internal class ScopedSuspendLambda(
    private val body: (Any?, Any?) -> Any?,
    private val argument: Any?, // only handed to body
    completion: Continuation<Any?>?,
    private val variant: Int,
) : SuspendLambda(2, completion),
    (Any?, Any?) -> Any? {

    /**
     * Resume state: 0 means body has not been called yet, and 1 means body was called and the next
     * resume delivers the final result; any other value throws.
     */
    private var label: Int = 0

    override fun invoke(
        scopeArg: Any?,
        continuationArg: Any?,
    ): Any? {
        // Each invocation builds a fresh instance through create, so one lambda object can be
        // started many times without sharing label; the scope is not kept, since create ignores
        // its value parameter.
        val receiver = scopeArg as CoroutineScope
        val cont = continuationArg as Continuation<Any?>
        return when (variant) {
            0 -> (create(receiver, cont) as ScopedSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(receiver, cont) as ScopedSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(receiver, cont) as ScopedSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        when (variant) {
            // The copy keeps body, argument and variant, takes the new completion and starts with
            // label 0.
            0 -> ScopedSuspendLambda(body, argument, completion as Continuation<Any?>, 0)
            1 -> ScopedSuspendLambda(body, argument, completion as Continuation<Any?>, 1)
            else -> ScopedSuspendLambda(body, argument, completion as Continuation<Any?>, 2)
        }

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result = outcome.value
        val SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        val tag = label
        when (variant) {
            0 -> {
                when (tag) {
                    0 -> {
                        CoroutineResultHelper.throwOnFailure(result)
                        // Label is set before body runs so that if body suspends and later resumes
                        // this continuation, the call lands in the tag-1 branch and does not rerun
                        // body; for example, body returns COROUTINE_SUSPENDED, then a resume with
                        // success 42 makes invokeSuspend return 42.
                        label = 1
                        val r = body.invoke(argument, this)
                        // Returning the marker tells the caller to wait for a resume; any other
                        // value completes the coroutine at once.
                        return if (r == SUSPENDED) SUSPENDED else r
                    }
                    1 -> {
                        CoroutineResultHelper.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                when (tag) {
                    0 -> {
                        CoroutineResultHelper.throwOnFailure(result)
                        label = 1
                        val r = body.invoke(argument, this)
                        return if (r == SUSPENDED) SUSPENDED else r
                    }
                    1 -> {
                        CoroutineResultHelper.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                when (tag) {
                    0 -> {
                        CoroutineResultHelper.throwOnFailure(result)
                        label = 1
                        val r = body.invoke(argument, this)
                        return if (r == SUSPENDED) SUSPENDED else r
                    }
                    1 -> {
                        CoroutineResultHelper.throwOnFailure(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
