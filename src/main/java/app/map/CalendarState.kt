package app.map

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateRange
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/** The range calendar's state: the month shown, the range picked and the start day of a range still being picked. */
class CalendarState(month: LocalDate, range: LocalDateRange?) {
    /** The first day of the month shown. */
    val visibleDate: MutableState<LocalDate> = mutableStateOf(LocalDate(month.year, month.month, 1))

    /** The page the calendar animates between: the month shown. */
    val visiblePage: MutableState<LocalDate> get() = visibleDate

    val selectedRange: MutableState<LocalDateRange?> = mutableStateOf(range)

    /** The first tapped day while the second is awaited. */
    val visibleDay: MutableState<LocalDate?> = mutableStateOf(null)

    fun showPreviousMonth() {
        visibleDate.value = visibleDate.value.minus(DatePeriod(months = 1))
    }

    fun showNextMonth() {
        visibleDate.value = visibleDate.value.plus(DatePeriod(months = 1))
    }

    /** A tap: clears a finished range; the first tap keeps the day, the second builds the ordered range (the same day again clears it). */
    fun select(day: LocalDate) {
        selectedRange.value = null
        val start = visibleDay.value
        if (start == null) {
            visibleDay.value = day
        } else {
            if (start != day) selectedRange.value = if (start < day) start..day else day..start
            visibleDay.value = null
        }
    }
}
