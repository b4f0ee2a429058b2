/*
 * Runs several different suspend bodies through one coroutine state machine, with caseId choosing
 * the body and receiver supplying its input. A caller enters through invoke, which builds a fresh
 * instance with create and runs invokeSuspend on it. Each body does its work up to a suspend call,
 * stores the next label, and passes itself as the continuation through suspendCall, so a later
 * resume enters invokeSuspend again at the stored branch. The receiver is cast to a different type
 * in each case, so caseId and the receiver's type must match or the cast fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.rtc

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import reference.ReferenceLinkLoader
import kotlinx.coroutines.job
import io.ktor.client.engine.okhttp.OkHttpEngine as ClientHolder
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollDeltaBetweenPasses as Holder
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl as PointerHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.call.ParticipantListFilter
import app.call.ParticipantsViewModel
import app.core6.PermissionController2
import app.core6.PermissionManager
import app.core6.PermissionRequester
import core.LocationStatus as PermissionRequester2
import app.core6.SecondaryPermissionRequester
import app.core6.UpdateChecker
import app.core6.Notice as UpdateState
import app.setup.AppContainer
import app.auth.LifecycleKeys
import app.lambda.AppInitTasks as SuspendTask
import defaults.DefaultValueFactory as ValueTransform
import strings.StringDecoder
import app.announcements.GetAnnouncementsRequest
import app.announcements.GetAnnouncementsResponse
import app.auth.ApiResult
import app.auth.ExceptionResult
import app.auth.HttpError
import app.auth.Success
import app.mapping.AnnouncementMapper
import app.maplibre.errors.MapErrorException
import app.network2.ApiClient
import app.shared.helpers.ObjectHolder
import app.auth.UpcomingEvent
import app.core6.UpdateFailure as PlatformError
import app.markdown.Left as Failure
import app.markdown.Right as Loaded
import app.payload.SuccessPayload as UpcomingEventsResponse
import kotlin.time.Instant
import z.CompositionGroup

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
     * Starts at 0 for a fresh run; each body sets it just before suspending, so a resume takes the
     * branch that consumes the result, and any value the body does not expect raises
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Used by create for cases 8 and 20 so the copy starts from the caller's label instead of 0.
     */
    constructor(receiver: Any, label: Int, completion: Continuation<Any?>?, caseId: Int) :
        this(receiver, completion, caseId) {
        this.label = label
    }

    /**
     * Entry point when the lambda is called with its argument and the caller's continuation; p2
     * must be a Continuation or the cast fails.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A new instance per call keeps label and other run state separate from any earlier run of
        // the same lambda.
        val coroutine = create(p1, p2 as Continuation<*>) as StateMachineCoroutine
        return when (caseId) {
            // For cases 8 and 20 the body's return value, including COROUTINE_SUSPENDED, is
            // dropped and Unit is returned in its place.
            8, 20 -> {
                coroutine.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> coroutine.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * The value argument is ignored; every copy keeps the same receiver and caseId and takes
     * completion as its parent continuation.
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
     * Called once for the first step with label 0 and again on each resume with the result of the
     * suspend call that was pending, whether it succeeded or failed.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended: Any = COROUTINE_SUSPENDED
        when (caseId) {
            // Waits three seconds and then clears a Boolean state, but only if the state was true
            // when the body started.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val state = receiver as MutableState<Boolean>
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // A false flag ends the body at once, with no delay and no write.
                        if (!state.value) return Unit
                        label = 1
                        // If delay completes without suspending, control falls through to the
                        // write below with no resume.
                        if (suspendCall { delay(3.seconds) } == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-467221605502591L))
                }
                // Written even if something else already cleared the flag during the delay.
                state.value = false
                return Unit
            }
            // Collects the view model's state into a ParticipantListFilter for as long as the
            // collection runs.
            4 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val viewModel = receiver as ParticipantsViewModel
                        val state = viewModel.state
                        val collector = ParticipantListFilter(viewModel, 2)
                        label = 1
                        if (suspendCall { state.collect(collector) } == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-593656852762239L))
                }
                // Reached only if collect returns normally, in which case the body ends with this
                // exception instead of a value.
                throw MapErrorException(10)
            }
            // Runs a SuspendTask built on the loader on the IO dispatcher and returns Unit once it
            // finishes; the task's own result is discarded.
            5 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val loader = receiver as ReferenceLinkLoader
                        label = 1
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
            // Fetches announcements and maps them into a list, turning any failed call into an
            // empty list.
            6 -> {
                val response: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val apiClient = (receiver as ObjectHolder).first as ApiClient
                        // Built with fixed arguments, so each run sends the same request.
                        val request = GetAnnouncementsRequest(null, null, null, false, 100, null)
                        label = 1
                        response = suspendCall { apiClient.getAnnouncements(request) }
                        if (response == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        // On resume the API response arrives as the success value of result.
                        response = result.getOrNull()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-708809220935295L))
                }

                val apiResult = response as ApiResult
                StringDecoder.decode(-708727616556671L)
                apiResult.toString()

                when (apiResult) {
                    is HttpError, is ExceptionResult -> {
                        // HTTP errors and exceptions are not passed on; callers see the same empty
                        // list as for a server that has no announcements.
                        return emptyList<Any?>()
                    }
                    is Success -> {
                        val remotes = (apiResult.value as GetAnnouncementsResponse).announcements
                        // Presizes the list to the source's size when it is a Collection and falls
                        // back to a capacity of 10 otherwise; the capacity only affects
                        // allocation, not the contents.
                        val announcements = ArrayList<Any?>(if (remotes is Collection<*>) remotes.size else 10)
                        for (remote in remotes) {
                            // Keeps the server's order, mapping one announcement for each remote
                            // entry.
                            announcements.add(AnnouncementMapper.toAnnouncement(remote))
                        }
                        return announcements
                    }
                    else -> throw MapErrorException(11)
                }
            }
            // Reloads upcoming events into the group's eventsById map and returns either a Failure
            // with an error kind or a Loaded list.
            7 -> {
                val group = receiver as CompositionGroup
                val eventsById = group.eventsById
                val response: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Cleared before the request is sent, so the map stays empty after any
                        // failed fetch rather than keeping stale events.
                        eventsById.clear()
                        val apiClient = group.apiClient as ApiClient
                        label = 1
                        response = suspendCall { apiClient.fetch() }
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
                    val status = apiResult.httpStatusCode
                    // Integer division sorts status codes by their first digit: 503 / 100 is 5 and
                    // gives ServerFailure, while 404 / 100 is 4 and gives SomethingHappened.
                    return if (status / 100 == 5) {
                        Failure(PlatformError.ServerFailure)
                    } else {
                        StringDecoder.decode(-713937411886719L)
                        apiResult.toString()
                        Failure(PlatformError.SomethingHappened)
                    }
                } else {
                    // A call that failed with an exception is reported the same way as a non-5xx
                    // HTTP error.
                    if (apiResult is ExceptionResult) {
                        StringDecoder.decode(-714001836396159L)
                        apiResult.toString()
                        return Failure(PlatformError.SomethingHappened)
                    }
                    // Any ApiResult other than the three known kinds ends the body with
                    // MapErrorException(11).
                    if (apiResult !is Success) {
                        throw MapErrorException(11)
                    }
                    val remotes = (apiResult.value as UpcomingEventsResponse).events
                    val events = ArrayList<UpcomingEvent>(if (remotes is Collection<*>) remotes.size else 10)
                    for (remote in remotes) {
                        // Timestamps come as strings of epoch milliseconds; a value that does not
                        // parse as a Long, such as "abc", becomes 0 and so maps to the epoch
                        // instant.
                        val startsAt = Instant.fromEpochMilliseconds(remote.startsAt.toLongOrNull() ?: 0L)
                        val endsAt = Instant.fromEpochMilliseconds(remote.endsAt.toLongOrNull() ?: 0L)
                        events.add(UpcomingEvent(remote.id, remote.title, startsAt, endsAt))
                    }
                    // Filled only after all events are built; if two events share an id, the later
                    // one wins in the map while both stay in the returned list.
                    for (event in events) {
                        eventsById[event.id] = event
                    }
                    return Loaded(events)
                }
            }
            // Springs the lazy layout's scroll delta back to zero with stiffness 400 and a
            // visibility threshold of 0.5, returning Unit once the animation ends.
            9 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val animationState = (receiver as Holder)._scrollDeltaBetweenPasses
                        val spec = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
                        label = 1
                        // With sequentialAnimation set to true, the animation is marked as part of
                        // a sequence of animations on the same state.
                        if (suspendCall { animationState.animateTo(0.0f, spec, sequentialAnimation = true) } == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                return Unit
            }
            // Reads the preference stored under LifecycleKeys.value and returns whatever the read
            // yields.
            15 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val preferences = (receiver as AppContainer).preferences
                        val key = LifecycleKeys.value
                        label = 1
                        // Returns COROUTINE_SUSPENDED when the read suspends; otherwise the read
                        // value is returned at once as the body's result.
                        return suspendCall { preferences.read(key) }
                    }
                    1 -> {
                        result.throwOnFailure()
                        return result.getOrNull()
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-1500556377181823L))
                }
            }
            // Runs the node's pointer input handler with the node as its receiver and returns Unit
            // when the handler finishes.
            17 -> {
                val holder = receiver as PointerHolder

                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler = holder.pointerInputEventHandler
                        // The label is set to 2 here, and the resume branch accepts both 1 and 2.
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
            // Waits until the channel has at least one byte available or is closed, and returns
            // the result of that wait.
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
            // Waits for the engine's request job to finish and then shuts down every cached
            // client, even when the wait fails.
            22 -> {
                val holder = receiver as ClientHolder
                val clients = holder.clientCache
                // Holds a failure from the join, or from its resume, so the cleanup loop below
                // still runs before that failure is rethrown.
                var error: Throwable? = null
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        try {
                            val job = holder.requestsJob.job
                            label = 1
                            // A synchronous failure of the join is caught below, so it also leads
                            // to the cleanup rather than escaping straight away.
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
                    // Closes the client's pooled connections and then stops its dispatcher's
                    // executor; as an executor service shutdown, this refuses new tasks and lets
                    // tasks already submitted run to the end.
                    client.connectionPool.evictAll()
                    client.dispatcher.executorService.shutdown()
                }
                // Rethrown only after every client has been released, so the caller still sees the
                // join's failure.
                if (error != null) {
                    throw error
                }
                return Unit
            }
            // Waits 350 ms and then sets the shared BooleanRef to false.
            23 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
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
            // Runs SuspendTask 13 for the requester each time its activity's lifecycle reaches
            // RESUMED.
            24 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val requester = receiver as PermissionRequester
                        val lifecycle = requester.activity.lifecycle
                        val state = Lifecycle.State.RESUMED
                        val task = SuspendTask(requester, null, 13) as suspend CoroutineScope.() -> Unit
                        label = 1
                        // repeatOnLifecycle starts the task when the lifecycle reaches RESUMED,
                        // cancels it when the lifecycle falls below RESUMED, and returns only once
                        // the lifecycle is destroyed, so this body usually stays suspended until
                        // then.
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
            // Same lifecycle-bound pattern as case 24, but with the location status receiver and
            // SuspendTask 15.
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
            // Same lifecycle-bound pattern with the secondary requester and SuspendTask 16.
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
            // Same lifecycle-bound pattern with the permission controller and SuspendTask 17.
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
            // Same lifecycle-bound pattern with the permission manager and SuspendTask 18.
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
                // Every caseId without a branch of its own ends up here, including 8 and 20. The
                // body reads the stored update version, publishes it when it is newer than the
                // installed build, and otherwise removes the stored key.
                val checker = receiver as UpdateChecker
                val store = checker.storage
                val stored: Any?
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val key = UpdateChecker.UPDATE_KEY
                        // The stored value is read through DefaultValueFactory 23.
                        val transform = ValueTransform(23)
                        label = 1
                        stored = suspendCall { store.read(key, transform) }
                        if (stored == coroutineSuspended) return coroutineSuspended
                    }
                    1 -> {
                        result.throwOnFailure()
                        stored = result.getOrNull()
                    }
                    // Label 2 is the resume after the key was removed, so the body has nothing
                    // left to do.
                    2 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> throw IllegalStateException(StringDecoder.decode(-1108898309459583L))
                }

                // A missing value ends the body with nothing published and nothing removed.
                val latest = stored as Int? ?: return Unit
                // If the installed versionCode is 40 and the stored value is 42, the flow is set
                // to Notice(42, true) and the key is kept. If the stored value is 40 or lower, the
                // key is removed instead.
                if (checker.installationInfo.versionCode < latest) {
                    checker.latest.update { UpdateState(latest, true) }
                    return Unit
                }
                val key = UpdateChecker.UPDATE_KEY
                label = 2
                // Removing the key means the next run finds no stored value and returns early at
                // the null check.
                return if (suspendCall { store.remove(key) } == coroutineSuspended) coroutineSuspended else Unit
            }
        }
    }
}
