/*
 * Applied date-range filter; its chip shows one date when start equals end.
 */
package app.checkin2

import kotlinx.datetime.LocalDateRange as DateRange

data class Range(val value: DateRange) : FilterCriteria
