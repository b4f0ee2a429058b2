/*
 * Groups the screen's loading flags, optional publish date and title, markdown content state and a
 * persistent list of attachments.
 */
package app.attachments

import com.mikepenz.markdown.model.State as WebState
import kotlinx.collections.immutable.PersistentList as b_2

data class State(
    val id: Long,
    val blocking: Boolean,
    val loading: Boolean,
    val publishedOn: kotlinx.datetime.LocalDateTime?,
    val title: String?,
    val content: WebState,
    val attachments: b_2<BulletinAttachment>,
    val confirmLoading: Boolean
)
