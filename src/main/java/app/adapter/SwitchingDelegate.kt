/*
 * Routes many unrelated callback interfaces through one class. Each override casts `target` to the
 * type that override expects and forwards to it, and several overrides branch on the integer
 * `type` to choose among targets. An instance holds only `type` and `target`, so all shared state
 * lives in the target objects (locks, counters, futures, atomics). A call whose `type` does not
 * match the target's actual class fails with ClassCastException. Some branches lock the target's
 * own lock object before touching its fields.
 */
package app.adapter

import android.view.View
import app.audio.AudioSource
import app.callback.CallbackRunnable
import app.camera.AttendanceType
import app.camera.CameraRuntime
import app.camera.FormState
import app.camera.RequestCounter
import app.cameracore.CameraHandle
import app.cameracore.FrameListener
import app.cameracore.FrameRequest
import app.cameracore.StreamOutput
import app.cameracore.TagBundle
import app.capture.StreamListener
import app.completer.Completer
import app.completer.CompleterResolver
import app.compose.StateHolder
import app.concurrent.ExecutorProvider
import app.converter.EntryConverter
import app.core.ReleaseGuard
import app.core.RequestListener
import app.datastore.TaskFunction
import app.extract.SampleMeasurer
import app.format.FormatParser
import app.format.FormatReader
import app.formatmeta.FormatInfo
import app.function.UnaryFunction
import app.future.AsyncTransform
import app.future.ImmediateFuture
import app.futurebuild.FutureFactory
import app.graphics.InsetValues
import app.handlers.DispatchHandler
import app.lambda.LambdaDispatcher
import app.listenable.PendingResult
import app.media.SeiReader
import app.media.StreamInfo
import app.media.TimeMapper
import app.mediautil.MediaUtil
import app.mediautil.ParsableData
import app.payload.PayloadConsumer
import app.release.ReleaseRunnable
import app.result.ResultCallback
import app.task.TaskRunnable
import app.text.TextHelpers
import app.tracks.TrackOutputs
import app.view.InsetsListener
import app.view.WindowInsetsData
import io.sentry.SentryLevel
import io.sentry.a1_2
import io.sentry.android.core.i0_2
import io.sentry.android.core.k0_2
import io.sentry.android.core.p0_2
import io.sentry.android.core.q0_2
import io.sentry.android.replay.capture.o
import io.sentry.j6_2
import io.sentry.l1_2
import io.sentry.m6_2
import io.sentry.o6_2
import io.sentry.w3_2
import java.io.File
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

