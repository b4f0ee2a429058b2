/*
 * Implements a flow collector whose behaviour depends on which constructor made it, with owner,
 * target and number read differently for each kind. For progress tracking, each download status is
 * folded into the attachment at a fixed index of the view model's state, and the terminal statuses
 * also emit a one-shot action. The skipping kind keeps its count in a counter object passed in by
 * its creator. The count therefore survives across emits, and a fresh counter is needed to skip
 * again in a new collection.
 */
package app.attachments

import app.auth.Failed
import app.auth.Ongoing
import app.auth.DownloadStatus as ProcessState
import app.attachments.AttachmentAction.Dismiss as DownloadFailed
import app.auth.Success2
import app.markdown.Percentage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.jvm.internal.Ref

/**
 * Kind 0 applies download progress of one attachment to the view model's state;
 * kind 1 skips the first [number] values before passing the rest downstream.
 */
class StateCollector private constructor(
    private val kind: Int,
    private val owner: Any,
    private val target: Any,
    private val number: Int,
) : FlowCollector<Any?> {

    constructor(viewModel: ImageViewModel, attachment: BulletinAttachment, index: Int) :
        this(0, viewModel, attachment, index)

    constructor(skipped: Ref.IntRef, count: Int, downstream: FlowCollector<Any?>) :
        this(1, skipped, downstream, count)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = owner as ImageViewModel
                val events = viewModel.events
                val uiState = viewModel.uiStateFlow
                val i = number
                when (val processState = value as ProcessState) {
                    is Failed -> {
                        // update reruns the lambda if another writer changed the state meanwhile,
                        // so the copy is rebuilt from the latest attachment list; index i must be
                        // valid in that list.
                        uiState.update { bulletinState ->
                            val attachment = bulletinState.attachments[i].copy(downloading = false, downloadProgress = null)
                            bulletinState.copy(attachments = bulletinState.attachments.set(i, attachment))
                        }
                        // Failure clears the downloading flag and the progress first, then emits
                        // Dismiss; the emit can suspend if the action buffer is full.
                        events.emit(DownloadFailed)
                    }

                    is Ongoing -> {
                        uiState.update { bulletinState ->
                            val attachment = bulletinState.attachments[i].copy(downloadProgress = processState.progress)
                            bulletinState.copy(attachments = bulletinState.attachments.set(i, attachment))
                        }
                    }

                    is Success2 -> {
                        val path = processState.path
                        uiState.update { bulletinState ->
                            val attachment = bulletinState.attachments[i].copy(downloading = false, downloadProgress = null, localPath = path)
                            bulletinState.copy(attachments = bulletinState.attachments.set(i, attachment))
                        }
                        // The local path is stored in state before the open action is emitted, so
                        // a collector reacting to the action already sees localPath set.
                        events.emit(OpenAttachment(path, (target as BulletinAttachment).type.mimeType))
                    }

                    else -> Unit
                }
            }

            else -> {
                val skipped = owner as Ref.IntRef
                val current = skipped.element
                // Example with number 2: the first two values raise the counter to 1 and then 2
                // and are dropped, and the third and later values pass downstream.
                if (current >= number) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    skipped.element = current + 1
                }
            }
        }
    }
}
