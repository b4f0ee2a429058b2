/*
 * Event with an id, a title and from/to Instants; the opt-in enables Instant.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.auth

import kotlin.time.Instant as a0_2

data class UpcomingEvent(
    val id: Long,
    val title: String,
    val from: a0_2,
    val to: a0_2,
)