// Implements many callback interfaces at once; `type` selects which behaviour applies to `target`.
class SwitchingDelegate(
    @JvmField val type: Int,
    @JvmField val target: Any?
) : InsetsListener, AsyncTransform, CompleterResolver, TimeMapper, SampleMeasurer, PayloadConsumer,
    ResultCallback, FormState, FrameListener,
    o6_2, w3_2, io.sentry.util.runtime.a_2, io.sentry.util.d_2 {

    // The middle argument is not stored.
    constructor(type: Int, ignored: Any?, target: Any?) : this(type, target)

    /**
     * Forwards the call unchanged, since the target must itself be a FormState; `type` is not
     * consulted.
     */
    override fun accept(role: AttendanceType) {
        (target as FormState).accept(role)
    }

    /**
     * The result is whatever the dispatcher returns, cast to PendingResult, so any other return
     * value throws ClassCastException.
     */
    override fun apply(o: Any?): PendingResult {
        return (target as LambdaDispatcher).invoke(o) as PendingResult
    }

    override fun measure(i: Int, format: FormatInfo): Int {
        // Type 5 reads through a FormatParser and passes the format along; every other type
        // ignores the format and reads through a FormatReader. Both pass 0 as the first argument
        // and i as the second.
        return when (type) {
            5 -> {
                (target as FormatParser).read(0, i, format)
            }
            else -> {
                (target as FormatReader).read(0, i)
            }
        }
    }

    /**
     * The holder's value is read at call time, so replacing the held function changes which one
     * receives later values.
     */
    override fun notifyValue(obj: Any?) {
        ((target as StateHolder).value as UnaryFunction).invoke(obj)
    }

    /**
     * Hands span to job.q when that is non-null, then decides between calling job.p() and
     * job.u(...), or doing nothing.
     */
    override fun d(span: m6_2) {
        val job = target as j6_2
        job.q?.b(span)
        val launchData = job.f
        val finishState = job.r
        // When finishState.g is set, p() runs. The exception is when finishState.f is true and
        // some child in job.c has f false and b null; in that case the method returns without
        // further work.
        if (finishState.g != null) {
            if (finishState.f) {
                val iterator = job.c.listIterator()
                while (iterator.hasNext()) {
                    val child = iterator.next() as m6_2
                    if (!child.f && child.b == null) {
                        return
                    }
                }
            }
            job.p()
            return
        }
        // This is reached only when finishState.g is null, and then u is called with launchData.b
        // only if launchData.a is true.
        if (launchData.a) {
            job.u(launchData.b, null)
        }
    }

    /**
     * Multiplies by sampleRate, divides by 1,000,000 and clamps to [0, totalSamples − 1]. For
     * example, 500000 with a sampleRate of 44100 gives 22050, and a negative timestamp gives 0.
     */
    override fun scaleTimestamp(timestamp: Long): Long {
        val streamInfo = target as StreamInfo
        return MediaUtil.constrain(timestamp * streamInfo.sampleRate / 1000000L, 0L, streamInfo.totalSamples - 1L)
    }

    override fun f(): Any? {
        // Every type except 26 builds a breadcrumb queue for the cache target. Type 26 instead
        // returns the serializer from another target's options.
        if (type != 26) {
            val observer = target as io.sentry.cache.f_2
            val options = observer.a
            // When no scope cache path can be derived, the method logs at INFO and returns b_2()
            // in place of a file-backed queue.
            val scopePath = io.sentry.cache.a_2.b(options, ".scope-cache")
            return if (scopePath == null) {
                options.logger.log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
                io.sentry.cache.tape.b_2()
            } else {
                val tapeFile = File(scopePath, "breadcrumbs.json")
                val queue = try {
                    val maxBreadcrumbs = options.maxBreadcrumbs
                    val queueAccess = io.sentry.cache.tape.h_2.J(tapeFile)
                    // If building the queue throws, the already opened access handle is closed
                    // before rethrowing, so it is not left open.
                    try {
                        io.sentry.cache.tape.h_2(tapeFile, queueAccess, maxBreadcrumbs)
                    } catch (t: Throwable) {
                        queueAccess.close()
                        throw t
                    }
                } catch (e: IOException) {
                    // An IOException on the first attempt deletes breadcrumbs.json and retries
                    // once from a fresh file. A second IOException logs at ERROR and returns
                    // b_2().
                    tapeFile.delete()
                    try {
                        val maxBreadcrumbs = options.maxBreadcrumbs
                        val queueAccess = io.sentry.cache.tape.h_2.J(tapeFile)
                        try {
                            io.sentry.cache.tape.h_2(tapeFile, queueAccess, maxBreadcrumbs)
                        } catch (t: Throwable) {
                            queueAccess.close()
                            throw t
                        }
                    } catch (e2: IOException) {
                        options.logger.log(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e2)
                        return io.sentry.cache.tape.b_2()
                    }
                }
                // The queue is wrapped in an EntryConverter of kind 10 bound to the observer.
                io.sentry.cache.tape.d_2(queue, EntryConverter(10, observer))
            }
        }
        // Reached only for type 26.
        return (target as io.sentry.cache.c_2).a.serializer
    }

    override fun scheduleAt(index: Long, task: ParsableData) {
        // Type 7 reads messages and any other type reads user data; both write into the target's
        // track outputs for the given index.
        if (type != 7) {
            SeiReader.readUserData(index, task, (target as TrackOutputs).outputs)
        } else {
            SeiReader.readMessages(index, task, (target as TrackOutputs).outputs)
        }
    }

    override fun onStart(sentryEvent: FrameRequest) {
        val g1Target = target as RequestCounter
        // The pending count is raised under the lock before submit is called, so the request is
        // counted before submit runs. Submit itself runs outside the lock.
        synchronized(g1Target.lock) {
            g1Target.pendingCount++
        }
        g1Target.submit(sentryEvent)
    }

    override fun j(scope: a1_2) {
        // Each type adapts this scope callback to a different target. Types not listed treat the
        // target as a TaskFunction and pass it the scope.
        when (type) {
            17 -> {
                // Registers, through scope.G, a DispatchHandler of kind 7 that carries the target
                // and this scope.
                scope.G(DispatchHandler(7, target as l1_2, scope))
            }
            21 -> {
                val startTimestamp = (target as q0_2).a
                // The start time is recorded only while the stored value is still 0, by copying
                // the time of a clone of session.a. After that, later calls leave it unchanged. If
                // scope.q() or its a is null, nothing is stored and the next call tries again.
                if (startTimestamp.get() == 0L) {
                    val session = scope.q()
                    if (session != null && session.a?.clone() != null) {
                        startTimestamp.set((if (session.a != null) session.a!!.clone() as java.util.Date else null)!!.time)
                    }
                }
            }
            22 -> {
                val gestureTarget = target as AtomicBoolean
                // Sets the flag to true once scope.q() has a non-null a; this code never resets
                // it.
                scope.q()?.a?.takeIf { it != null }?.let {
                    gestureTarget.set(true)
                }
            }
            23 -> {
                // Same pattern as type 17, but with a DispatchHandler of kind 12.
                scope.G(DispatchHandler(12, target as io.sentry.android.core.internal.gestures.f_2, scope))
            }
            24 -> {
                // Passes the target's i() result to scope.f.
                scope.f((target as io.sentry.android.replay.capture.f_2).i())
            }
            25 -> {
                // Does the same as type 24 and also tracks screen changes. The screen name comes
                // from F() through TextHelpers.substringAfterLast on '.', or is null when F()
                // returns null.
                val captureTarget = target as o
                scope.f(captureTarget.i())
                val viewHierarchy = scope.F()
                val screenName = viewHierarchy?.let {
                    TextHelpers.substringAfterLast('.', it, it)
                }
                val screenManager = captureTarget.l
                val screenProperty = io.sentry.android.replay.capture.c_2.q[2]
                // getAndSet swaps in the new name atomically, so only a call that actually changes
                // the stored name builds a change. Repeating the same name, including null after
                // null, does nothing.
                val previous = screenManager.b.getAndSet(screenName)
                if (previous != screenName) {
                    val change = io.sentry.android.replay.capture.a_2(previous, screenName, screenManager.d, 3)
                    val strategy = screenManager.c
                    val options = strategy.a
                    // When threadChecker.c() returns true, the change is submitted to the
                    // strategy's scheduled executor. Otherwise it runs inline here, and any
                    // throwable is logged at ERROR instead of being propagated.
                    if (options.threadChecker.c()) {
                        (strategy.e.value as ScheduledExecutorService)
                            .submit(
                                io.sentry.android.replay.util.d_2(
                                    CallbackRunnable(16, change),
                                    "CaptureStrategy.runInBackground"
                                )
                            )
                    } else {
                        try {
                            change.invoke()
                        } catch (e: Throwable) {
                            options.logger.log(
                                SentryLevel.ERROR,
                                "Failed to execute task CaptureStrategy.runInBackground",
                                e
                            )
                        }
                    }
                }
            }
            else -> {
                val taskFunction = target as TaskFunction
                taskFunction.invoke(scope)
            }
        }
    }

    override fun onComplete(p0: Completer): Any {
        // Each branch ties the completer p0 to a target and returns a text label.
        return when (type) {
            2 -> {
                val videoCapture = target as StreamOutput
                // Stores p0's hash under the stream-update tag and attaches a StreamListener to
                // the session. That listener shares its isReleased flag with a ReleaseGuard added
                // to p0 on a direct executor. The label shows the hash in hex, so a hash of 255
                // gives the tag followed by "[0xff]".
                val tag = "androidx.camera.video.VideoCapture.streamUpdate"
                (videoCapture.session.tagBundle as TagBundle).tags.put(tag, p0.hashCode())
                val isReleased = AtomicBoolean(false)
                val listener = StreamListener(isReleased, p0, videoCapture)
                p0.addListener(ReleaseGuard(isReleased, videoCapture, listener, 2), ExecutorProvider.direct())
                videoCapture.session.attach(listener)
                String.format("%s[0x%x]", tag, p0.hashCode())
            }
            4 -> {
                val req = target as RequestListener
                // Only stores the completer on the listener.
                req.completer = p0
                "RequestCompleteListener[$req]"
            }
            10 -> {
                val source = target as AudioSource
                // Release work is posted to the source's own executor as TaskRunnable kind 11
                // carrying p0.
                source.executor.execute(TaskRunnable(11, source, p0))
                "AudioSource-release"
            }
            else -> {
                // Resets the tracker, then obtains a deinit future under the repository lock. When
                // that future completes, TaskRunnable kind 17 with p0 runs on the runtime's
                // executor.
                val target = target as CameraRuntime
                target.tracker.reset()
                val manager = target.repository
                synchronized(manager.lock) {
                    val lifecycleManager = manager.cameras
                    // With no cameras, the existing deinit future is reused if there is one;
                    // otherwise ImmediateFuture.EMPTY is returned.
                    if (lifecycleManager.isEmpty()) {
                        manager.deinitFuture ?: ImmediateFuture.EMPTY
                    } else {
                        var shutdownInternal = manager.deinitFuture
                        // The deinit future is created once and cached on the repository, so a
                        // later call while cameras remain gets the same future.
                        if (shutdownInternal == null) {
                            shutdownInternal = FutureFactory.create(io.sentry.util.f_2(14, manager))
                            manager.deinitFuture = shutdownInternal
                        }
                        // Cameras move to releasingCameras before release is requested, and each
                        // release future runs a ReleaseRunnable of kind 8 on completion. The map
                        // is then cleared, so a later call finds no cameras to release.
                        manager.releasingCameras.addAll(lifecycleManager.values)
                        for (cameraInternal in manager.cameras.values as Collection<CameraHandle>) {
                            cameraInternal.release()
                                .addListener(ReleaseRunnable(8, manager, cameraInternal), ExecutorProvider.direct())
                        }
                        manager.cameras.clear()
                        shutdownInternal
                    }
                }.addListener(TaskRunnable(17, target, p0), target.executor)
                "CameraX shutdownInternal"
            }
        }
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsData): WindowInsetsData {
        val dispatcher = target as InsetsDispatcher
        val callbacks = dispatcher.callbacks
        // Each combined value merges the insets for masks 519 and 64, taken once from the visible
        // insets and once from the stable insets.
        val visibleInsets = InsetValues.combine(insets.impl.insetsOf(519), insets.impl.insetsOf(64))
        val stableInsets = InsetValues.combine(insets.impl.stableInsetsOf(519), insets.impl.stableInsetsOf(64))
        // When both combined values equal the stored ones, nothing is dispatched. The insets
        // object is always returned unchanged.
        if (visibleInsets == dispatcher.insets && stableInsets == dispatcher.stableInsets) {
            return insets
        }
        dispatcher.insets = visibleInsets
        dispatcher.stableInsets = stableInsets
        // Callbacks are updated and dispatched from last to first.
        for (i in callbacks.size - 1 downTo 0) {
            val callback = callbacks[i] as InsetsCallback
            callback.insets = visibleInsets
            callback.stableInsets = stableInsets
            callback.dispatch()
        }
        return insets
    }

    override fun run(): Any? {
        // Each branch passes the target's a field to p0_2.a; types other than 18 and 19 expect a
        // k0_2.
        return when (type) {
            18 -> p0_2.a((target as io.sentry.android.core.w_2).a)
            19 -> p0_2.a((target as i0_2).a)
            else -> p0_2.a((target as k0_2).a)
        }
    }
}
