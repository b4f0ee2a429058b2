// The list's paging source (ActionDispatcher kind 3 builds it; its class is declared nowhere):
// the announcements between from and to (epoch ms), read or unread or all, by offset.
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.ui

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.announcements.AnnouncementDetails
import app.announcements.GetAnnouncementsRequest
import app.announcements.GetAnnouncementsResponse
import app.auth.BulletinNotice
import app.auth.ExceptionResult
import app.auth.Success
import app.mapping.AnnouncementMapper
import app.network2.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import strings.StringDecoder

internal class RangeQuery(
    private val from: Long?,
    private val to: Long?,
    private val read: Boolean?,
    private val api: ApiClient,
    private val dispatcher: CoroutineDispatcher,
) : PagingSource<Long, BulletinNotice>() {

    override fun getRefreshKey(state: PagingState<Long, BulletinNotice>): Long? = null

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, BulletinNotice> = withContext(dispatcher) {
        val offset = params.key ?: 0L
        when (val result = api.getAnnouncements(GetAnnouncementsRequest(from, to, null, read, params.loadSize, offset.takeIf { it > 0 }))) {
            is Success -> {
                val response = result.value as GetAnnouncementsResponse
                val notices = response.announcements.map { AnnouncementMapper.toAnnouncement(it as AnnouncementDetails) }
                LoadResult.Page(notices, null, if (response.hasNext) offset + notices.size else null)
            }
            is ExceptionResult -> LoadResult.Error(result.cause)
            else -> LoadResult.Error(IllegalStateException(result.toString()))
        }
    }

    companion object {
        /** PagingLambda kind 0: the list item, its preview the first 80 characters on one line without the listed characters. */
        fun toItem(notice: BulletinNotice) = BulletinNoticeItem(
            notice.id, notice.unread, notice.title, notice.timestamp,
            notice.markdownText.take(80).replace('\n', ' ').filterNot { it in StringDecoder.decode(-391763325079167L) },
            notice.attachmentCount,
        )
    }
}
