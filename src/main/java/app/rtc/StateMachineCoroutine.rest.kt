@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.rtc

import android.os.SystemClock
import androidx.compose.animation.core.animateTo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import java.io.EOFException
import java.io.IOException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
import io.ktor.utils.io.jvm.javaio.RawSourceChannel as Holder20
import app.shared.helpers.ObjectHolder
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

/*
 * Kinds of StateMachineCoroutine.invokeSuspend that can't compile yet, kept here verbatim.
 * Meanwhile they fall to the class's default branch (kind 29, the update check). They rejoin the
 * class when what they need comes in (kinds 4, the call's tiles filtered by role, 5, the reference links' load, 6, the unread announcements, and 7, the upcoming meetings, are back in it):
 * - 0: app.rtc.ConnectionTask not found in the project nor identified in a served library.
 * - 1: RegionSettingsLoader, CloudUrls, app.logging.LogLevel/LogSettings/Logger not found.
 * - 2: app.clipboard.ClipboardTask not found.
 * - 8: app.layout.LayoutHolder not found.
 * - 10: app.state.AudioSettingsState still excluded.
 * - 11: the receiver's animatable/animationSpec: SwitchFunction has neither, and the receiver's
 *   class is not identified.
 * - 12: CollectorHolder, CollectState not found; app.flow.FlowHandler still excluded.
 * - 13: app.media.bridge.MediaBridge still excluded.
 * - 14: app.flow2.ConnectionState/ConnectionStateLambda not found.
 * - 16: app.setup.ContainerHolder not found.
 * - 18: app.lookup.ViewState/ViewEvent, LookupServiceImpl not found.
 * - 20: io.ktor.utils.io.q_2.s is a ktor-io function of the app's own ktor build; the served
 *   ktor-io 3.3.3 RawSourceChannel.awaitContent has no such call and no counterpart was found.
 * - 21: app.animation.Holder21 not found.
 */
internal fun StateMachineCoroutine.restKinds(result: Result<Any?>): Any? {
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
        }
}
