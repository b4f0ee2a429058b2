@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import android.util.Log
import app.ui.ReadState
import app.auth.AttendanceHistoryRecord
import app.auth.BulletinNotice
import app.auth.SelfieChallenge
import app.auth.UiConfig
import app.compose.BulletinState
import app.core6.LocationInfo
import app.core6.Notice
import app.datastore.ReadResult
import app.domain.AttendanceState
import app.flow2.FlowState
import app.load.LoadStatus
import app.load.LoadedStatus
import app.markdown.StyleBuilder
import app.background.PagingEvent
import app.records.toCheckRecord
import strings.StringDecoder
import app.text.TextUtils2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Several two-argument suspend lambdas sharing one class; [time] selects which body runs. */
class PagingLambda(
    arity: Int,
    initial: Continuation<Any?>?,
    private val time: Int,
) : SuspendLambda(arity, initial), Function2<Any?, Any?, Any?> {
    /**
     * Holds the argument bound by create. Each body in invokeSuspend casts it to the type its case
     * expects, so a value of another type throws ClassCastException.
     */
    private var count: Any? = null

    /**
     * Each call builds a fresh instance through create and runs it at once with a Unit result, so
     * this instance's own count is never read here. The second argument must be a Continuation.
     */
    override fun invoke(old: Any?, fresh: Any?): Any? {
        val newContinuation = fresh as Continuation<*>
        return when (time) {
            0 -> (create(
                old as BulletinNotice,
                newContinuation
            ) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )

            1 -> (create(old, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(old as UiConfig?, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(old as ReadResult, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(old as FlowState, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(old as BulletinState, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(old as Notice?, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            7 -> (create(
                old as AttendanceState?,
                newContinuation
            ) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )

            8 -> (create(old as PagingEvent, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            9 -> (create(old as LoadStatus, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            10 -> (create(
                old as StyleBuilder?,
                newContinuation
            ) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )

            11 -> (create(old as dj.d_2, newContinuation) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )

            12 -> (create(
                old as SelfieChallenge?,
                newContinuation
            ) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )

            // These cases pass the argument uncast. Its type is checked only when invokeSuspend
            // casts count.
            13, 14, 15, 16, 17, 18, 19 -> (create(old, newContinuation) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )

            20 -> (create(
                old as LocationInfo?,
                newContinuation
            ) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )

            else -> (create(
                old as AttendanceHistoryRecord,
                newContinuation
            ) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )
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
                BulletinMapping.mode
                // The text is truncated to 80 before newlines become spaces and listed characters
                // are dropped. Filtering after truncation can leave it shorter than the limit.
                return BulletinNoticeItem(
                    id = bulletinNotice.id,
                    unread = bulletinNotice.unread,
                    title = bulletinNotice.title,
                    timestamp = bulletinNotice.timestamp,
                    markdownText = TextUtils2.truncate(80, bulletinNotice.markdownText)
                        .replace('\n', ' ')
                        .filterNot { TextUtils2.containsChar(StringDecoder.decode(-391763325079167L), it) },
                    attachmentCount = bulletinNotice.attachmentCount
                )
            }


            1 -> {
                // True only for ShutDown. A non-ReadState value throws ClassCastException.
                return count as ReadState == ReadState.ShutDown
            }

            2 -> {
                val uiConfig = count as UiConfig?
                return uiConfig != null
            }

            3 -> {
                // True for every result except Success.
                return count as ReadResult !is ReadResult.Success
            }

            4 -> {
                val flowState = count as FlowState
                // True for every state except START.
                return flowState != FlowState.START
            }

            5 -> {
                val bulletinState = count as BulletinState
                // True when no sheet is open.
                return bulletinState.sheetState == null
            }

            6 -> {
                val notice = count as Notice?
                return notice != null
            }

            7 -> {
                return count as AttendanceState? != null
            }

            8 -> {
                val event = count as PagingEvent
                // Level 2 is Log.VERBOSE. The message is built only when verbose logging is
                // enabled for the tag, and Unit is returned either way.
                if (Log.isLoggable("Paging", 2)) {
                    "Sent $event"
                }
                return Unit
            }


            9 -> {
                val loadStatus = count as LoadStatus
                return loadStatus is LoadedStatus
            }

            10 -> {
                val styleBuilder = count as StyleBuilder?
                return styleBuilder != null
            }

            11 -> {
                val httpResponse = count as dj.d_2
                if (httpResponse.J().c().getAttributes()
                        .e(vi.c_2.b) == null
                ) {
                    return null
                } else {
                    throw ClassCastException()
                }
            }

            12 -> {
                val selfieChallenge = count as SelfieChallenge?
                return selfieChallenge != null
            }

            13, 14, 15, 16, 17 -> {
                // These cases accept null and report only whether a value is present.
                val kotlin = count as kotlin.k_2?
                return kotlin != null
            }

            18, 19 -> {
                // Unlike 13 to 17, a null count fails this non-null cast. A non-Long value in b
                // throws ClassCastException.
                val kotlin = count as kotlin.k_2
                return kotlin.b as Long? != null
            }

            20 -> {
                val location = count as LocationInfo?
                return location != null
            }

            else -> {
                val matches = count as AttendanceHistoryRecord
                // Every time above 20 or below 0 lands here and maps the record with
                // toCheckRecord.
                return matches.toCheckRecord()
            }
        }
    }

    /**
     * Creates a fresh instance of the same kind bound to [input].
     */
    override fun create(
        input: Any?,
        it: Continuation<*>
    ): Continuation<Unit> {
        // Arity 2 matches the two-argument invoke. Copying time makes the new instance run the
        // same body.
        val init = PagingLambda(
            2,
            it as Continuation<Any?>,
            this.time
        )
        // Must be set before the instance is returned, since invokeSuspend reads count.
        init.count = input
        return init as Continuation<Unit>
    }
}
