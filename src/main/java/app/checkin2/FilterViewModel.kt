// Still in compile-excludes.txt: setContent needs app.call.SuspendWrapper (kind 10 filters the PagingData by
// attendance type through app.flow.FlowHandler), onEvent and the range collector need ScrollSuspendLambda
// kinds 4 and 3 (kind 3 pages the history through app.network2.RecordPagingSource), and androidx.paging is
// not in the pom. DataSource (the history repository the paging source reads) is not identified.
package app.checkin2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.call.SuspendWrapper
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import app.shared.helpers.ObjectHolder
import tp.DataSource
import app.map.AttendanceAction
import app.scroll.ScrollSuspendLambda
import app.checkin2.State as FilterState

internal class FilterViewModel(
    dataSource: DataSource,
    val savedHandle: ObjectHolder
) : ViewModel(), CheckInStore {
    /**
     * Starts with no filters; setContent and removeFilters replace the whole state object instead
     * of mutating it.
     */
    private val selectionFlow = MutableStateFlow(
        FilterState(persistentListOf<FilterCriteria>(), null, null)
    )
    private val _filterState = selectionFlow.asStateFlow()
    /**
     * Two extra buffer slots let up to two events be emitted without suspending while subscribers
     * are slow. With no subscribers, events are dropped.
     */
    private val actionChannel = MutableSharedFlow<Any>(extraBufferCapacity = 2)
    val actionEvents: SharedFlow<Any> = actionChannel.asSharedFlow()
    val alertFlow = MutableStateFlow<Any?>(null)
    val dismissFlow = MutableStateFlow<Any?>(null)
    val confirmFlow = MutableStateFlow<Any?>(null)

    init {
        // One long-lived collector per pending flow, cancelled together when viewModelScope is
        // cleared.
        viewModelScope.launch(block = StateLaunchJob(this, 0))
        viewModelScope.launch(block = StateLaunchJob(this, 1))
        viewModelScope.launch(block = StateLaunchJob(this, 2))
    }

    // Removes each filter from the state, then clears the flow that belongs to its kind.
    suspend fun removeFilters(filters: List<FilterCriteria>) {
        for (filter in filters) {
            val value = selectionFlow.value
            selectionFlow.emit(value.copy(appliedFilters = selectionFlow.value.appliedFilters.remove(filter)))
            // Only the dismiss and confirm kinds own a flow; any other filter kind is removed from
            // the state alone.
            when (filter) {
                is Range -> dismissFlow.emit(null)
                is Type -> confirmFlow.emit(null)
            }
        }
    }

    fun setContent(flow: Flow<*>, config: AttendanceAction?) {
        val content = SuspendWrapper(10, flow, config)
        // update retries on contention, so a concurrent state change is not overwritten.
        selectionFlow.update { it.copy(listItems = content) }
    }

    override fun events(): SharedFlow<Any> {
        return actionEvents
    }

    override fun onEvent(action: Any?) {
        // The cast throws ClassCastException when the action is not a UiEvent.
        viewModelScope.launch(block = ScrollSuspendLambda(action as UiEvent, this, null, 4) as suspend CoroutineScope.() -> Unit)
    }

    override val state: StateFlow<FilterState>
        get() = _filterState

    override fun onStart() {
    }
}
