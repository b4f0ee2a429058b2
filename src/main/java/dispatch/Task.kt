/*
 * Bundles many unrelated short jobs into one Runnable. The constructor stores an integer kind plus
 * a target and an argument, and run() switches on the kind, casts both objects to the types that
 * branch expects and performs one action. The actions include posting renderer events, binding a
 * camera preview, releasing GL resources, removing observers, handing observed values to observers
 * or completers, wiring a surface processor and emitting view state. No branch shares state with
 * another; each call works only on its three constructor values, and a kind paired with the wrong
 * objects fails with ClassCastException.
 */
package dispatch

import analytics.ListenerCall

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CaptureRequest
import android.opengl.GLES20
import android.os.Build
import android.util.Range
import android.util.Size
import android.view.Surface

import androidx.lifecycle.i0_2

import binding.StateBinding

import callback.ValueCallback

import callbacks.Callback

import camera.CameraChooser
import camera.FrameRequest
import camera.OutputEvent

import cameraimpl.CameraHandle
import cameraimpl.CameraRepository
import cameraimpl.DataObserver
import cameraimpl.FixedSource
import cameraimpl.ObservedResult
import cameraimpl.OutputOptions
import cameraimpl.StateObserver
import cameraimpl.StateSource

import capture.CaptureOptions

import collection.LinkedEntry

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging

import concurrent.Completer

import control.StateController

import app.core.DeferredTask

import effects.CancelCallback
import effects.OutputSurface
import effects.SurfaceProcessor
import effects.SurfaceReleaseCallback

import extender.CaptureExtender

import extractor.SeekIndex

import flow.BufferedSender
import flow.Receiver

import app.network2.SurfaceCallback

import glutil.GlChecks

import holder.Carrier

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import livedata.LiveDataSource

import livekit.org.webrtc.b1_2
import livekit.org.webrtc.n1
import livekit.org.webrtc.r0_2
import livekit.org.webrtc.r1_2
import livekit.org.webrtc.y0_2

import media.MediaPeriodKey
import media.ProgressivePeriod

import mediautil.ValueConsumer

import messaging.MessageHandler
import messaging.TokenFetcher

import player.DecoderStats

import preview.PreviewBuilder

import render.OutputNode
import render.SurfaceProvisioner

import resolution.AspectStrategy
import resolution.ResolutionSelection
import resolution.SizeStrategy

import screen.ViewState

import state.MergedLiveData

import tasks.ResultSink
import tasks.ValueBox

import token.CancelToken

/**
 * Runnable that performs one of several small tasks, selected by [kind], on [target] with [argument].
 */
