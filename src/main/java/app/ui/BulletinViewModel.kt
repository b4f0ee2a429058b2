package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.animation.ActionDispatcher
import app.background.LoaderFactory
import app.background.PagedLoader
import app.common.CommonLambda
import app.maplibre.errors.MapErrorException
import app.shared.helpers.ObjectHolder
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate as CalendarDay
import kotlinx.datetime.plus
import tp.DialogHelper
import wl.EventSink

/**
 * The state starts as FilterState with the initial load status and both list fields null.
 */
class BulletinViewModel(
    dialogHelper: DialogHelper,
    val store: ObjectHolder
) : ViewModel(), EventSink<FilterState, Any?, UiState> {

    val stateFlow = MutableStateFlow(FilterState(persistentListOf(), null, null))
    override val state: StateFlow<FilterState> = stateFlow.asStateFlow()

    val accumulatedEventChannel = MutableSharedFlow<UiState>(extraBufferCapacity = 2)
    val eventFlow = accumulatedEventChannel.asSharedFlow()

    override fun events(): SharedFlow<UiState> = eventFlow

    init {
        // Builds the first list with no filter items.
        viewModelScope.launch { applyItems(this@BulletinViewModel, emptyList()) }
    }

    override fun onEvent(event: Any?) {
        // An event that is not a UiState fails this cast.
        val typedEvent = event as UiState
        viewModelScope.launch(block = Fn(typedEvent, this, null, 0))
    }

    /** Nothing to do when the screen starts. */
    override fun onStart() {}

    companion object {
        fun applyItems(
            viewModel: BulletinViewModel,
            items: List<ChoiceValue>
        ) {
            // Later items overwrite earlier ones. Each field stays null when no item of its kind
            // is present. Any item that is neither RangeValue nor StateValue throws
            // MapErrorException(11).
            var updatedRange: CalendarDay? = null
            var updatedRangeEnd: CalendarDay? = null
            var filterHasRead: Boolean? = null

            items.forEach { item ->
                when (item) {
                    is RangeValue -> {
                        updatedRange = item.value.start
                        // Only the end day is passed through DayAdjuster; the start is kept as
                        // given.
                        updatedRangeEnd = item.value.endInclusive.plus(1, DateTimeUnit.DAY)
                    }
                    is StateValue -> {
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
                // store.fifth is cleared and a new pager built on every attempt, retries included.
                // Only the pager from the attempt that wins the swap reaches the state.
                val store = viewModel.store
                (store.fifth as HashMap<*, *>).clear()
                val errorFlow = CommonLambda(26)
                val dispatcher = ActionDispatcher(updatedRange, updatedRangeEnd, filterHasRead, store, 3)
                val pager = PagedLoader(LoaderFactory(dispatcher, null, 0), errorFlow)
            } while (!states.compareAndSet(current, filterState.copy(listItems = SwitchableFlow(pager.flow, 0))))
        }
    }
}
