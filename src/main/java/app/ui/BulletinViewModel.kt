/*
 * Holds the bulletin screen's filter state and rebuilds its paged announcement list when the
 * filter choices change. Events arrive through onEvent as UiState values and are handled in
 * coroutines on viewModelScope. applyItems turns filter choices into a date range and a read flag.
 * It then builds a Pager over RangeQuery, using the client and dispatcher held in store, and swaps
 * the mapped page flow into stateFlow.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import app.network2.ApiClient
import app.maplibre.errors.MapErrorException
import app.shared.helpers.ObjectHolder
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate as CalendarDay
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import tp.DialogHelper
import wl.EventSink

class BulletinViewModel(
    dialogHelper: DialogHelper,
    val store: ObjectHolder
) : ViewModel(), EventSink<FilterState, Any?, UiEvent> {

    val stateFlow = MutableStateFlow(FilterState(persistentListOf(), null, null))
    override val state: StateFlow<FilterState> = stateFlow.asStateFlow()

    /**
     * With no replay, events emitted while nobody collects are lost. The two extra slots let
     * tryEmit succeed while collectors lag by up to two events.
     */
    val accumulatedEventChannel = MutableSharedFlow<UiEvent>(extraBufferCapacity = 2)
    val eventFlow = accumulatedEventChannel.asSharedFlow()

    override fun events(): SharedFlow<UiEvent> = eventFlow

    init {
        // Builds the first list with no filter items.
        viewModelScope.launch { applyItems(this@BulletinViewModel, emptyList()) }
    }

    override fun onEvent(event: Any?) {
        // An event that is not a UiState fails here with a ClassCastException, before any
        // coroutine starts.
        val typedEvent = event as UiState
        viewModelScope.launch(block = Fn(typedEvent, this, null, 0))
    }

    /** The list's actions (StateDispatcher) send their events here. */
    fun dispatch(event: Any?) = onEvent(event)

    /** Nothing to do when the screen starts. */
    override fun onStart() {}

    companion object {
        /**
         * A later RangeValue or StateValue in the list overrides an earlier one. An empty list
         * leaves all three values null, so RangeQuery gets no bounds and a null read flag.
         */
        fun applyItems(
            viewModel: BulletinViewModel,
            items: List<ChoiceValue>
        ) {
            var updatedRange: CalendarDay? = null
            var updatedRangeEnd: CalendarDay? = null
            var filterHasRead: Boolean? = null

            items.forEach { item ->
                when (item) {
                    is RangeValue -> {
                        updatedRange = item.value.start
                        // The end day becomes an exclusive bound one day later. A range ending on
                        // day D gives an upper bound at the start of day D+1, so the whole last
                        // day falls inside the range.
                        updatedRangeEnd = item.value.endInclusive.plus(1, DateTimeUnit.DAY)
                    }
                    is StateValue -> {
                        // This is true only for ReadState.Read, and any other state gives false.
                        filterHasRead = item.value == ReadState.Read
                    }
                    else -> throw MapErrorException(11)
                }
            }

            val states = viewModel.stateFlow
            // Compare-and-set loop: rebuilds the list source until the state swap succeeds
            do {
                val current = states.value
                val filterState = current as FilterState
                val store = viewModel.store
                (store.fifth as HashMap<*, *>).clear()
                // ActionDispatcher kind 3's source over the filters; the pager's flow maps each
                // announcement to its list item (SwitchableFlow kind 0, PagingLambda kind 0).
                val zone = TimeZone.currentSystemDefault()
                // Day starts are converted to epoch milliseconds in the device's current zone, so
                // the same dates give different bounds in other zones.
                val from = updatedRange?.atStartOfDayIn(zone)?.toEpochMilliseconds()
                val to = updatedRangeEnd?.atStartOfDayIn(zone)?.toEpochMilliseconds()
                // Pages hold 20 items. Pager calls this factory whenever it needs a new source, so
                // every reload reuses the same captured bounds, client and dispatcher.
                val pager = Pager(PagingConfig(20), null) {
                    RangeQuery(from, to, filterHasRead, store.first as ApiClient, store.fourth as CoroutineDispatcher)
                }
                // copy keeps the other fields of the state read in this pass. If another update
                // lands first, the swap fails and the loop retries from that newer state, so the
                // update is not lost.
                val items = pager.flow.map { page -> page.map(RangeQuery::toItem) }
            } while (!states.compareAndSet(current, filterState.copy(listItems = items)))
        }
    }
}
