/*
 * Turns kotlinx LocalDate values into ICU Calendar instants and formats them. The top-level
 * properties build, in declaration order, a zone, an ICU TimeZone carrying that zone's raw offset,
 * a locale and four pattern formats. Below API 29 the zone is a fixed UTC+3:30 offset; otherwise
 * it is a named zone. Each function sets a fresh Calendar to the date's start of day in zoneInfo
 * before reading or formatting it.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.markdown

import android.icu.util.Calendar
import android.icu.util.ULocale
import android.os.Build
import app.lambda.ValueConverter
import java.util.SimpleTimeZone
import java.util.TimeZone as JavaTimeZone
import strings.StringDecoder
import kotlinx.datetime.TimeZone as f0_2
import kotlinx.datetime.FixedOffsetTimeZone as r_2
import kotlinx.datetime.UtcOffset as j0_2
import kotlinx.datetime.LocalDate as u_2
import kotlinx.datetime.atStartOfDayIn

private val sdk = Build.VERSION.SDK_INT

/**
 * zone below casts this value to FixedOffsetTimeZone when the SDK is under 29, which holds because
 * that branch builds one.
 */
val zoneInfo: f0_2 = if (sdk < 29)
    j0_2(3, 30, null).let { offset -> r_2(offset) }
else
    f0_2.of(StringDecoder.decode(-1488959965482623L))

private val zone = if (sdk < 29)
    /**
     * The offset is in milliseconds: +3:30 is 12,600 seconds, so 12,600,000.
     */
    SimpleTimeZone((zoneInfo as r_2).offset.totalSeconds * 1000, StringDecoder.decode(-1489307857833599L))
else
    JavaTimeZone.getTimeZone(zoneInfo.id)

/**
 * The raw offset is replaced with zone's, so Calendar fields are computed with that offset.
 */
val timeZone = android.icu.util.TimeZone.getTimeZone(StringDecoder.decode(-1489363692408447L))
    .also { it.setRawOffset(zone.rawOffset) }

val locale = ULocale(StringDecoder.decode(-1489415232015999L))

val primaryFormat = android.icu.text.DateFormat.getPatternInstance(StringDecoder.decode(-1489514016263807L), locale)
val secondaryFormat = android.icu.text.DateFormat.getPatternInstance(StringDecoder.decode(-1489565555871359L), locale)
val dateFormat = android.icu.text.DateFormat.getPatternInstance(StringDecoder.decode(-1489604210577023L), locale)
val tertiaryFormat = android.icu.text.DateFormat.getPatternInstance(StringDecoder.decode(-1489625685413503L), locale)

@Synchronized
fun formatWeekday(day: u_2): String = day.withCalendar(ValueConverter(4)) as String

@Synchronized
fun formatMonth(day: u_2): String = day.withCalendar(ValueConverter(5)) as String

fun u_2.getDayOfMonth(): Int {
    return Calendar.getInstance(timeZone, locale).apply { timeInMillis = this@getDayOfMonth.atStartOfDayIn(zoneInfo).toEpochMilliseconds() }.get(Calendar.DAY_OF_MONTH)
}

/**
 * ICU months are zero-based, so a date in March returns 2.
 */
fun u_2.getMonthIndex(): Int {
    return Calendar.getInstance(timeZone, locale)
        .apply { timeInMillis = this@getMonthIndex.atStartOfDayIn(zoneInfo).toEpochMilliseconds() }.get(Calendar.MONTH)
}

@Synchronized
fun formatDate(day: u_2): String {
    val calendar = Calendar.getInstance(timeZone, locale)
    calendar.timeInMillis = day.atStartOfDayIn(zoneInfo).toEpochMilliseconds()
    return dateFormat.format(calendar)
}

@Synchronized
fun formatDayName(day: u_2): String = day.withCalendar(ValueConverter(3)) as String

/**
 * Hands the prepared Calendar to transform and returns its result untyped; callers cast it.
 */
fun u_2.withCalendar(transform: (Any?) -> Any?): Any? {
    return Calendar.getInstance(timeZone, locale).let { calendar->
        calendar.apply { timeInMillis = this@withCalendar.atStartOfDayIn(zoneInfo).toEpochMilliseconds() }
        transform.invoke(calendar)
    }
}
