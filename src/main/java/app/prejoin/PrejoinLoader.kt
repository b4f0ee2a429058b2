@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.prejoin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.UpcomingEvent
import app.markdown.Right
import app.model.KindZeta
import kotlin.time.Clock
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import navigation.Environment
import z.CompositionGroup

/**
 * The meetings list (StateContinuation's loader): the group's upcoming meetings, split into the
 * ongoing ones, which may be joined, and the upcoming ones. Join on an ongoing meeting hands it to
 * the group and opens the pre-join (KindZeta); Retry loads again.
 */
class PrejoinLoader(private val group: CompositionGroup, private val host: Environment) : ViewModel(), PrejoinEvents {
    private val stateFlow = MutableStateFlow(ConferenceState(FormState.Loading, persistentListOf(), persistentListOf(), null))

    private val eventFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 2)

    override val state: StateFlow<Any?> get() = stateFlow

    override fun events(): SharedFlow<Any?> = eventFlow

    override fun onStart() {}

    init {
        viewModelScope.launch { load() }
    }

    override fun onEvent(event: Any?) {
        when (event) {
            is OnJoinClicked -> join(event.eventId)
            is RetryEvent -> viewModelScope.launch { load() }
        }
    }

    /** Loads the meetings; a meeting whose join window holds now is ongoing, a later one upcoming. */
    suspend fun load() {
        stateFlow.update { it.copy(loadingState = FormState.Loading) }
        val result = withContext(group.io) { group.loadEvents() }
        if (result !is Right) {
            stateFlow.update { it.copy(loadingState = FormState.FailedToLoad) }
            return
        }
        val zone = TimeZone.currentSystemDefault()
        val now = Clock.System.now().toLocalDateTime(zone)
        @Suppress("UNCHECKED_CAST")
        val events = (result.value as List<UpcomingEvent>).map {
            ConferenceEvent(it.id, it.title, it.from.toLocalDateTime(zone)..it.to.toLocalDateTime(zone), persistentListOf())
        }
        stateFlow.update {
            it.copy(
                loadingState = FormState.Ready,
                ongoing = events.filter { event -> now in event.allowedToJoinIn }.toPersistentList(),
                upcoming = events.filter { event -> now < event.allowedToJoinIn.start }.toPersistentList(),
            )
        }
    }

    /** Joins only an ongoing meeting; the card shows it joining until the pre-join opens. */
    private fun join(eventId: Long) {
        if (stateFlow.value.ongoing.none { (it as ConferenceEvent).id == eventId }) return
        stateFlow.update { it.copy(joiningConferenceId = eventId) }
        group.joining.value = eventId
        host.push(KindZeta.INSTANCE)
        stateFlow.update { it.copy(joiningConferenceId = null) }
    }
}
