@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.rtc

import android.os.SystemClock
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import java.io.EOFException
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import app.animation.Holder21
import app.announcements.GetAnnouncementsRequest
import app.announcements.GetAnnouncementsResponse
import app.auth.ApiResult
import app.auth.ExceptionResult
import app.auth.HttpError
import app.auth.LifecycleKeys
import app.auth.PlatformError
import app.auth.Success
import app.auth.UpcomingEvent
import io.ktor.utils.io.core.remaining
import app.call.ParticipantListFilter
import app.call.ParticipantsViewModel
import app.clipboard.ClipboardTask
import app.collect.CollectorHolder
import app.core6.LookupServiceImpl
import app.core6.PermissionController2
import app.core6.PermissionManager
import app.core6.PermissionRequester
import core.LocationStatus as PermissionRequester2
import app.core6.SecondaryPermissionRequester
import app.core6.UpdateChecker
import app.core6.UpdateState
import app.maplibre.errors.MapErrorException
import z.CompositionGroup
import app.flow.FlowHandler
import app.flow2.ConnectionState
import app.flow2.ConnectionStateLambda
import androidx.compose.runtime.withFrameNanos
import app.functions.SwitchFunction
import io.ktor.client.engine.okhttp.OkHttpEngine as ClientHolder
import io.ktor.utils.io.jvm.javaio.RawSourceChannel as Holder20
import app.shared.helpers.ObjectHolder
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses as Holder
import app.layout.LayoutHolder
import reference.ReferenceLinkLoader
import app.logging.LogLevel
import app.logging.LogSettings
import app.logging.Logger
import app.lookup.ViewEvent
import app.lookup.ViewState
import app.functions.SwitchFunction as StateMachine
import app.mapping.AnnouncementMapper
import app.mapping.TimeMapper
import app.media.bridge.MediaBridge
import app.network2.ApiClient
import app.parsing.NumberParser
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl as PointerHolder
import app.results.Failure
import app.results.Loaded
import app.schedule.UpcomingEventsResponse
import app.setup.AppContainer
import app.setup.ContainerHolder
import app.state.AudioSettingsState
import strings.StringDecoder
import app.lambda.AppInitTasks as SuspendTask
import app.tracking.CollectState
import app.transform.ValueTransform

/**
 * Several suspend lambdas sharing one class: [caseId] selects the body, [label] is the
 * resume point (cases 8 and 20 instead take it as their integer argument).
 */
