package app.http

import kotlinx.datetime.LocalTime

/** A time of day as hours and minutes, e.g. 09:05 (StateProviderLambda kind 5; the code's own pattern is not known). */
object TimeFormatter {
    fun format(time: LocalTime): String = "%02d:%02d".format(time.hour, time.minute)
}
