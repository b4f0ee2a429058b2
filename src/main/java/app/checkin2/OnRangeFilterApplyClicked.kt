/*
 * Event carrying the date range applied from the picker, possibly null.
 */
package app.checkin2

import kotlinx.datetime.LocalDateRange as DateRange

data class OnRangeFilterApplyClicked(val selected: DateRange?) : UiEvent
