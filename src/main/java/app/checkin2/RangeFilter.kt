/*
 * A sheet state for choosing a date range, prefilled with the earlier selection, or null.
 */
package app.checkin2

import kotlinx.datetime.LocalDateRange as DateRange
import app.ui.SheetState

internal data class RangeFilter(
    val previouslySelected: DateRange?
) : SheetState
