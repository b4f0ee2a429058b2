/*
 * Immutable UiState value carrying a nullable date range, which toString prints as
 * selected=<range>.
 */
package app.ui

import kotlinx.datetime.LocalDateRange as DateRange

data class OnRangeFilterApplyClicked(val selected: DateRange?) : UiState {
    override fun toString(): String {
        return "OnRangeFilterApplyClicked(selected=" + selected + ")"
    }
}
