// SuspendLambda, CoroutineSingletons and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import app.registry.CoroutineResultHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Same resume scheme as ScopedSuspendLambda, but body receives only the continuation;
 * CacheLoadCoroutine passes it as the block of a lazy async with variant 0. Both variants take
 * identical paths.
 */
internal class SuspendBlock(
    private val body: (Any?) -> Any?,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : SuspendLambda(2, completion),
    (Any?, Any?) -> Any? {

    /**
     * 0 until body has been called, then 1; the tag-1 branch returns the value the continuation
     * was resumed with.
     */
    private var label: Int = 0

    override fun invoke(
        scopeArg: Any?,
        continuationArg: Any?,
    ): Any? {
        val receiver = scopeArg as CoroutineScope
        val cont = continuationArg as Continuation<Any?>
        return when (variant) {
            // A fresh copy is created per start, bound to the given continuation, so label state
            // is never shared between runs; the scope argument is dropped.
            0 -> (create(receiver, cont) as SuspendBlock).invokeSuspend(Result.success(Unit))
            else -> (create(receiver, cont) as SuspendBlock).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        when (variant) {
            0 -> SuspendBlock(body, completion as Continuation<Any?>, 0)
            else -> SuspendBlock(body, completion as Continuation<Any?>, 1)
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
                        // Set before calling body: should body suspend, the later resume re-enters
                        // at tag 1 and returns the resumed value rather than calling body a second
                        // time, e.g. a resume with success "x" returns "x".
                        label = 1
                        val r = body.invoke(this)
                        // COROUTINE_SUSPENDED is passed through so the caller waits; a plain value
                        // finishes the block immediately.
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
                        val r = body.invoke(this)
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
