/*
 * Implements several two-argument suspend lambdas in one SuspendLambda subclass, with the int time
 * choosing the body. invoke treats the second argument as the caller's continuation and calls
 * create to get a new instance of the same kind holding the first argument in count. It then runs
 * that instance's invokeSuspend at once with a Unit result. invokeSuspend reads count and either
 * maps a BulletinNotice to a BulletinNoticeItem or returns a Boolean test on the value. None of
 * the listed bodies suspends, so each returns its result directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.ui

import app.ui.ReadState
import app.auth.BulletinNotice
import app.auth.SelfieChallenge
import app.auth.UiConfig
import app.compose.BulletinState
import app.core6.Notice
import app.markdown.StyleBuilder
import strings.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Several two-argument suspend lambdas sharing one class; [time] selects which body runs. */
internal class PagingLambda(
    arity: Int,
    initial: Continuation<Any?>?,
    private val time: Int,
) : SuspendLambda(arity, initial), Function2<Any?, Any?, Any?> {
    /**
     * Holds the lambda's argument. Only create sets it, and only on the new instance, so the
     * instance that invoke is called on keeps its own value untouched.
     */
    private var count: Any? = null

    /**
     * Each call builds a new instance, so one PagingLambda can be invoked repeatedly without one
     * call's argument leaking into another.
     */
    override fun invoke(old: Any?, fresh: Any?): Any? {
        val newContinuation = fresh as Continuation<*>
        // Kinds not listed here, such as 1, 3 and 4, throw IllegalStateException.
        return when (time) {
            0 -> (create(
                old as BulletinNotice,
                newContinuation
            ) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )

            2 -> (create(old as UiConfig?, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(old as BulletinState, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(old as Notice?, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            10 -> (create(
                old as StyleBuilder?,
                newContinuation
            ) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )

            12 -> (create(
                old as SelfieChallenge?,
                newContinuation
            ) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )

            // These kinds pass old without a cast; invokeSuspend casts it to Pair later.
            13, 14, 15, 16, 17, 18, 19 -> (create(old, newContinuation) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )

            // The other kinds are in PagingLambda.rest.kt.
            else -> throw IllegalStateException()
        }
    }


    /**
     * Evaluates the body selected by [time] for the value bound in [count].
     */
    override fun invokeSuspend(param: Result<Any?>): Any? {
        when (time) {
            0 -> {
                val bulletinNotice = count as BulletinNotice
                StringDecoder.decode(-390857086979711L)
                bulletinNotice.toString()
                // The preview keeps the first 80 characters of the markdown, turns newlines into
                // spaces, then drops every character found in the decoded string. The result can
                // therefore be shorter than 80 characters.
                return BulletinNoticeItem(
                    id = bulletinNotice.id,
                    unread = bulletinNotice.unread,
                    title = bulletinNotice.title,
                    publishedOn = bulletinNotice.timestamp,
                    contentPreview = bulletinNotice.markdownText.take(80)
                        .replace('\n', ' ')
                        .filterNot { it in StringDecoder.decode(-391763325079167L) },
                    attachmentCount = bulletinNotice.attachmentCount
                )
            }


            2 -> {
                val uiConfig = count as UiConfig?
                return uiConfig != null
            }

            5 -> {
                val bulletinState = count as BulletinState
                // Returns true only while no sheet is open in the state.
                return bulletinState.sheetState == null
            }

            6 -> {
                val notice = count as Notice?
                return notice != null
            }

            10 -> {
                val styleBuilder = count as StyleBuilder?
                return styleBuilder != null
            }

            12 -> {
                val selfieChallenge = count as SelfieChallenge?
                return selfieChallenge != null
            }

            // These kinds only test that a pair is present. Kinds 18 and 19 instead require a
            // non-null pair and test its second element.
            13, 14, 15, 16, 17 -> {
                val kotlin = count as Pair<*, *>?
                return kotlin != null
            }

            18, 19 -> {
                val kotlin = count as Pair<*, *>
                // Throws a cast error when count is null, or when second is non-null but not a
                // Long. A pair (x, null) yields false and (x, 5L) yields true.
                return kotlin.second as Long? != null
            }

            // The other kinds are in PagingLambda.rest.kt.
            else -> throw IllegalStateException()
        }
    }

    /**
     * Creates a fresh instance of the same kind bound to [input].
     */
    override fun create(
        input: Any?,
        it: Continuation<*>
    ): Continuation<Unit> {
        // Arity 2 matches the Function2 shape, and passing this.time makes the new instance run
        // the same body.
        val init = PagingLambda(
            2,
            it as Continuation<Any?>,
            this.time
        )
        // The argument is bound on the copy rather than on this, so this instance can keep
        // producing fresh copies.
        init.count = input
        return init as Continuation<Unit>
    }
}
