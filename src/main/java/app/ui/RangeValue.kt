/*
 * A choice value that carries one date range.
 */
package app.ui

import kotlinx.datetime.LocalDateRange as DateRange

data class RangeValue constructor(
    val value: DateRange
) : ChoiceValue
