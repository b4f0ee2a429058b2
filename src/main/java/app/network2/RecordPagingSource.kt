package app.network2

import coroutines.CoroutineLauncher
import coroutines.Dispatcher
import app.auth.AttendanceHistoryRecord
import paging.LoadParams
import paging.LoadResult
import paging.PagingSource
import paging.PagingState
import storage.GroupStore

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
        return CoroutineLauncher.withContext(context) {
            config.loadHistory(lowerBound, upperBound, store, params)
        }
    }
}
