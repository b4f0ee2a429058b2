package di

import app.markdown.StyleBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.LocalTime

/** The home screen's io dispatcher and today's agenda: a Right of [AgendaSession]s, or a Left. */
interface AppDispatchers {
    val io: CoroutineDispatcher

    suspend fun fetchAgendas(): StyleBuilder
}

/** One agenda session, from..to in local time. */
data class AgendaSession(val from: LocalTime, val to: LocalTime)