class Task(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : Runnable {

    /**
     * Shorthand for kind 24: run() later invokes block only if the token is not cancelled by then.
     */
    constructor(token: CancelToken, block: () -> Unit) : this(24, token, block)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Every branch uses unchecked casts, so the caller must pair each kind with matching
        // objects, e.g. Task(5, executor, runnable) for the executor step.
        when (kind) {
            0 -> {
                val events = target as RendererEvents
                // The empty synchronized block only enters and leaves the stats monitor, so it
                // waits for any thread holding that lock and makes that thread's writes visible
                // before the event is sent.
                synchronized(argument as DecoderStats) {}
                val listener = events.listener
                val collector = listener.player.analytics
                // Sends event 1013 with a ListenerCall of kind 21, timed against the period the
                // player is currently reading.
                collector.sendEvent(
                    collector.createEventTime(collector.periodQueue.readingPeriod as MediaPeriodKey),
                    1013,
                    ListenerCall(21)
                )
            }
            1 -> {
                val box = target as ValueBox
                val update = argument as RendererUpdate
                // When the renderer's events have no handler the update is dropped silently;
                // otherwise it is reposted as EventTask kind 2 on that handler.
                val events = (box.value as MediaRenderer).events
                val handler = events.handler
                if (handler != null) {
                    handler.post(EventTask(events, update, 2))
                }
            }
            2 -> {
                val capturer = target as b1_2
                val selector = argument as CameraChooser
                // The preview's target size is the selected format's width and height when
                // capturer.v is set, else capturer.g and capturer.h; e.g. a 1280x720 format yields
                // Size(1280, 720) under RESOLUTION_SELECTOR.
                val builder = PreviewBuilder(2)
                val options = builder.config
                val aspect = AspectStrategy.DEFAULT
                val format = capturer.v
                val width = if (format != null) format.a else capturer.g
                val height = if (format != null) format.b else capturer.h
                val size = Size(width, height)
                val sizeStrategy = SizeStrategy(size)
                val selection = ResolutionSelection(aspect, sizeStrategy)
                options.insert(OutputOptions.RESOLUTION_SELECTOR, selection)
                // 0 and 1 are the Camera2 OFF and ON values used below for the auto-exposure and
                // stabilization modes.
                val off = 0
                val on = 1
                val extender = CaptureExtender(15, false)
                extender.builder = builder
                val physicalCameraId = capturer.d().b
                // A physical camera id is only applied on API 28 and above.
                if (physicalCameraId != null && Build.VERSION.SDK_INT >= 28) {
                    options.insert(CaptureOptions.PHYSICAL_CAMERA_ID, physicalCameraId)
                }
                val captureFormat = capturer.v
                if (captureFormat != null) {
                    val framerate = captureFormat.c
                    // Both frame-rate bounds are divided by capturer.u with integer division; e.g.
                    // bounds 15000 and 30000 with a divisor of 1000 give Range(15, 30).
                    extender.setCaptureOption(
                        CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                        Range(framerate.a / capturer.u, framerate.b / capturer.u)
                    )
                    // Auto-exposure is forced on and unlocked together with the target frame-rate
                    // range.
                    extender.setCaptureOption(CaptureRequest.CONTROL_AE_MODE, on)
                    extender.setCaptureOption(CaptureRequest.CONTROL_AE_LOCK, false)
                    // Only one stabilization kind is enabled: OPTICAL turns on lens stabilization
                    // and forces video stabilization off, VIDEO does the reverse, and any other
                    // value sets neither.
                    when (capturer.w) {
                        y0_2.OPTICAL -> {
                            extender.setCaptureOption(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, on)
                            extender.setCaptureOption(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, off)
                        }
                        y0_2.VIDEO -> {
                            extender.setCaptureOption(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, on)
                            extender.setCaptureOption(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, off)
                        }
                        else -> {}
                    }
                }
                val preview = builder.build()
                preview.setSurfaceProvider(capturer.n)
                // All earlier bindings are dropped before the new preview is bound with the
                // selector and the spread capturer.j array; the result is stored in capturer.o
                // before r0_2 kind 3 is posted on capturer.l.
                capturer.m.cameras.unbindAll()
                capturer.o = capturer.m.bind(capturer.d, selector, preview, *capturer.j)
                capturer.l.post(r0_2(capturer, 3))
            }
            3 -> {
                val helper = target as r1_2
                val latch = argument as CountDownLatch
                // Program 0 is selected while holding the monitor of n1.a.
                synchronized(n1.a) {
                    GLES20.glUseProgram(0)
                }
                val drawer = helper.m
                // Each resource is released and then nulled, so a second run skips the release for
                // m and k.
                if (drawer != null) {
                    drawer.b()
                    helper.m = null
                }
                helper.l.c()
                helper.A.a()
                if (helper.k != null) {
                    helper.c("eglBase detach and release.")
                    helper.k.h()
                    helper.k.release()
                    helper.k = null
                }
                // The latch is counted down last, so a thread waiting on it resumes only after
                // every release above has finished.
                helper.g.clear()
                helper.f.clear()
                latch.countDown()
            }
            4 -> {
                val helper = target as r1_2
                val cleanupRunnable = argument as Runnable
                // When helper.k is null the two calls are skipped, but cleanupRunnable still runs.
                val egl = helper.k
                if (egl != null) {
                    egl.h()
                    helper.k.j()
                }
                cleanupRunnable.run()
            }
            5 -> {
                val executor = target as SequentialExecutor
                val task = argument as Runnable
                // finally moves the executor to its next task even when this task throws; the
                // exception still leaves run().
                try {
                    task.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            6 -> {
                val camera = target as CameraHandle
                val observer = argument as i0_2
                // Kinds 6 and 7 only detach the given observer from the source's live data.
                camera.cameraInfo().stateLiveData().removeObserver(observer)
            }
            7 -> {
                val source = target as StateSource
                val observer = argument as StateObserver
                source.liveData().removeObserver(observer)
            }
            8 -> {
                val repository = target as CameraRepository
                val camera = argument as CameraHandle
                // Under the repository lock one releasing camera is removed; only when the set
                // becomes empty is the completer set to null and both completer and future
                // cleared. With two releasing cameras, only the second run completes it.
                synchronized(repository.lock) {
                    repository.releasingCameras.remove(camera)
                    if (repository.releasingCameras.isEmpty()) {
                        repository.deinitCompleter.set(null)
                        repository.deinitCompleter = null
                        repository.deinitFuture = null
                    }
                }
            }
            9 -> {
                val source = target as FixedSource
                val observer = argument as DataObserver
                try {
                    // Reading the future's value may fail; execution and interruption errors go to
                    // onError instead of escaping run().
                    observer.onNewData(source.future.value)
                } catch (e: ExecutionException) {
                    observer.onError(e)
                } catch (e: InterruptedException) {
                    observer.onError(e)
                }
            }
            10 -> {
                val source = target as LiveDataSource
                val observer = argument as DataObserver
                // The observer gets the current value only when one exists; with no value yet
                // nothing is delivered and no error is raised.
                val result = (source.liveData as androidx.lifecycle.h0_2).d() as ObservedResult?
                if (result != null) {
                    observer.onNewData(result.value)
                }
            }
            11 -> {
                val source = target as LiveDataSource
                val completer = argument as Completer
                // Unlike kind 10, a missing value fails the completer with IllegalStateException.
                val result = (source.liveData as androidx.lifecycle.h0_2).d() as ObservedResult?
                if (result == null) {
                    completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.set(result.value)
                }
            }
            12 -> {
                // The entry's key is the observer; its value is never read.
                val entry = target as Map.Entry<*, *>
                val result = argument as ObservedResult
                val observer = entry.key as DataObserver
                observer.onNewData(result.value)
            }
            13 -> {
                val carrier = target as Carrier
                val request = argument as FrameRequest
                (carrier.owner as OutputNode).requestSink.onRequest(request)
            }
            14 -> {
                val provisioner = target as SurfaceProvisioner
                val request = argument as FrameRequest
                val pending = provisioner.pendingRequest
                // The pending request and surface are cleared only when this exact request object,
                // by identity, is still pending, so a newer request that replaced it is kept; any
                // deferred surface is closed regardless.
                if (pending != null && pending === request) {
                    provisioner.pendingRequest = null
                    provisioner.pendingSurface = null
                }
                val deferred = provisioner.deferredSurface
                if (deferred != null) {
                    deferred.close()
                    provisioner.deferredSurface = null
                }
            }
            15 -> {
                (target as MessageHandler).handleIntent(argument as Intent)
            }
            16 -> {
                val messaging = target as FirebaseMessaging
                val resultSink = argument as ResultSink
                // Any exception from a() or fetchToken() is routed to the result sink's error
                // instead of propagating from run().
                try {
                    resultSink.setResult(messaging.a())
                } catch (e: Exception) {
                    resultSink.setError(e)
                }
            }
            17 -> {
                val fetcher = target as TokenFetcher
                val resultSink = argument as ResultSink
                try {
                    resultSink.setResult(fetcher.fetchToken())
                } catch (e: Exception) {
                    resultSink.setError(e)
                }
            }
            18 -> {
                val merged = target as MergedLiveData
                val source = argument as androidx.lifecycle.f0_2?
                val callback = Callback(26, merged)
                val observer = StateObserver(2, callback)
                // A null source is rejected with NullPointerException before anything is linked.
                if (source == null) {
                    throw NullPointerException("source cannot be null")
                }
                val link = androidx.lifecycle.g0_2(source, observer)
                val sources = merged.sources
                // Acts as put-if-absent on the linked map: an existing entry keeps its old link,
                // which becomes previous, and otherwise a new entry is appended at the tail and
                // the count grows by one.
                val entry = sources.lookup(source)
                var previous: Any? = null
                if (entry != null) {
                    previous = entry.value
                } else {
                    // Append a new entry at the end of the linked map.
                    val added = LinkedEntry(source, link)
                    sources.count++
                    val last = sources.end
                    // In an empty map the new entry becomes both start and end.
                    if (last == null) {
                        sources.start = added
                        sources.end = added
                    } else {
                        last.next = added
                        added.previous = last
                        sources.end = added
                    }
                }
                val existing = previous as androidx.lifecycle.g0_2?
                if (existing != null && existing.b !== observer) {
                    throw IllegalArgumentException("This source was already added with the different observer")
                }
                // A newly added source is subscribed at once only while activeCount is above zero;
                // at zero the link is only recorded.
                if (existing == null && merged.activeCount > 0) {
                    source.f(link)
                }
            }
            19 -> {
                val task = target as DeferredTask
                val finished = argument as CountDownLatch
                // finally counts the latch down even when the task throws, so a waiting thread is
                // never left blocked by a failure.
                try {
                    task.run()
                } finally {
                    finished.countDown()
                }
            }
            20 -> {
                // Either runnable may be null; first runs before second, and if first throws,
                // second does not run.
                val first = target as Runnable?
                val second = argument as Runnable?
                first?.run()
                second?.run()
            }
            21 -> {
                (target as ValueConsumer).accept(argument)
            }
            22 -> {
                (target as ProgressivePeriod).applySeekMap(argument as SeekIndex)
            }
            23 -> {
                (target as BufferedSender).deliver(argument as Receiver, Unit)
            }
            24 -> {
                val token = target as CancelToken
                val block = argument as () -> Unit
                // The token is checked when the task runs, not when it is created, so cancelling
                // between posting and running skips the block.
                if (!token.isCancelled()) {
                    block.invoke()
                }
            }
            25 -> {
                val jobService = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Reports the job as finished and asks for no reschedule.
                jobService.jobFinished(params, false)
            }
            26 -> {
                val processor = target as SurfaceProcessor
                val output = argument as OutputSurface
                // Gets the output's surface on the processor executor with SurfaceCallback kind 2,
                // registers it with the renderer and stores it keyed by its output.
                val surface = output.getSurface(processor.executor, SurfaceCallback(2, processor, output))
                processor.renderer.registerOutputSurface(surface)
                processor.surfaces.put(output, surface)
            }
            27 -> {
                val processor = target as SurfaceProcessor
                val request = argument as FrameRequest
                // Counts one more input, then checks that the renderer is initialized and that its
                // GL thread is current before any texture work.
                processor.inputCount++
                val renderer = processor.renderer
                GlChecks.checkInitialized(renderer.initialized as AtomicBoolean, true)
                GlChecks.checkGlThread(renderer.glThread as Thread)
                val textureId = renderer.externalTextureId
                // The texture wraps the renderer's external texture, and its buffer matches the
                // request, e.g. a 1920x1080 resolution sets a 1920x1080 default buffer.
                val texture = SurfaceTexture(textureId)
                val resolution = request.resolution
                texture.setDefaultBufferSize(resolution.width, resolution.height)
                val surface = Surface(texture)
                val executor = processor.executor
                // Cancellation and release callbacks run on the processor executor, and the
                // release callback holds the texture and surface; frame-available events go to the
                // processor on its handler.
                request.addCancellationListener(executor, CancelCallback(1, processor, request))
                request.provideSurface(surface, executor, SurfaceReleaseCallback(processor, request, texture, surface))
                texture.setOnFrameAvailableListener(processor, processor.handler)
            }
            28 -> {
                val output = target as OutputSurface
                val callbackReference = argument as AtomicReference<*>
                (callbackReference.get() as ValueCallback).accept(OutputEvent(output))
            }
            else -> {
                // Every kind not listed above, including 29 and beyond, emits the view state into
                // the controller's updates.
                val stateBinding = target as StateBinding
                val state = argument as ViewState
                (stateBinding.controller as StateController).updates.emit(state)
            }
        }
    }
}
