package app.checkin2

import time.DateRange

/**
 * The selection may be null, and the handler passes null through unchanged.
 */
data class OnRangeFilterApplyClicked(val selected: DateRange?) : UiEvent
