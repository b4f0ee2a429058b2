package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.animation.ActionDispatcher
import app.background.LoaderFactory
import app.background.PagedLoader
import app.common.CommonLambda
import app.concurrent.CoroutineLauncher
import app.dialogs.DialogHelper
import app.events.EventSink
import app.flow2.EventStream
import app.flow2.StateFlowFactory
import app.flow2.UpstreamFlow
import app.lambda.AppInitTasks
import app.maplibre.errors.MapErrorException
import app.shared.helpers.ObjectHolder
import app.status.LoadStatuses
import app.time.CalendarDay
import app.time.CalendarDays
import app.time.DayAdjuster

/**
 * The state starts as FilterState with the initial load status and both list fields null.
 */
class BulletinViewModel(
    dialogHelper: DialogHelper,
    val store: ObjectHolder
) : ViewModel(), EventSink {

    val stateFlow = StateFlowFactory.mutableState(FilterState(LoadStatuses.initial, null, null))
    override val state: UpstreamFlow = StateFlowFactory.readOnlyState(stateFlow)

    val accumulatedEventChannel = StateFlowFactory.mutableShared(extraBufferCapacity = 2)
    override val events: EventStream<UiState> = StateFlowFactory.readOnlyShared(accumulatedEventChannel)

    init {
        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = AppInitTasks(this, null, 1)
        )
    }

    override fun onEvent(event: Any?) {
        // An event that is not a UiState fails this cast.
        val typedEvent = event as UiState
        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = Fn(typedEvent, this, null, 0)
        )
    }

    companion object {
        fun applyItems(
            viewModel: BulletinViewModel,
            items: List<ListEvent>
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
                        updatedRangeEnd = CalendarDays.adjust(item.value.end, DayAdjuster())
                    }
                    is StateValue -> {
                        filterHasRead = item.state == ReadState.Read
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
