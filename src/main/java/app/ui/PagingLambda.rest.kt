@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

// More of app.ui.PagingLambda (PagingLambda.kt): its kinds 1, 3, 4, 7, 8, 9, 11, 20 and the
// default, kept verbatim until their classes come in (ReadResult, FlowState, app.domain.AttendanceState,
// PagingEvent, LoadStatus, LoadedStatus, LocationInfo, dj.d_2, vi.c_2 and toCheckRecord's CheckRecord
// are declared nowhere; ReadState has no ShutDown). Meanwhile PagingLambda throws for them.
package app.ui

import android.util.Log
import app.auth.AttendanceHistoryRecord
import app.core6.LocationInfo
import app.datastore.ReadResult
import app.domain.AttendanceState
import app.flow2.FlowState
import app.load.LoadStatus
import app.load.LoadedStatus
import app.background.PagingEvent
import app.records.toCheckRecord
import kotlin.coroutines.Continuation

private fun PagingLambda.restInvoke(old: Any?, newContinuation: Continuation<*>): Any? {
        return when (time) {
            1 -> (create(old, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(old as ReadResult, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(old as FlowState, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            7 -> (create(
                old as AttendanceState?,
                newContinuation
            ) as PagingLambda).invokeSuspend(
                Result.success(Unit)
            )

            8 -> (create(old as PagingEvent, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            9 -> (create(old as LoadStatus, newContinuation) as PagingLambda).invokeSuspend(Result.success(Unit))
            11 -> (create(old as dj.d_2, newContinuation) as PagingLambda).invokeSuspend(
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

private fun PagingLambda.restKinds(count: Any?): Any? {
        when (time) {
            1 -> {
                // True only for ShutDown. A non-ReadState value throws ClassCastException.
                return count as ReadState == ReadState.ShutDown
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
