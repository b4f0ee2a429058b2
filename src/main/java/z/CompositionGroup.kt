package z

import app.auth.UpcomingEvent
import app.core5.TaggedDelegate
import app.dispatch4.Dispatcher
import app.network2.ApiClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import app.markdown.Right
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
 * screen reads today's agenda from the upcoming meetings it holds.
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

    /** Ends the call in progress, if any: it is no longer the active call afterwards. */
    suspend fun hangUp() {
        activeCall.value = null
    }

    override val io: CoroutineDispatcher get() = ioDispatcher

    /** The held upcoming meetings as local from..to times. */
    @OptIn(kotlin.time.ExperimentalTime::class)
    override suspend fun fetchAgendas(): StyleBuilder = Right(
        eventsById.values.map {
            val zone = TimeZone.currentSystemDefault()
            AgendaSession(it.from.toLocalDateTime(zone).time, it.to.toLocalDateTime(zone).time)
        }
    )
}
