package app.checkin2

import tn.DateRange

/**
 * A null previouslySelected means the sheet opens with no range chosen.
 */
internal data class RangeFilter(
    val previouslySelected: DateRange?
) : SheetState
