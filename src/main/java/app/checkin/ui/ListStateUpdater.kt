/*
 * Turns a load result into an update of the room view model's uiState. Branch 0 takes a
 * RequestError and sets the list to FailedToLoad. Any other branch takes a Paginated page and sets
 * Ready, with history items built through AttendanceScreens.toHistoryItem. Each update loops until
 * m returns true.
 */
package app.checkin.ui

import app.auth.AttendanceHistoryRecord
import app.auth.Paginated
import app.auth.RequestError
import app.map.AttendanceScreens

class ListStateUpdater(private val model: RoomViewModel, private val branch: Int) : rm.c_2 {
    override fun invoke(p1: Any?): Any {
        when (branch) {
            0 -> {
                val error = p1 as RequestError
                val uiState = model.uiState
                // Each pass re-reads value and builds the copy from it, so a retry starts from the
                // newest state rather than a stale one.
                while (true) {
                    val value = uiState.value
                    if (uiState.m(value, (value as ViewState).copy(state = ListLoadState.FailedToLoad))) break
                }
                return Unit
            }
            else -> {
                val page = p1 as Paginated
                // The 5 and the page data go to dm.o.X, and only its result is mapped into history
                // below.
                val latest = dm.o.X(5, page.data)
                val uiState = model.uiState
                while (true) {
                    val value = uiState.value
                    val current = value as ViewState
                    val loadState = ListLoadState.Ready
                    // The mapping runs inside the loop, so it is redone on every retry.
                    val history = latest.map { AttendanceScreens.toHistoryItem(it as AttendanceHistoryRecord) }
                    if (uiState.m(value, current.copy(state = loadState, history = rh.da_2.b(history)))) break
                }
                return Unit
            }
        }
    }
}
