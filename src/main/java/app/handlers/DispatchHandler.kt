/*
 * A single class that implements many callback interfaces, where the kind value fixed at
 * construction picks which behaviour a callback runs. Source and context hold the two objects that
 * behaviour needs, and each method casts them back to its expected types only when it fires. As a
 * result, a mismatch between kind and the stored objects shows up as a ClassCastException at
 * callback time, not when the object is built. The branches cover camera surface and
 * capture-result hand-off, Sentry listeners, component creation, permission results, task
 * listeners, event-store cleanup and media analytics. Apart from the writes its callbacks make to
 * the objects they receive, the instance keeps no mutable state of its own.
 */
package app.handlers

import activityresult.ResultCallback
import analytics.AnalyticsCollector
import analytics.AnalyticsListener
import analytics.EventTime
import analytics.MetricsListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.text.TextUtils
import android.util.SparseArray
import android.view.Surface
import callbacks.CompleterCallback
import callbacks.SwitchCallback
import camera.CameraInitializer
import camera.ClosableResource
import camera.FrameResource
import camera.InitTask
import camera.LiveCameraState
import camera.SurfaceProviderCallback
import camera.SurfaceRequestHandle
import camerastate.CaptureController
import camerastate.ObservedState
import camerastate.StateObserver
import channel.ResultChannel
import com.google.firebase.FirebaseCommonRegistrar
import components.ComponentDefinition
import components.ComponentFactory
import conditions.ConditionCheck
import container.ComponentContainer
import dispatch.EventDispatcher
import eventstore.HealthMetricsStore
import eventstore.SqlEventStore
import events.EventBundle
import executors.CameraExecutors
import futures.CompleterResolver
import futures.FutureCompleter
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.a1_2
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.core.internal.gestures.f_2
import io.sentry.android.core.y_2
import io.sentry.c2_2
import io.sentry.j6_2
import io.sentry.l1_2
import io.sentry.protocol.SentryId
import io.sentry.r3_2
import io.sentry.t3
import io.sentry.w1_2
import io.sentry.w3_2
import ir.renvaro.hamahangg.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import jsonreading.NumberValueReader
import keyedmaps.KeyMap
import livekit.org.webrtc.b1_2
import livekit.org.webrtc.s0_2
import livekit.org.webrtc.t0
import logging.CameraLog
import mediasource.LoadData
import mediasource.SourceEventListener
import media.EventFlags
import media.PlayerHandle
import mediautil.IterationFinishedCallback
import mediautil.ListenerEvent
import mediautil.ValueConsumer
import messaging.IntentCompletion
import messaging.PendingRequests
import metrics.DropReason
import permissions.PermissionRequester
import plugin.FailureResult
import plugin.PermissionStatus
import preview.CaptureResultCallback
import preview.PreviewOwner
import preview.TextureViewSurface
import results.PermissionCallback
import sync.CriticalSection
import tasks.CompletionListener
import tasks.FailureListener
import tasks.TaskContinuation
import tasks.TaskHandle
import timing.StepController
import timing.StepWindow
import tracing.PropagationData
import tracking.TrackedState
import useragent.VersionExtractor
import versions.LibraryVersion

/**
 * Because every interface is implemented at once, one instance can be passed wherever any of them
 * is expected, but only the methods matching how it was built will cast successfully.
 */
