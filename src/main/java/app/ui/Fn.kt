// The list view model's event handling (BulletinViewModel.onEvent launches it; declared nowhere):
// a filter applied or cleared rebuilds the pager, a tap on an announcement goes to its details.
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

class Fn(
    private val event: UiState,
    private val viewModel: BulletinViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateFlow
        when (event) {
            is OnNoticeClicked -> viewModel.accumulatedEventChannel.emit(GoToDetails(event.noticeId))
            is OnAppliedFilterClearClicked -> state.update { it.copy(appliedFilters = it.appliedFilters.remove(event.filter)) }
            is OnRangeFilterApplyClicked -> state.update { current ->
                val others = current.appliedFilters.removeAll { it is RangeValue }
                current.copy(appliedFilters = event.selected?.let { others.add(RangeValue(it)) } ?: others, sheetState = null)
            }
            is OnReadStateFilterApplyClicked -> state.update { current ->
                val others = current.appliedFilters.removeAll { it is StateValue }
                current.copy(appliedFilters = event.selected?.let { others.add(StateValue(it)) } ?: others, sheetState = null)
            }
            else -> return
        }
        if (event !is OnNoticeClicked) BulletinViewModel.applyItems(viewModel, state.value.appliedFilters)
    }
}

/** The read-state filter applied (null: both); its event class is declared nowhere. */
data class OnReadStateFilterApplyClicked(val selected: ReadState?) : UiState
