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
import kotlinx.coroutines.launch
import app.flow2.g_2
import app.shared.helpers.ObjectHolder
import tp.DataSource
import app.map.SheetConfig
import app.scroll.ScrollSuspendLambda

internal class FilterViewModel(
    dataSource: DataSource,
    val savedHandle: ObjectHolder
) : ViewModel(), CheckInStore {
    /**
     * Starts with no filters; setContent and removeFilters replace the whole state object instead
     * of mutating it.
     */
    private val selectionFlow = MutableStateFlow(
        FilterState(persistentListOf(), null, null)
    )
    private val _filterState = selectionFlow.asStateFlow()
    /**
     * Two extra buffer slots let up to two events be emitted without suspending while subscribers
     * are slow. With no subscribers, events are dropped.
     */
    private val actionChannel = MutableSharedFlow<Any>(extraBufferCapacity = 2)
    val actionEvents: SharedFlow<Any> = actionChannel.asSharedFlow()
    internal val alertFlow = MutableStateFlow<Any?>(null)
    internal val dismissFlow = MutableStateFlow<Any?>(null)
    internal val confirmFlow = MutableStateFlow<Any?>(null)

    init {
        // One long-lived collector per pending flow, cancelled together when viewModelScope is
        // cleared.
        viewModelScope.launch(block = StateLaunchJob(this, 0))
        viewModelScope.launch(block = StateLaunchJob(this, 1))
        viewModelScope.launch(block = StateLaunchJob(this, 2))
    }

    // Removes each filter from the state, then clears the flow that belongs to its kind.
    suspend fun removeFilters(filters: List<AppliedFilter>) {
        for (filter in filters) {
            val value = selectionFlow.value
            selectionFlow.emit(value.copy(filters = selectionFlow.value.filters.remove(filter)))
            // Only the dismiss and confirm kinds own a flow; any other filter kind is removed from
            // the state alone.
            when (filter) {
                is DismissFilter -> dismissFlow.emit(null)
                is ConfirmFilter -> confirmFlow.emit(null)
            }
        }
    }

    fun setContent(flow: g_2, config: SheetConfig) {
        val content = SuspendWrapper(10, flow, config)
        // update retries on contention, so a concurrent state change is not overwritten.
        selectionFlow.update { it.copy(content = content) }
    }

    override fun getEvents(): SharedFlow<Any> {
        return actionEvents
    }

    override fun handleAction(action: Any) {
        // The cast throws ClassCastException when the action is not a UiEvent.
        viewModelScope.launch(block = ScrollSuspendLambda(action as UiEvent, this, null, 4))
    }

    override fun getState(): StateFlow<FilterState> {
        return _filterState
    }
}
