/*
 * Optional time, mandatory and read filters plus limit/offset paging for announcements.
 */
package app.announcements

data class GetAnnouncementsRequest(
    val fromTimestamp: Long?,
    val toTimestamp: Long?,
    val isMandatory: Boolean?,
    val isRead: Boolean?,
    val limit: Int?,
    val offset: Long?,
)