class DispatchHandler :
    CompleterResolver,
    StateObserver,
    ConditionCheck,
    w1_2,
    t3,
    w3_2,
    r3_2,
    IterationFinishedCallback,
    ListenerEvent,
    SurfaceProviderCallback,
    CompletionListener,
    TaskContinuation,
    ComponentFactory,
    ValueConsumer,
    CriticalSection,
    FailureListener,
    ResultCallback {

    /**
     * The values checked are 1, 3 and 18 in attach, 6 and 7 in e, 8 in j, 23 in create, 26 in
     * execute, 10 in accept and 2 in observe. Any other value falls into that method's else
     * branch, so an unexpected kind is never rejected, only routed to the default.
     */
    val kind: Int

    /**
     * Typed Any?, so the cast in each branch is the only check that the right object was stored.
     */
    val source: Any?

    val context: Any?

    constructor(
        kind: Int,
        source: Any?,
        context: Any?,
    ) {
        // Stored as given with no validation, which pushes every type check to the callback that
        // later reads them.
        this.kind = kind
        this.source = source
        this.context = context
    }

    /**
     * Always sets kind 18, the waitForCaptureResult branch of attach, and the owner argument is
     * not kept.
     */
    constructor(
        owner: PreviewOwner?,
        source: CaptureController?,
        context: ArrayList<*>?,
    ) {
        this.kind = 18
        this.source = source
        this.context = context
    }

    override fun attach(p: FutureCompleter): Any? {
        // Each branch hands p to something that will complete it later and returns a label string
        // naming the operation.
        return when (kind) {
            1 -> {
                val initializer = source as CameraInitializer
                val c = context as Context
                val executor: Executor = initializer.executor
                // The time is read on the calling thread before the task is queued and is passed
                // into InitTask together with p and the same executor.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(InitTask(initializer, c, executor, 1, p, elapsedRealtime))
                "CameraX initInternal"
            }
            3 -> {
                val r = source as SurfaceRequestHandle
                // The AtomicReference receives p so its holder can reach the completer later, and
                // set replaces any earlier value. The hashCode in the label tells requests apart.
                val effectReference = context as AtomicReference<Any?>
                effectReference.set(p)
                "SurfaceRequest-surface-recreation(${r.hashCode()})"
            }
            18 -> {
                val controller = source as CaptureController
                val callbacks = context as ArrayList<Any?>
                // Each call appends one more callback to the caller's list before registering it
                // on the default executor, and the list is never cleared here.
                val callback = CaptureResultCallback(p, controller)
                callbacks.add(callback)
                controller.addCaptureCallback(CameraExecutors.defaultExecutor(), callback)
                "waitForCaptureResult"
            }
            else -> {
                // Reached for every kind other than 1, 3 and 18. Completion of the surface
                // hand-off is routed through a CompleterCallback built with 4 and p.
                val requestReference = source as TextureViewSurface
                val surface = context as Surface
                CameraLog.isLoggable("TextureViewImpl")
                requestReference.surfaceRequest.provideSurface(
                    surface, CameraExecutors.defaultExecutor(), CompleterCallback(4, p)
                )
                "provideSurface[request=" + requestReference.surfaceRequest + " surface=" + surface + "]"
            }
        }
    }

    override fun onSurfaceRequested(foo: SurfaceRequestHandle) {
        // Every request is answered one way or the other: sink.p is provided when it is non-null,
        // and otherwise the request is declined with willNotProvideSurface.
        val sink = source as b1_2
        val executor = context as t0
        val surface = sink.p
        if (surface != null) {
            foo.provideSurface(surface, executor, s0_2())
            return
        }
        foo.willNotProvideSurface()
    }

    override fun e(foo: l1_2?) {
        // The comparisons use ===, so an equal but distinct object does not trigger scopes.o().
        // Kinds 6 and 7 compare against source itself, while all others compare against
        // replaySession.e.
        when (kind) {
            6 -> {
                val options = source as j6_2
                val scopes = context as a1_2
                if (foo === options) {
                    scopes.o()
                }
            }
            7 -> {
                val options = source as l1_2?
                val scopes = context as a1_2
                if (foo === options) {
                    scopes.o()
                }
            }
            else -> {
                val replaySession = source as f_2
                val scopes = context as a1_2
                if (foo === replaySession.e) {
                    scopes.o()
                }
            }
        }
    }

    override fun j(foo: a1_2) {
        // Kind 8 wraps the integration and transaction in io.sentry.android.core.e_2, while any
        // other kind wraps the listener in a SwitchCallback tagged 4. Either way the result goes
        // to foo.G.
        when (kind) {
            8 -> {
                val integration = source as ActivityLifecycleIntegration
                val transaction = context as l1_2?
                foo.G(io.sentry.android.core.e_2(integration, foo, transaction))
            }
            else -> {
                val listener = source as f_2
                val transaction = context as l1_2?
                foo.G(SwitchCallback(listener, foo, transaction, 4))
            }
        }
    }

    override fun create(foo: ComponentContainer): Any? {
        when (kind) {
            23 -> {
                val platform = source as String
                val metaData = context as VersionExtractor
                // From here on the local context shadows the property, so context means the
                // Android Context taken from the container and the property is reached only
                // through metaData.
                val context = foo.get(Context::class.java) as Context

                // metaData.kind chooses among target SDK (17), min SDK (18), device type (19) or
                // installer (anything else). A null application info gives "". The device checks
                // run in order, so a device with both the television and watch features yields
                // "tv", and "embedded" is only considered on API 26 or later.
                val installerName =
                    when (metaData.kind) {
                        17 -> {
                            context.getApplicationInfo()?.targetSdkVersion?.toString().orEmpty()
                        }
                        18 -> {
                            context.getApplicationInfo()?.minSdkVersion?.toString().orEmpty()
                        }
                        19 -> {
                            val sdk = Build.VERSION.SDK_INT
                            if (context.getPackageManager()
                                    .hasSystemFeature("android.hardware.type.television")
                            ) {
                                "tv"
                            } else if (context.getPackageManager()
                                    .hasSystemFeature("android.hardware.type.watch")
                            ) {
                                "watch"
                            } else if (context.getPackageManager()
                                    .hasSystemFeature("android.hardware.type.automotive")
                            ) {
                                "auto"
                            } else if (sdk >= 26
                                && context.getPackageManager()
                                    .hasSystemFeature(
                                        "android.hardware.type.embedded"
                                    )
                            ) {
                                "embedded"
                            } else {
                                ""
                            }
                        }
                        else -> {
                            val installerPackageName =
                                context.getPackageManager()
                                    .getInstallerPackageName(context.getPackageName())

                            // When the package manager reports no installer for this package, the
                            // value is "" rather than null.
                            if (installerPackageName != null) {
                                FirebaseCommonRegistrar.a(installerPackageName)
                            } else {
                                ""
                            }
                        }
                    }

                // Pairs the platform string with whichever value the metaData.kind switch
                // produced.
                return LibraryVersion(platform, installerName)
            }
            else -> {
                val sectionName = source as String
                val dataCollectionHelper = context as ComponentDefinition

                // The finally block ends the trace section even when the factory throws, keeping
                // begin and end balanced on this thread.
                return try {
                    Trace.beginSection(sectionName)
                    dataCollectionHelper.factory.create(foo)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    override fun onResult(result: Any?) {
        // The pending callback is cleared before the map is processed, so a second result finds
        // null and returns early. An empty map invokes the callback with an empty list. Statuses
        // follow the map's iteration order and carry no keys.
        val requester = source as PermissionRequester
        val activity: Activity = context as MainActivity
        val map = result as Map<*, *>
        val callback = requester.pendingCallback as PermissionCallback? ?: return
        requester.pendingCallback = null
        val list = ArrayList<PermissionStatus>(map.size)
        for (entry in map.entries) {
            val key = entry.key as String
            val status: PermissionStatus
            if (entry.value as Boolean) {
                status = PermissionStatus.Granted
            } else {
                val sdk = Build.VERSION.SDK_INT
                val showRationale: Boolean
                // Before API 33, POST_NOTIFICATIONS is not a runtime permission, so a denial is
                // reported without asking the activity.
                if (sdk < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", key)) {
                    showRationale = false
                } else if (sdk >= 32) {
                    showRationale = activity.shouldShowRequestPermissionRationale(key)
                } else if (sdk == 31) {
                    // On API 31 the rationale is read reflectively from the PackageManager,
                    // falling back to the activity when that fails.
                    showRationale = try {
                        val packageManager = activity.application.packageManager
                        PackageManager::class.java
                            .getMethod("shouldShowRequestPermissionRationale", String::class.java)
                            .invoke(packageManager, key) as Boolean
                    } catch (e: NoSuchMethodException) {
                        activity.shouldShowRequestPermissionRationale(key)
                    } catch (e: InvocationTargetException) {
                        activity.shouldShowRequestPermissionRationale(key)
                    } catch (e: IllegalAccessException) {
                        activity.shouldShowRequestPermissionRationale(key)
                    }
                } else {
                    showRationale = activity.shouldShowRequestPermissionRationale(key)
                }
                // A denial with rationale still allowed maps to Denied. A denial where no
                // rationale may be shown, for example after the user chose not to be asked again,
                // maps to DeniedForever.
                status = if (showRationale) PermissionStatus.Denied else PermissionStatus.DeniedForever
            }
            list.add(status)
        }
        callback.invoke(list)
    }

    override fun then(task: TaskHandle?): Any? {
        // The removal runs while holding pending's monitor. The task is returned unchanged as the
        // continuation result, and a null key is passed to remove as is.
        val pending = source as PendingRequests
        val key = context as String?
        synchronized(pending) {
            (pending.requests as KeyMap).remove(key)
            return task
        }
    }

    override fun a(foo: PropagationData) {
        // The body runs only while baggage.e is true and ends by setting it to false, so later
        // calls with the same baggage do nothing.
        val span = source as a1_2
        val options = context as SentryOptions
        val baggage = foo.baggage as io.sentry.c_2
        if (baggage.e) {
            val traceContext = span.v()
            val replayId = span.t()
            baggage.b(
                "sentry-trace_id",
                (traceContext.traceId as SentryId).toString()
            )
            baggage.b(
                "sentry-public_key",
                options.retrieveParsedDsn().b
            )
            baggage.b("sentry-release", options.getRelease())
            baggage.b(
                "sentry-environment", options.getEnvironment()
            )
            // The replay id is passed on only when span.t() returned something other than
            // SentryId.EMPTY_ID.
            if (SentryId.EMPTY_ID != replayId) {
                baggage.b(
                    "sentry-replay_id", replayId.toString()
                )
            }
            baggage.b("sentry-transaction", null)
            if (baggage.e) {
                baggage.c = null
            }
            baggage.b("sentry-sampled", null)
            baggage.e = false
        }
    }

    override fun g(): Any? {
        // The cast result is discarded, so it only asserts the type of source.
        source as NumberValueReader
        val jsonReader = context as c2_2
        // Tries W(), then P(), then Y() on jsonReader.b, each attempted only when the previous one
        // threw. An exception from Y() propagates to the caller.
        return try {
            (jsonReader.b as io.sentry.vendor.gson.stream.a_2).W()
        } catch (e: Exception) {
            val number: Number = try {
                (jsonReader.b as io.sentry.vendor.gson.stream.a_2).P()
            } catch (e1: Exception) {
                (jsonReader.b as io.sentry.vendor.gson.stream.a_2).Y()
            }
            number
        }
    }

    /**
     * The task argument is ignored, and the stored Intent, which may be null, is passed to
     * complete.
     */
    override fun onComplete(task: TaskHandle?) {
        (source as IntentCompletion).complete(
            context as Intent?
        )
    }

    /**
     * FailureResult(e) is sent on auth.b's channel before the resource is closed, so if send
     * throws, close is not reached.
     */
    override fun onFailure(e: Exception) {
        val auth = source as org.maplibre.android.maps.b_2
        val hiddenUid: ClosableResource = context as FrameResource
        eq.a_2.a(-1124373076627071L)
        eq.a_2.a(-1124381666561663L)
        e.toString()
        (auth.b as ResultChannel).send(FailureResult(e))
        hiddenUid.close()
    }

    override fun execute(): Any? {
        // Returns null in every branch.
        when (kind) {
            26 -> {
                val h = source as org.maplibre.android.maps.b_2
                val messages = context as Iterable<*>
                val store = h.c as SqlEventStore
                // An empty iterable skips the statement entirely, so nothing is compiled when
                // there are no ids to remove.
                if (messages.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + SqlEventStore.toIdList(messages)
                    store.database().compileStatement(statement).execute()
                }
            }
            else -> {
                val h = source as org.maplibre.android.maps.b_2
                val payloadsToDiscard = context as HashMap<*, *>
                // Every entry records one drop with reason INVALID_PAYLOD. For example, {"x" to 3}
                // records a count of 3 under key "x". Values must be Int, since the cast to Int
                // runs before the widening to Long.
                for ((key, value) in payloadsToDiscard) {
                    val metricsStore = h.i as HealthMetricsStore
                    val count = (value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    (metricsStore as SqlEventStore).recordDrop(count, reason, key as String?)
                }
            }
        }
        return null
    }

    /**
     * Kind 10 logs the timestamp, then writes it as text to last_anr_report in the cache
     * directory, replacing any earlier contents because the stream is not opened in append mode.
     */
    override fun accept(value: Any?) {
        when (kind) {
            10 -> {
                val cache: io.sentry.cache.c_2 = source as io.sentry.android.core.cache.a_2
                val options: SentryOptions = context as SentryAndroidOptions
                val args = arrayOfNulls<Any>(1)
                val timestamp = (value as y_2).d
                args[0] = timestamp
                val logger: ILogger = options.logger
                val level = SentryLevel.DEBUG
                logger.log(level, "Writing last reported ANR marker with timestamp %d", *args)

                val cacheOptions = cache.a
                val cacheDirPath = cacheOptions.cacheDirPath
                // A null cache directory is logged and skipped, so no marker is written, but the
                // earlier debug line has already been emitted.
                if (cacheDirPath == null) {
                    cacheOptions.logger.log(level, "Cache dir path is null, the ANR marker will not be written")
                } else {
                    val anrMarker = File(cacheDirPath, "last_anr_report")
                    // The use block closes the stream even when a write fails. Any Throwable is
                    // logged at ERROR and not rethrown.
                    try {
                        FileOutputStream(anrMarker).use { outputStream ->
                            outputStream.write(timestamp.toString().toByteArray(io.sentry.cache.c_2.i))
                            outputStream.flush()
                        }
                    } catch (e: Throwable) {
                        cacheOptions.logger.log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e)
                    }
                }
            }
            else -> {
                // Forwards this dispatcher's windowIndex and periodId, together with the stored
                // LoadData, which may be null, to the listener passed in as value.
                val compute = source as EventDispatcher
                val context = context as LoadData?
                val keyForm = value as SourceEventListener
                keyForm.onLoadEvent(compute.windowIndex, compute.periodId, context)
            }
        }
    }

    /**
     * The state argument is ignored, and the stored source is handed to the stored observer
     * instead. Kind 2 and the default differ only in the type source is cast to.
     */
    override fun observe(state: ObservedState?) {
        when (kind) {
            2 -> {
                val trackingValue = source as LiveCameraState
                val callback = context as StateObserver
                callback.observe(trackingValue)
            }
            else -> {
                val trackingValue = source as TrackedState
                val callback = context as StateObserver
                callback.observe(trackingValue)
            }
        }
    }

    /**
     * Once finished is true, it returns true without touching the stepper or window again.
     */
    override fun check(): Boolean {
        val stepper = source as StepController
        val window = context as StepWindow
        if (!stepper.finished) {
            stepper.refresh()
            // The window start is re-resolved against the stepper's clock on every unfinished
            // call. For example, a start resolving to 1000 with duration 500 makes step target
            // 1500, and a false result from step marks the stepper finished.
            window.start = StepWindow.resolve(stepper.clock, window.start)
            val start = window.start
            stepper.finished = !stepper.step(stepper.target, start + window.duration)
        }
        return stepper.finished
    }

    override fun onIterationFinished(foo1: Any?, foo2: EventFlags) {
        val compute = source as AnalyticsCollector
        val context = context as PlayerHandle?
        val uriForm = foo1 as AnalyticsListener
        // Every flag id in foo2 must already have an entry in eventTimes, because a missing one
        // makes the non-null cast throw.
        val idToRenderer = compute.eventTimes
        val builder = EventBundle()
        builder.flags = foo2
        val ids = foo2.flags
        // Sized to the flag count, and filled in flag order so each id maps to its recorded
        // EventTime.
        val fieldStates = SparseArray<EventTime>(ids.size())
        for (i in 0 until ids.size()) {
            val fieldId = foo2.flagAt(i)
            val currentRenderer = idToRenderer.get(fieldId) as EventTime
            fieldStates.append(fieldId, currentRenderer)
        }
        builder.eventTimes = fieldStates
        (uriForm as MetricsListener).onEvents(context, builder)
    }

    override fun invoke(listener: Any?) {
        val eventTime = source as EventTime
        val loadData = context as LoadData
        val metricsListener = listener as MetricsListener
        val periodId = eventTime.mediaPeriodId
        // Nothing happens when mediaPeriodId is null. Otherwise format must be non-null, or the !!
        // throws.
        if (periodId != null) {
            val format = loadData.format!!
            val sessionId = metricsListener.sessionManager.sessionIdFor(eventTime.timeline, periodId)
            val pending = EventBundle(format, sessionId)
            // Track types 0 and 2 share one pending slot.
            when (loadData.trackType) {
                0, 2 -> metricsListener.pendingDefaultFormat = pending
                1 -> metricsListener.pendingType1Format = pending
                3 -> metricsListener.pendingType3Format = pending
            }
        }
    }
}
