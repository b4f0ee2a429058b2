/*
 * A sheet state that remembers the previously selected date range, if any.
 */
package app.ui

import kotlinx.datetime.LocalDateRange as DateRange

data class RangeFilter constructor(
    val previouslySelected: DateRange?
) : SheetState
