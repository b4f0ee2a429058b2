/*
 * Each kind of no-argument callback gets one action on a shared Compose state holder. Some kinds
 * write a fixed read mark or flag, some flip a Boolean, and others read the value back out, cast
 * to the type that kind expects. The kind is fixed at construction, so one class serves many call
 * sites, each holding its own state and number. Reads in kinds 17 to 19 report and throw when the
 * value is null, while kinds 6, 16, 20 and 21 let null through.
 */
package app.ui

import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.ui.layout.LayoutCoordinates as ElementCoordinates
import app.auth.ChallengeSession
import app.function.NullaryFunction
import app.attachments.State as BulletinState
import app.http.TimeFormatter
import app.markdown.formatMonth
import strings.StringDecoder
import app.clipboard.Logger
import app.maplibre.errors.MapErrorException

/**
 * Both fields are public JVM fields. Kind picks the branch taken on every call.
 */
class StateProviderLambda(
    @JvmField val state: MutableValueState<Any?>,
    @JvmField val kind: Int,
) : NullaryFunction {
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                this.state.value = ReadState.Read
                return Unit
            }
            1 -> {
                this.state.value = ReadState.Read
                return Unit
            }
            2 -> {
                this.state.value = ReadState.Unread
                return Unit
            }
            3 -> {
                this.state.value = ReadState.Unread
                return Unit
            }
            4 -> {
                // Fails with a cast error if the state holds anything other than a FilterState.
                return (state.value as FilterState).appliedFilters
            }
            7 -> {
                this.state.value = true
                return Unit
            }
            10 -> {
                this.state.value = true
                return Unit
            }
            11 -> {
                this.state.value = false
                return Unit
            }
            12 -> {
                this.state.value = false
                return Unit
            }
            16 -> {
                return this.state?.value as List<Any?>?
            }
            20 -> {
                return this.state.value as ChallengeSession?
            }
            21 -> {
                return (this.state.value as ChallengeSession?)?.getChallenge()
            }
            22 -> {
                // Toggles in place; a null or non-Boolean value makes the cast throw instead of
                // flipping.
                this.state.value = !(this.state.value as Boolean)
                return Unit
            }
            23 -> {
                this.state.value = !(this.state.value as Boolean)
                return Unit
            }
            26 -> {
                // Integer division truncates, so a stored 12345 gives 12 and 999 gives 0.
                return (this.state.value as Number).toLong().toInt() / 1000
            }
            28 -> {
                this.state.value = true
                return Unit
            }
            5 -> {
                val state = this.state
                val calendarDay = (state.value as BulletinState).publishedOn?.date
                val a = (state.value as BulletinState).publishedOn?.time

                // Each half falls back to its own decoded text when publishedOn or that part of it
                // is null. The result therefore always has two halves joined by a bullet.
                val publishTime = a?.let { TimeFormatter.format(a) }
                    ?: StringDecoder.decode(-417859546369663L)

                val publishDate = calendarDay?.let { formatMonth(calendarDay) }
                    ?: StringDecoder.decode(-417863841336959L)
                return publishTime + " \u2022 " + publishDate
            }
            6 -> {
                return this.state.value as ElementCoordinates?
            }
            17 -> {
                // A null value is reported through Logger before the MapErrorException is thrown,
                // so it is logged even when a caller catches the exception.
                return this.state.value as ElementCoordinates? ?: run {
                    Logger.report("Required value was null.")
                    throw MapErrorException(10)
                }
            }
            18 -> {
                return this.state.value as ElementCoordinates? ?: run {
                    Logger.report("Required value was null.")
                    throw MapErrorException(10)
                }
            }
            19 -> {
                return this.state.value as ElementCoordinates? ?: run {
                    Logger.report("Required value was null.")
                    throw MapErrorException(10)
                }
            }
            // These kinds are in StateProviderLambda.rest.kt.
            8, 9, 13, 14, 15, 24, 25, 27 -> throw IllegalStateException()
            else -> {
                // Any kind no branch names, such as 29 or a negative number, lands here and clears
                // the flag instead of failing.
                this.state.value = false
                return Unit
            }
        }
    }
}
