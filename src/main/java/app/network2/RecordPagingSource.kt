package app.network2

import kotlinx.coroutines.withContext as CoroutineLauncherWithContext
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import app.auth.AttendanceHistoryRecord
import app.auth.CheckEventType
import app.auth.ExceptionResult
import app.auth.Success
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.shared.helpers.ObjectHolder as GroupStore
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

internal class RecordPagingSource(
    private val lowerBound: Long?,
    private val upperBound: Long?,
    private val store: GroupStore?,
    private val config: ApiClient,
    private val context: Dispatcher
) : PagingSource<Long, AttendanceHistoryRecord>() {

    override fun getRefreshKey(state: PagingState<Long, AttendanceHistoryRecord>): Long? {
        // Refresh restarts at the id of the record nearest the anchor. It is null when there is no
        // anchor or no loaded item.
        return state.anchorPosition?.let { state.closestItemToPosition(it)?.id }
    }

    // Loads the requested page on the configured dispatcher.
    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, AttendanceHistoryRecord> {
        // loadHistory runs on the injected dispatcher, not on the caller's context.
        return CoroutineLauncherWithContext(context) {
            config.loadHistory(lowerBound, upperBound, store, params)
        }
    }
}

/**
 * One history page from the offset in the key (0 first); the next key follows while hasNext. A
 * refresh (pull to refresh, a new filter) starts at the newest record: pages have no previous key,
 * so the refresh key (a record's id) is not an offset to start from.
 */
@OptIn(ExperimentalTime::class)
private suspend fun ApiClient.loadHistory(
    from: Long?, to: Long?, store: GroupStore?, params: LoadParams<Long>,
): LoadResult<Long, AttendanceHistoryRecord> {
    val offset = if (params is LoadParams.Refresh) 0L else params.key ?: 0L
    return when (val result = sendSymbolicationRequest(GetHistoryRequest(params.loadSize, offset.takeIf { it > 0 }, from, to))) {
        is Success -> {
            val response = result.value as GetHistoryResponse
            val records = response.attendances.map {
                val type = when (it.type) {
                    CheckStatus.CheckedIn -> CheckEventType.CheckIn
                    CheckStatus.AutoCheckedOut -> CheckEventType.AutoCheckOut
                    else -> CheckEventType.CheckOut
                }
                AttendanceHistoryRecord(it.id, type, Instant.fromEpochMilliseconds(it.timestamp), it.message)
            }
            LoadResult.Page(records, null, if (response.hasNext) offset + records.size else null)
        }
        is ExceptionResult -> LoadResult.Error(result.cause)
        else -> LoadResult.Error(IllegalStateException(result.toString()))
    }
}
