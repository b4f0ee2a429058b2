/*
 * Holds the attachment screen's state and its one-shot actions for the UI: a state flow seeded
 * with the given duration and autoplay flag, and a shared flow of actions. The work is handed to
 * AttachmentTasks blocks, one launched on the default dispatcher at construction and one for each
 * event received through onEvent. StateCollector writes uiStateFlow and events directly, which is
 * why those mutable flows are public.
 */
package app.attachments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.attachments.State as BulletinState

import com.mikepenz.markdown.model.State.Loading as EmptyState

import app.shared.helpers.ObjectHolder

import app.attachments.AttachmentTasks as SuspendTask
import app.auth.AttachmentRef
import wl.EventSink

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ImageViewModel(
    val durationMs: Long,
    val autoplay: Boolean,
    val done: ObjectHolder) : ViewModel(), EventSink<BulletinState, AttachmentEvent, AttachmentAction> {

    val uiStateFlow: MutableStateFlow<BulletinState> =
        MutableStateFlow(BulletinState(durationMs, autoplay, true, null, null, EmptyState(), persistentListOf(), false))

    override val state: StateFlow<BulletinState> = uiStateFlow.asStateFlow()

    /**
     * An extra buffer of 2 lets up to two emits finish without suspending while collectors lag;
     * with no collector, an emitted action is dropped because replay is 0.
     */
    val events: MutableSharedFlow<AttachmentAction> = MutableSharedFlow(extraBufferCapacity = 2)

    val eventFlow: SharedFlow<AttachmentAction> = events.asSharedFlow()

    override fun events(): SharedFlow<AttachmentAction> = eventFlow

    val selectedItem: MutableStateFlow<BulletinAttachment?> = MutableStateFlow(null)

    /** The announcement's attachments as loaded (their URLs and sizes). */
    val loadState: MutableStateFlow<List<AttachmentRef>> = MutableStateFlow(emptyList())

    init {
        viewModelScope.launch(Dispatchers.Default, block = SuspendTask(this, 14))
    }

    override fun onEvent(event: AttachmentEvent) {
        // Runs on viewModelScope's main-thread dispatcher, unlike the init task. Each event gets
        // its own coroutine, so handlers for successive events may overlap, and all of them are
        // cancelled when the view model is cleared.
        viewModelScope.launch(block = SuspendTask(event, this, 15))
    }

    /**
     * Does nothing; startup work runs from init instead.
     */
    override fun onStart() {}
}
