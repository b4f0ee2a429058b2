// ImageViewModel's coroutines (its SuspendTask kinds 14 and 15; their class is declared nowhere):
// 14 loads the announcement into the state and marks it read, 15 handles an event.
package app.attachments

import app.announcements.AnnouncementDetails
import app.auth.Success
import app.auth.downloadFile
import app.mapping.AnnouncementMapper
import app.network2.ApiClient
import com.mikepenz.markdown.model.State as Markdown
import com.mikepenz.markdown.model.parseMarkdownFlow
import io.ktor.client.HttpClient
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import plugins.PluginSetup
import tp.DialogHelper

/**
 * kind selects the work. With 14, first is the view model to load. With any other kind, first is
 * an AttachmentEvent and second is the view model.
 */
class AttachmentTasks(private val first: Any?, private val second: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds an instance that reads only first, which matches kind 14; for any other kind, handle
     * casts first to AttachmentEvent.
     */
    constructor(viewModel: ImageViewModel, kind: Int) : this(viewModel, null, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 14) load(first as ImageViewModel) else handle(first as AttachmentEvent, second as ImageViewModel)
    }

    @OptIn(kotlin.time.ExperimentalTime::class)
    private suspend fun load(viewModel: ImageViewModel) {
        val holder = viewModel.done
        val api = holder.first as ApiClient
        // The fetch runs on holder.io. A result that is not Success ends the load here: the state
        // is left untouched and nothing is marked read.
        val result = withContext(holder.io) { api.getAnnouncement(viewModel.durationMs) }
        if (result !is Success) return
        val notice = AnnouncementMapper.toAnnouncement(result.value as AnnouncementDetails)
        // A null attachment list becomes empty. loadState and the UI list then start out with one
        // entry per reference, in the same order.
        val refs = notice.attachments.orEmpty()
        viewModel.loadState.value = refs
        // The body parsed as the Markdown renderer draws it.
        val content = parseMarkdownFlow(notice.markdownText).first { it !is Markdown.Loading }
        viewModel.uiStateFlow.update { state ->
            state.copy(
                loading = false, publishedOn = notice.timestamp.toLocalDateTime(TimeZone.currentSystemDefault()),
                title = notice.title, content = content,
                attachments = refs.map { BulletinAttachment(it.id, it.name, Document(it.mimeType), false, null, null) }.toPersistentList(),
            )
        }
        // Marking the announcement read happens only after the state update, also on holder.io,
        // and its result is not checked.
        withContext(holder.io) { api.markAnnouncementRead(viewModel.durationMs) }
    }

    /** A downloaded attachment opens; another downloads into the holder's files first (StateCollector kind 0 follows it). */
    private suspend fun handle(event: AttachmentEvent, viewModel: ImageViewModel) {
        // The cast means only OnAttachmentViewClicked is handled; any other event throws
        // ClassCastException.
        val item = (event as OnAttachmentViewClicked).it
        val path = item.localPath
        if (path != null) {
            viewModel.events.emit(OpenAttachment(path, item.type.mimeType))
            return
        }
        // lastIndexOf compares by equality. A click carrying a stale copy of the item gives -1 and
        // is ignored, and so is a click on an item that is already downloading.
        val index = viewModel.uiStateFlow.value.attachments.lastIndexOf(item)
        if (index == -1 || item.downloading) return
        // The flag is set before the download starts, so a second click on the old item no longer
        // matches the stored one and returns.
        viewModel.uiStateFlow.update { it.copy(attachments = it.attachments.set(index, item.copy(downloading = true))) }
        // last throws NoSuchElementException when loadState holds no entry with this id.
        val entry = viewModel.loadState.value.last { it.id == item.id }
        val holder = viewModel.done
        val target = (holder.second as DialogHelper).fileFor(entry.id)
        downloadFile((holder.third as PluginSetup).config as HttpClient, entry.downloadUrl, target, entry.sizeInBytes)
            .flowOn(holder.io)
            .collect(StateCollector(viewModel, item, index))
    }
}
