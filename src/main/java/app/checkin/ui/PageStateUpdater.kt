/*
 * Feeds callback results into CheckInViewModel by branch. Branch 0 forwards an Int as an
 * OnWorkplaceSelected action. Branch 1 marks the state FailedToLoad on a RequestError. Any other
 * branch applies an AttendanceStateRecord. That last path first writes the current time into
 * lastRunMillis. It then rebuilds State with status, timestamp, spot name and Ready. Both writes
 * repeat until m returns true, re-reading the value each pass.
 */
package app.checkin.ui

import app.auth.AttendanceState
import app.auth.AttendanceStateRecord
import app.auth.RequestError
import app.checkin.CheckInStatus
import app.checkin.CheckInViewModel
import app.checkin.LoadState
import app.checkin.OnWorkplaceSelected
import app.checkin.State
import app.core6.ScreenHelpers

class PageStateUpdater(private val state: CheckInViewModel, private val branch: Int) : rm.c_2 {
    override fun invoke(p1: Any?): Any {
        when (branch) {
            0 -> {
                val v = p1 as Int
                state.dispatchAction(OnWorkplaceSelected(v))
                return Unit
            }
            1 -> {
                val error = p1 as RequestError
                val uiState = state.uiState
                while (true) {
                    val value = uiState.value
                    if (uiState.m(value, (value as State).copy(uiLoadState = LoadState.FailedToLoad))) break
                }
                return Unit
            }
            else -> {
                val v = p1 as AttendanceStateRecord
                val newState = v.state
                val message = v.message
                val currentTime = ScreenHelpers.now().a0()
                val lastRun = state.lastRunMillis
                // The stored value is always currentTime, whatever was there before. The loop only
                // repeats while m rejects the write.
                while (true) {
                    val previous = lastRun.value
                    if (lastRun.m(previous, currentTime)) break
                }
                val uiState = state.uiState
                while (true) {
                    val value = uiState.value
                    val current = value as State
                    // The spot name is only kept when it differs from the selected spot
                    val actualMessage =
                        if (message == state.selectedSpot.value) null else message
                    val loadState = LoadState.Ready
                    // The when has no else branch, so it must cover every AttendanceState value.
                    // OUTSIDE and STALE_LOCATION both end as CheckedOut.
                    val status = when (newState) {
                        AttendanceState.INSIDE -> CheckInStatus.CheckedIn
                        AttendanceState.OUTSIDE, AttendanceState.STALE_LOCATION -> CheckInStatus.CheckedOut
                        AttendanceState.UNKNOWN -> CheckInStatus.Unknown
                    }
                    // Any state other than INSIDE clears the timestamp, even when the record
                    // carries one.
                    val checkInTimestamp =
                        if (newState == AttendanceState.INSIDE) v.timestamp else null
                    val updated =
                        current.copy(
                            spotName = actualMessage,
                            uiLoadState = loadState,
                            checkInTimestamp = checkInTimestamp,
                            checkedInStatus = status
                        )
                    if (uiState.m(value, updated)) break
                }
                return Unit
            }
        }
    }
}
