package app.map

/**
 * How one day cell of the calendar is shown: plain, greyed out, selected alone, or as the start,
 * inside or end of a selected range.
 */
enum class CalendarDayState { Normal, InSelectedRange, GreyedOut, Selected, SelectedRangeEnd, SelectedRangeStart }
