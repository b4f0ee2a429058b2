package z

import app.auth.UpcomingEvent
import app.call.CallSession
import app.core5.TaggedDelegate
import app.dispatch4.Dispatcher
import app.network2.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import app.markdown.Right
import app.rtc.StateMachineCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.datetime.LocalTime
import kotlin.time.Clock
import app.markdown.StyleBuilder
import di.AgendaSession
import di.AppDispatchers
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The meeting and call session manager, one per app (AppContainer.locationProvider). It keeps the
 * upcoming meetings by id, refilled by each load of the upcoming events through [apiClient], and
 * the call in progress, which [hangUp] ends. [appHolder] holds the Application, [linkOpener] opens
 * a meeting that is joined through a link, and [ioDispatcher] runs the network work. The home
 * screen reads today's agenda from a load of the upcoming meetings.
 */
class CompositionGroup(
    @JvmField val apiClient: ApiClient,
    @JvmField val appHolder: Dispatcher,
    @JvmField val linkOpener: TaggedDelegate,
    @JvmField val ioDispatcher: CoroutineDispatcher,
) : AppDispatchers {
    /** The upcoming meetings of the last load, by id; a load clears it first. */
    @JvmField
    val eventsById: LinkedHashMap<Long, UpcomingEvent> = LinkedHashMap()

    /** The call in progress, null when there is none. */
    @JvmField
    val activeCall: MutableStateFlow<Any?> = MutableStateFlow(null)

    /** Ends the call in progress, if any: it leaves its room and is no longer the active call. */
    suspend fun hangUp() {
        (activeCall.value as CallSession?)?.disconnect()
        activeCall.value = null
    }

    override val io: CoroutineDispatcher get() = ioDispatcher

    /** The meeting the user chose to join, which the pre-join shows; null before a choice. */
    @JvmField
    val joining: MutableStateFlow<Long?> = MutableStateFlow(null)

    /** Loads the upcoming meetings (StateMachineCoroutine kind 7): a Right of [UpcomingEvent]s, or a Left. */
    suspend fun loadEvents(): StyleBuilder =
        coroutineScope { (StateMachineCoroutine(this@CompositionGroup, null, 7) as suspend CoroutineScope.() -> Any?).invoke(this) as StyleBuilder }

    /**
     * Today's agenda from a fresh load of the upcoming meetings: each meeting that takes place
     * today, as local from..to times cut to today.
     */
    @OptIn(kotlin.time.ExperimentalTime::class)
    override suspend fun fetchAgendas(): StyleBuilder {
        val loaded = loadEvents()
        if (loaded !is Right) return loaded
        val zone = TimeZone.currentSystemDefault()
        val today = Clock.System.now().toLocalDateTime(zone).date
        @Suppress("UNCHECKED_CAST")
        return Right(
            (loaded.value as List<UpcomingEvent>).mapNotNull {
                val from = it.from.toLocalDateTime(zone)
                val to = it.to.toLocalDateTime(zone)
                if (from.date > today || to.date < today) null
                else AgendaSession(if (from.date < today) LocalTime(0, 0) else from.time, if (to.date > today) LocalTime(23, 59, 59) else to.time)
            }
        )
    }
}
