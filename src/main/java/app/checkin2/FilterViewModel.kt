// Paged history with its filters. The first commit's helpers (app.call.SuspendWrapper kind 10,
// app.scroll.ScrollSuspendLambda kinds 3-4) are still excluded: their work is written here
// (filterByType, pageHistory, handle).
package app.checkin2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import app.shared.helpers.ObjectHolder as DataSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.auth.AttendanceHistoryRecord
import app.network2.ApiClient
import app.network2.RecordPagingSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateRange
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.DatePeriod
import kotlin.time.ExperimentalTime
import app.map.AttendanceAction
import app.checkin2.State as FilterState

/**
 * Keeps the history filter selection and drives paging through three shared StateFlows that the
 * StateLaunchJob collectors watch; the dataSource's first and third slots must hold an ApiClient
 * and a CoroutineDispatcher.
 */
internal class FilterViewModel(
    private val dataSource: DataSource,
    val savedHandle: ObjectHolder
) : ViewModel(), CheckInStore {
    /**
     * Starts with an empty filter list, and the other two state fields start as null.
     */
    private val selectionFlow = MutableStateFlow(
        FilterState(persistentListOf<FilterCriteria>(), null, null)
    )
    private val _filterState = selectionFlow.asStateFlow()
    /**
     * Up to two actions are buffered, so emit does not suspend while a subscriber is slow.
     */
    private val actionChannel = MutableSharedFlow<Any>(extraBufferCapacity = 2)
    val actionEvents: SharedFlow<Any> = actionChannel.asSharedFlow()
    /**
     * alertFlow holds the current paging flow, dismissFlow the chosen range and confirmFlow the
     * chosen type; because they are StateFlows, setting an equal value emits nothing and triggers
     * no reload.
     */
    val alertFlow = MutableStateFlow<Any?>(null)
    val dismissFlow = MutableStateFlow<Any?>(null)
    val confirmFlow = MutableStateFlow<Any?>(null)

    init {
        // dismissFlow's initial null reaches collector 2 at once, so history over all dates is
        // paged right after construction.
        viewModelScope.launch(block = StateLaunchJob(this, 0))
        viewModelScope.launch(block = StateLaunchJob(this, 1))
        viewModelScope.launch(block = StateLaunchJob(this, 2))
    }

    // Removes each filter from the state, then clears the flow that belongs to its kind.
    suspend fun removeFilters(filters: List<FilterCriteria>) {
        for (filter in filters) {
            val value = selectionFlow.value
            // The persistent list returns a new list with the first equal element removed, or an
            // equal list if none matches; for example, removing the Type from [Range, Type] leaves
            // [Range].
            selectionFlow.emit(value.copy(appliedFilters = selectionFlow.value.appliedFilters.remove(filter)))
            // A null range makes collector 2 page all dates, and a null type makes collector 1
            // rebind the current flow unfiltered.
            when (filter) {
                is Range -> dismissFlow.emit(null)
                is Type -> confirmFlow.emit(null)
            }
        }
    }

    fun setContent(flow: Flow<*>, config: AttendanceAction?) {
        val content = filterByType(flow, config)
        selectionFlow.update { it.copy(listItems = content) }
    }

    override fun events(): SharedFlow<Any> {
        return actionEvents
    }

    override fun onEvent(action: Any?) {
        // An action that is not a UiEvent fails this cast before any coroutine is launched.
        val event = action as UiEvent
        // Each event runs in its own coroutine, so handling of two quick events may interleave.
        viewModelScope.launch { handle(event) }
    }

    // A null type shows every record; otherwise the records of that type only.
    @Suppress("UNCHECKED_CAST")
    private fun filterByType(flow: Flow<*>, type: AttendanceAction?): Flow<PagingData<AttendanceHistoryRecord>> =
        (flow as Flow<PagingData<AttendanceHistoryRecord>>).map { data ->
            if (type == null) data else data.filter { it.type.name == type.name }
        }

    // Pages the history over the range (its last day included; null: all), cached in this scope.
    @OptIn(ExperimentalTime::class)
    fun pageHistory(range: LocalDateRange?) {
        val zone = TimeZone.currentSystemDefault()
        val from = range?.start?.atStartOfDayIn(zone)?.toEpochMilliseconds()
        // The end becomes the start of the following day minus 1 ms; a range ending on day 3 thus
        // ends at the last millisecond of day 3 in the system zone.
        val to = range?.endInclusive?.plus(DatePeriod(days = 1))?.atStartOfDayIn(zone)?.toEpochMilliseconds()?.minus(1)
        val api = dataSource.first as ApiClient
        val dispatcher = dataSource.third as CoroutineDispatcher
        // A new Pager is built on each call, and assigning it to alertFlow makes collector 0 bind
        // it; cachedIn shares the loaded pages across collectors for the life of the scope.
        alertFlow.value = Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
            RecordPagingSource(from, to, savedHandle, api, dispatcher)
        }.flow.cachedIn(viewModelScope)
    }

    // The singletons as DispatchEventAction sends them: 0 opens the range sheet, 1 the type sheet,
    // 2 and 3 close a sheet, others go back (CloseEvent on events()).
    private suspend fun handle(event: UiEvent) {
        when (event) {
            is OnAppliedFilterClearClicked -> removeFilters(listOf(event.filter))
            // The range sheet opens prefilled with the first applied Range's value, or with null
            // if there is none.
            CheckInEvent.INSTANCE -> selectionFlow.update { it.copy(sheetState = RangeFilter(it.appliedFilters.filterIsInstance<Range>().firstOrNull()?.value)) }
            BackEvent.INSTANCE -> selectionFlow.update { it.copy(sheetState = TypeSheetState(it.appliedFilters.filterIsInstance<Type>().firstOrNull()?.value)) }
            CheckOutEvent.INSTANCE -> selectionFlow.update { it.copy(sheetState = null) }
            NoOpEvent.INSTANCE -> actionChannel.emit(CloseEvent.INSTANCE)
            is OnTypeFilterApplyClicked -> {
                // Removing the old Type filters first keeps at most one Type applied and clears
                // confirmFlow before the new selection is set.
                selectionFlow.update { it.copy(sheetState = null) }
                removeFilters(selectionFlow.value.appliedFilters.filterIsInstance<Type>())
                confirmFlow.value = event.selected
                selectionFlow.update { it.copy(appliedFilters = it.appliedFilters.add(Type(event.selected))) }
            }
            is OnRangeFilterApplyClicked -> {
                selectionFlow.update { it.copy(sheetState = null) }
                removeFilters(selectionFlow.value.appliedFilters.filterIsInstance<Range>())
                // A null selection stops here after the old range is removed, so no range filter
                // remains and history covers all dates.
                val range = event.selected ?: return
                dismissFlow.value = range
                selectionFlow.update { it.copy(appliedFilters = it.appliedFilters.add(Range(range))) }
            }
        }
    }

    override val state: StateFlow<FilterState>
        get() = _filterState

    /**
     * Nothing happens here, because the init collectors already start the paging.
     */
    override fun onStart() {
    }
}