internal class StateMachineCoroutine(
    @JvmField val receiver: Any,
    completion: Continuation<Any?>?,
    @JvmField val caseId: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point for most cases. Each body sets it to the next value before its suspend call, so
     * the resume lands in the branch that only rethrows a failure. In cases 8 and 20 it is the
     * integer argument instead.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used by create for cases 8 and 20 so the copy keeps the argument carried in label. The
     * primary constructor leaves label at 0, which is the start state for every other case.
     */
    constructor(receiver: Any, label: Int, completion: Continuation<Any?>?, caseId: Int) :
        this(receiver, completion, caseId) {
        this.label = label
    }

    /**
     * Builds a fresh instance through create and runs it at once. Cases 8 and 20 contain no
     * suspend call, so they finish on this call and always return Unit. The other cases pass on
     * either COROUTINE_SUSPENDED or the body's value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1, p2 as Continuation<*>) as StateMachineCoroutine
        return when (caseId) {
            8, 20 -> {
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> coroutine.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The value argument is not used. Only cases 8 and 20 copy label, because there it is input,
     * not progress.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val parent = completion as Continuation<Any?>
        return when (caseId) {
            8, 20 -> StateMachineCoroutine(receiver, label, parent, caseId)
            else -> StateMachineCoroutine(receiver, parent, caseId)
        }
    }

    // Runs a suspend call with this coroutine as its continuation; returns COROUTINE_SUSPENDED or the value.
    private fun suspendCall(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Every branch first calls throwOnFailure, so a failed resume rethrows at the resume point.
     * Any label outside what a case expects throws IllegalStateException.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val task = receiver as ConnectionTask
                        label = 1
                        return if (suspendCall { task.run() } == coroutineSuspended) coroutineSuspended else Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val loader = receiver as RegionSettingsLoader
                // Read before the label switch, so the same list is filtered whether the settings
                // were already cached or have just been fetched.
                val used = loader.usedRegions

                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Checked before any fetch, so a non-cloud server URL fails without a
                        // network call.
                        if (!CloudUrls.isCloud(loader.serverUrl)) {
                            throw IllegalStateException("Region availability is only supported for LiveKit Cloud domains")
                        }

                        // Refetches when nothing is cached or the cache is older than 30000 ms (30
                        // s), measured on the monotonic elapsedRealtime clock. For example,
                        // lastUpdatedAt 10000 and now 45000 gives 35000 > 30000, so it refetches;
                        // now 35000 gives 25000 and reuses the cache.
                        if (loader.regionSettings == null || SystemClock.elapsedRealtime() - loader.lastUpdatedAt > 30000L) {
                            label = 1
                            if (suspendCall { loader.fetchRegionSettings() } == coroutineSuspended) return coroutineSuspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val regionSettings = loader.regionSettings
                if (regionSettings != null) {
                    val available = regionSettings.regions
                    if (available != null) {
                        // Regions that have not been tried yet
                        val filtered = available.filter { region ->
                            used.none { usedRegion -> usedRegion.url == region.url }
                        }

                        // Returns null when the settings or their region list are missing, or when
                        // every region's URL is already in usedRegions.
                        if (filtered.isNotEmpty()) {
                            val nearest = filtered.first()
                            // Recording the pick means the next call skips this URL and returns
                            // the following untried region in list order.
                            used.add(nearest)
                            if (LogLevel.DEBUG >= LogSettings.level) {
                                Logger.log(LogLevel.DEBUG, null, "next region: $nearest")
                            }
                            return nearest.url
                        }
                    }
                }
                return null
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val task = receiver as ClipboardTask
                        label = 1
                        return if (suspendCall { task.invoke() } == coroutineSuspended) coroutineSuspended else Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val state = receiver as MutableState<Boolean>
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // If the flag is already false, nothing is scheduled.
                        if (!state.value) return Unit
                        label = 1
                        if (suspendCall { delay(3.seconds) } == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-467221605502591L))
                }
                // Set to false after the 3 s delay even if it was set again in between. The check
                // above runs only before the delay.
                state.value = false
                return Unit
            }
            4 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val viewModel = receiver as ParticipantsViewModel
                        val state = viewModel.state
                        val collector = ParticipantListFilter(viewModel, 2)
                        label = 1
                        // Control reaches the throw below only if this collect returns normally.
                        // That outcome is treated as an error.
                        if (suspendCall { state.collect(collector) } == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-593656852762239L))
                }
                throw MapErrorException(10)
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val loader = receiver as ReferenceLinkLoader
                        label = 1
                        // Runs the task on the IO dispatcher and suspends until it finishes. The
                        // task's result is discarded.
                        return if (suspendCall { withContext(Dispatchers.IO, SuspendTask(loader, null, 5) as suspend CoroutineScope.() -> Any?) } == coroutineSuspended) {
                            coroutineSuspended
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            6 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val apiClient = (receiver as ObjectHolder).first as ApiClient
                        val request = GetAnnouncementsRequest(null, null, null, false, 100, null)
                        label = 1
                        response = suspendCall { apiClient.getAnnouncements(request) }
                        if (response == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        response = result.getOrNull()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-708809220935295L))
                }

                val apiResult = response as ApiResult
                StringDecoder.decode(-708727616556671L)
                apiResult.toString()

                // Both HttpError and ExceptionResult produce an empty list, so callers cannot tell
                // a failure from having no announcements. Any other ApiResult subtype throws.
                when (apiResult) {
                    is HttpError, is ExceptionResult -> {
                        return emptyList<Any?>()
                    }
                    is Success -> {
                        val remotes = (apiResult.value as GetAnnouncementsResponse).announcements
                        // Presizes to the source size when it is a Collection, otherwise to 10.
                        val announcements = ArrayList<Any?>(if (remotes is Collection<*>) remotes.size else 10)
                        for (remote in remotes) {
                            announcements.add(AnnouncementMapper.toAnnouncement(remote))
                        }
                        return announcements
                    }
                    else -> throw MapErrorException(11)
                }
            }
            7 -> {
                val group = receiver as CompositionGroup
                val eventsById = group.eventsById
                val response: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Cleared before the request, so after any failure below the map stays
                        // empty rather than holding stale events.
                        eventsById.clear()
                        val apiClient = group.apiClient as ApiClient
                        label = 1
                        response = suspendCall { apiClient.getUpcomingEvents() }
                        if (response == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        response = result.getOrNull()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-714066260905599L))
                }
                val apiResult = response as ApiResult

                if (apiResult is HttpError) {
                    val status = apiResult.status
                    // Integer division maps any 5xx status to ServerFailure. For example, 503 /
                    // 100 == 5, while 404 / 100 == 4 falls to SomethingHappened.
                    return if (status / 100 == 5) {
                        Failure(PlatformError.ServerFailure)
                    } else {
                        StringDecoder.decode(-713937411886719L)
                        apiResult.toString()
                        Failure(PlatformError.SomethingHappened)
                    }
                } else {
                    if (apiResult is ExceptionResult) {
                        StringDecoder.decode(-714001836396159L)
                        apiResult.toString()
                        return Failure(PlatformError.SomethingHappened)
                    }
                    if (apiResult !is Success) {
                        throw MapErrorException(11)
                    }
                    val remotes = (apiResult.value as UpcomingEventsResponse).events
                    val events = ArrayList<UpcomingEvent>(if (remotes is Collection<*>) remotes.size else 10)
                    for (remote in remotes) {
                        val startsAt = TimeMapper.toInstant(NumberParser.parseLong(remote.startsAt, 0L))
                        val endsAt = TimeMapper.toInstant(NumberParser.parseLong(remote.endsAt, 0L))
                        events.add(UpcomingEvent(remote.id, remote.title, startsAt, endsAt))
                    }
                    // The map is filled only after every event has been converted. A throw during
                    // conversion leaves the map empty. With a repeated id, the later event wins.
                    for (event in events) {
                        eventsById[event.id] = event
                    }
                    return Loaded(events)
                }
            }
            8 -> {
                result.throwOnFailure()

                val holder = receiver as LayoutHolder
                val position = holder.scrollPosition

                // The prefetch is reset only when the current position differs from (label, 0). A
                // request for the position already shown keeps any pending prefetch.
                if (position.index.intValue != label || position.offset.intValue != 0) {
                    val prefetch = holder.prefetch
                    prefetch.cancel()
                    prefetch.handle = null
                    prefetch.index = -1
                }

                // Target index is label with offset 0. lastKey is cleared after this request.
                position.requestPosition(label, 0)
                position.lastKey = null
                holder.layoutNode?.k()
                return Unit
            }
            9 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val animationState = (receiver as Holder)._scrollDeltaBetweenPasses
                        // Stiffness 400f equals Compose's Spring.StiffnessMedium. With
                        // visibilityThreshold 0.5f the animation ends once the value is within 0.5
                        // of 0.
                        val spec = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                        label = 1
                        if (suspendCall { animationState.animateTo(0.0f, spec, sequentialAnimation = true) } == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val settings = receiver as AudioSettingsState
                        label = 1
                        if (suspendCall { settings.observe() } == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only if observe returns normally, which is treated as an error.
                throw MapErrorException(10)
            }
            11 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val toggle = receiver as SwitchFunction
                        label = 1
                        val animation = suspendCall { toggle.animatable.animateTo(1.0f, toggle.animationSpec) }
                        return if (animation == coroutineSuspended) coroutineSuspended else Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            12 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val holder = receiver as CollectorHolder
                        label = 1
                        val state = CollectState()
                        val flow = holder.source.flow
                        val handler = FlowHandler(10, state, holder)
                        val collected = suspendCall { flow.collect(handler) }
                        return if (collected == coroutineSuspended) coroutineSuspended else Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            13 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val bridge = receiver as MediaBridge
                        label = 1
                        if (suspendCall { bridge.start() } == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }
            14 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val state = receiver as ConnectionState
                        val callback = ConnectionStateLambda(state)
                        label = 1
                        if (suspendCall { withFrameNanos(callback) } == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return Unit
            }
            15 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val preferences = (receiver as AppContainer).preferences
                        val key = LifecycleKeys.value
                        label = 1
                        // Returns the call's own result, either COROUTINE_SUSPENDED or the value
                        // read. After a suspension the value arrives through branch 1.
                        return suspendCall { preferences.read(key) }
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-1500556377181823L))
                }
            }
            16 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val store = (receiver as ContainerHolder).store
                        val key = ContainerHolder.storeKey
                        val transform = StateMachine(21)
                        label = 1
                        return suspendCall { store.read(key, transform) }
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-1501797622730367L))
                }
            }
            17 -> {
                val holder = receiver as PointerHolder

                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler = holder.pointerInputEventHandler
                        // Set to 2 rather than 1. The resume branch accepts both labels and treats
                        // them the same.
                        label = 2
                        if (suspendCall { with(handler) { holder.invoke() } } == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1, 2 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return Unit
            }
            18 -> {
                val viewState = receiver as ViewState

                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val lookupService = viewState.lookupService
                        val query = viewState.query.value as String

                        label = 1
                        if (suspendCall { (lookupService as LookupServiceImpl).lookup(query) } == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        throw IllegalStateException(StringDecoder.decode(-1079610927468159L))
                    }
                }

                // Posted only after the lookup completes. A lookup failure rethrows on resume, so
                // no event is sent. A query value that is not a String fails the cast before any
                // lookup.
                viewState.events.post(ViewEvent(true))
                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val channel = receiver as io.ktor.utils.io.ByteReadChannel
                        label = 1
                        return suspendCall { channel.awaitContent(1) }
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            20 -> {
                val holder = receiver as Holder20
                val source = holder.source
                val buffer = holder.buffer
                result.throwOnFailure()
                var read = 0L
                // Here label is the minimum number of bytes to have buffered
                while (buffer.remaining < label && read >= 0L) {
                    // Preset so that an EOFException leaves read at -1 and stops the loop like a
                    // normal end of input.
                    read = -1L
                    try {
                        read = source.readAtMostTo(buffer, Long.MAX_VALUE)
                    } catch (e: EOFException) {
                        // end of input: read stays -1
                    } catch (e2: IOException) {
                        io.ktor.utils.io.q_2.s(holder)
                        throw e2
                    }
                }
                // A read of -1 stops the loop even when fewer than label bytes are buffered. The
                // source is closed and the job completed before closedToken is set.
                if (read == -1L) {
                    source.close()
                    holder.job.complete()
                    io.ktor.utils.io.q_2.s(holder)
                    holder.closedToken = io.ktor.utils.io.CLOSED
                }
                return Unit
            }
            21 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val holder = receiver as Holder21
                        label = 1
                        if (suspendCall { Holder21.await(holder) } == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }

                return Unit
            }
            22 -> {
                val holder = receiver as ClientHolder
                val clients = holder.clientCache
                // Holds a failure of the join, including a failure delivered on resume, so the
                // cleanup loop still runs before it is rethrown.
                var error: Throwable? = null
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            val job = holder.requestsJob.job
                            label = 1
                            if (suspendCall { job.join() } == coroutineSuspended) {
                                return coroutineSuspended
                            }
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    1 -> {
                        try {
                            result.throwOnFailure()
                        } catch (e: Throwable) {
                            error = e
                        }
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Release every client whether the join finished normally or failed
                for (entry in clients.entries) {
                    val client = entry.value
                    client.connectionPool.evictAll()
                    client.dispatcher.executorService.shutdown()
                }
                if (error != null) {
                    throw error
                }
                return Unit
            }
            23 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        // After 350 ms the flag in the BooleanRef is cleared unconditionally.
                        if (suspendCall { delay(350L) } == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-1502025255997055L))
                }
                (receiver as Ref.BooleanRef).element = false
                return Unit
            }
            24 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val requester = receiver as PermissionRequester
                        val lifecycle = requester.activity.lifecycle
                        val state = Lifecycle.State.RESUMED
                        val task = SuspendTask(requester, null, 13) as suspend CoroutineScope.() -> Unit
                        label = 1
                        // repeatOnLifecycle starts the task each time the lifecycle reaches
                        // RESUMED, cancels it when the lifecycle drops below that, and returns
                        // only once the lifecycle is destroyed. Cases 24 to 28 differ only in
                        // receiver and task id.
                        return if (suspendCall { lifecycle.repeatOnLifecycle(state, task) } == coroutineSuspended) {
                            coroutineSuspended
                        } else Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-1096150846525055L))
                }
            }
            25 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val requester = receiver as PermissionRequester2
                        val lifecycle = requester.activity.lifecycle
                        val state = Lifecycle.State.RESUMED
                        val task = SuspendTask(requester, null, 15) as suspend CoroutineScope.() -> Unit
                        label = 1
                        return if (suspendCall { lifecycle.repeatOnLifecycle(state, task) } == coroutineSuspended) {
                            coroutineSuspended
                        } else Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-1100140871143039L))
                }
            }
            26 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val requester = receiver as SecondaryPermissionRequester
                        val lifecycle = requester.activity.lifecycle
                        val state = Lifecycle.State.RESUMED
                        val task = SuspendTask(requester, null, 16) as suspend CoroutineScope.() -> Unit
                        label = 1
                        return if (suspendCall { lifecycle.repeatOnLifecycle(state, task) } == coroutineSuspended) {
                            coroutineSuspended
                        } else Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-1102473038384767L))
                }
            }
            27 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val controller = receiver as PermissionController2
                        val lifecycle = controller.activity.lifecycle
                        val state = Lifecycle.State.RESUMED
                        val task = SuspendTask(controller, null, 17) as suspend CoroutineScope.() -> Unit
                        label = 1
                        return if (suspendCall { lifecycle.repeatOnLifecycle(state, task) } == coroutineSuspended) {
                            coroutineSuspended
                        } else Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-1103435111059071L))
                }
            }
            28 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val manager = receiver as PermissionManager
                        val lifecycle = manager.activity.lifecycle
                        val state = Lifecycle.State.RESUMED
                        val task = SuspendTask(manager, null, 18) as suspend CoroutineScope.() -> Unit
                        label = 1
                        return if (suspendCall { lifecycle.repeatOnLifecycle(state, task) } == coroutineSuspended) {
                            coroutineSuspended
                        } else Unit
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-1107055768489599L))
                }
            }
            else -> {
                val checker = receiver as UpdateChecker
                val store = checker.storage
                val stored: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val key = UpdateChecker.UPDATE_KEY
                        val transform = ValueTransform(23)
                        label = 1
                        stored = suspendCall { store.read(key, transform) }
                        if (stored == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        stored = result.getOrNull()
                    }
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-1108898309459583L))
                }

                // The update's result is read as the stored version. Null means nothing is stored,
                // and the case finishes without touching state.
                val latest = stored as Int? ?: return Unit
                // An update is flagged only when the stored version is newer than the running
                // build. For example, versionCode 41 with stored 42 sets UpdateState(42, true),
                // and the key is kept.
                if (checker.installationInfo.versionCode < latest) {
                    checker.latest.update { UpdateState(latest, true) }
                    return Unit
                }
                val key = UpdateChecker.UPDATE_KEY
                // Otherwise the stored version is no newer than this build, so the key is removed.
                // For example, stored 41 with versionCode 41 is removed. Label 2 only finishes the
                // case.
                label = 2
                return if (suspendCall { store.remove(key) } == coroutineSuspended) coroutineSuspended else Unit
            }
        }
    }
}
