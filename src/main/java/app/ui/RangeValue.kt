package app.ui

import app.dates.DateRange

/**
 * Choice holding a date range. Equality and hashCode come from value alone.
 */
data class Range constructor(
    val value: DateRange
) : ChoiceValue
