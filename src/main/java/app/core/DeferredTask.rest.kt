// More of app.core.DeferredTask (DeferredTask.kt): the kinds that can't compile yet, kept verbatim in the class as
// it stood; meanwhile DeferredTask throws for them. Kind 2 is back in the class.
// - 0, 1, 4, 5, 7, 10-13, 15-21, 24, 26, 27: app classes declared nowhere (ClientError, DetachableView, FlowStep,
//   RunnableSlot, ActivityHelper, CompletionHandler, app.session.*, app.audio/camera/recording capture classes, ...)
// - 3, 6, 8, 9: CameraX's video internals and the process lifecycle owner's internals (CameraX is not served)
// - 14, 22, 23, 25, 28, the default branch and the three constructors: Sentry's and Material's obfuscated
//   internals (io.sentry.*.a_2/e0_2/f0_2/g4_2/m5_2/r_2, TextInputLayout.e)
package app.core

import android.app.Activity
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.ViewGroup
import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk
import androidx.core.app.FrameMetricsAggregator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.activity.ActivityHelper
import app.activity.RunnableSlot
import app.adapter.DetachableView
import app.audio.AudioCapture
import app.audio.CaptureState
import app.camera.CaptureQueue
import app.camera.CaptureStage
import app.encoder.EncoderSession
import app.executor.ExecutorHolder
import app.flow.FlowStep
import app.frames.FrameListener
import app.futures.FutureUtils
import app.handlers.CompletionHandler
import app.http.FileCleaner
import app.http.TagLogger
import app.media.bridge.MediaBridge
import app.network.CallStateSource
import app.network.NetworkListenerTask
import app.bandwidth.MeterListener
import app.quirks.QuirkRegistry
import app.recording.EncoderWrapper
import app.recording.PendingRecording
import app.recording.RecorderTask
import app.recording.RecordingController
import app.registry.CountryCodes
import app.session.SessionController
import app.session.SessionEntry
import app.session.SessionKey
import app.session.SessionRegistry
import app.shared.helpers.ObjectHolder
import app.sidesheet.SettleTracker
import app.textfield.ClearIconDelegate
import app.textfield.DropdownIconDelegate
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import io.sentry.android.core.e0_2
import io.sentry.g4_2
import io.sentry.m5_2
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * A single Runnable whose action is chosen by kind. target must have the type its branch casts to,
 * otherwise run throws ClassCastException.
 */
class DeferredTask(
    val kind: Int,
    val target: Any?
) : Runnable {

    /**
     * Only one argument is kept. Kind 29 has no branch of its own and runs the final else.
     */
    constructor(tracker: io.sentry.android.core.a_2?, options: m5_2?) : this(25, tracker)

    constructor(integration: io.sentry.android.core.f0_2?, watcher: e0_2?) : this(29, watcher)

    constructor(loader: io.sentry.internal.syvotro.c_2?, flag: Boolean) : this(14, loader)

    override fun run() {
        when (kind) {
            0 -> {
                val p0 = target as ClientError
                val p1 = p0.payload
                SinkHolder.release(p1)
            }
            1 -> {
                val p0 = target as DetachableView
                val p1 = p0.view
                val parent = p1.parent
                if (parent is ViewGroup) {
                    parent.removeView(p1)
                }
            }
            3 -> {
                val p0 = target as ProcessLifecycleOwner
                val registry = p0.f
                // ON_PAUSE is sent only when b is zero. ON_STOP additionally needs c, which the
                // pause step sets.
                if (p0.b == 0) {
                    p0.c = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (p0.a == 0 && p0.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    p0.d = true
                }
            }
            4 -> {
                val p0 = target as SessionController
                p0.prepare()
                val p1 = p0.registry as SessionRegistry
                val p2 = p0.selectedKeys as HashSet<*>?
                synchronized(p1.lock) {
                    val collection = p2 ?: p1.entries.keys
                    for (key in collection) {
                        val sessionKey = key as SessionKey
                        if (p1.entries.containsKey(sessionKey)) {
                            p1.refresh(p1.entries.get(sessionKey) as SessionEntry)
                        }
                    }
                }
            }
            5 -> {
                val p0 = target as FlowStep
                FlowStep.advance(p0)
            }
            6 -> {
                val p0 = target as EncoderSession
                TagLogger.truncateTag("Recorder")
                val dev = QuirkRegistry.quirks.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk::class.java)
                // The surface is deactivated only on devices where this quirk is registered.
                if (dev != null) {
                    RecordingController.deactivateSurface(p0)
                }
            }
            7 -> {
                val p0 = (target as io.sentry.internal.syvotro.c_2).c as PendingRecording
                // Does nothing once finalized. The action runs on the controller's executor after
                // the encoder's release future completes.
                if (!p0.finalized) {
                    TagLogger.truncateTag("Recorder")
                    val p1 = p0.surfaceRequest
                    val p2 = p0.outputTarget
                    val crashData = p0.controller
                    crashData.state.toString()
                    TagLogger.truncateTag("Recorder")
                    val encoder = crashData.encoder
                    encoder.release()
                    FutureUtils.nonCancellable(encoder.releaseFuture).addListener(
                        RecordingAction(p0, p1, p2, 1),
                        crashData.executor
                    )
                }
            }
            8 -> {
                val p0 = target as RecorderTask
                p0.execute()
            }
            9 -> {
                val p0 = target as EncoderWrapper
                val crashData = p0.releaseCompleter
                crashData.set(null)
            }
            10 -> {
                val p0 = target as RunnableSlot
                val p1 = p0.pending
                // pending runs at most once. If it throws, it stays set.
                if (p1 != null) {
                    p1.run()
                    p0.pending = null
                }
            }
            11 -> {
                ActivityHelper.flush(target as ActivityHelper)
            }
            12 -> {
                val p0 = target as CompletionHandler
                val p1 = p0.completer
                // Completes at most once, because the completer is cleared afterwards.
                if (p1 != null) {
                    p1.set(null)
                    p0.completer = null
                }
            }
            13 -> {
                val p0 = target as AudioCapture
                val ordinal = p0.state.ordinal
                // Ordinal 1 moves to CONFIGURED and configures, ordinal 2 only logs, and any other
                // ordinal does nothing.
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        TagLogger.truncateTag("AudioSource")
                    }
                } else {
                    val p1 = CaptureState.CONFIGURED
                    p0.state.toString()
                    p1.toString()
                    TagLogger.truncateTag("AudioSource")
                    p0.state = p1
                    p0.configure()
                }
            }
            14 -> {
                target as io.sentry.internal.syvotro.c_2
            }
            15 -> {
                val p0 = target as MediaBridge
                val p1 = p0.target as AudioCapture
                val p2 = p1
                // silenced is set in every state, but start runs only when the capture is already
                // STARTED.
                p2.silenced = true
                if (p1.state == CaptureState.STARTED) {
                    p1.start()
                }
            }
            16 -> {
                val p0 = target as NetworkListenerTask
                val p1 = p0.listenerRef.get() as MeterListener?
                if (p1 != null) {
                    val p2 = p0.observer.networkType()
                    val p3 = p1.meter
                    synchronized(p3) {
                        val p4 = p3.networkType
                        // Acts only while the type is still 0 or resetOnNetworkChange is set, and
                        // only when the type changed or no country is known yet.
                        if (p4 == 0 || p3.resetOnNetworkChange) {
                            if (p4 != p2 || p3.countryCode == null) {
                                p3.networkType = p2
                                // For types 0, 1 and 8 only the new type is stored, and the
                                // estimate and counters are left as they are.
                                if (p2 != 1 && p2 != 0 && p2 != 8) {
                                    if (p3.countryCode == null) {
                                        val p5 = p3.context
                                        val p6 = CallStateSource.tag
                                        val p7 = p5
                                        val p8 = p7?.getSystemService("phone") as TelephonyManager?
                                        val p9 = p8
                                        val networkCountryIso: String? = p9?.getNetworkCountryIso()
                                        val p10 = networkCountryIso
                                        // Falls back to the default locale's country when there is
                                        // no context, no TelephonyManager or no network country.
                                        val p11 = if (p7 != null && p8 != null && !TextUtils.isEmpty(p10)) {
                                            p10
                                        } else {
                                            Locale.getDefault().country
                                        }
                                        p3.countryCode = CountryCodes.normalize(p11)
                                    }
                                    p3.bitrateEstimate = p3.initialBitrate(p2)
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    val p13 = p3
                                    // With no active streams the idle interval is reported as 0
                                    // ms.
                                    val i: Int = if (p13.activeStreams > 0) {
                                        (elapsedRealtime - p13.sampleStartMs).toInt()
                                    } else {
                                        0
                                    }
                                    p13.notifySample(p13.sampleBytes, i, p13.bitrateEstimate)
                                    p13.sampleStartMs = elapsedRealtime
                                    // Clearing the counters and percentile samples keeps data from
                                    // the previous network out of the new estimate.
                                    p13.sampleBytes = 0L
                                    p13.totalBytes = 0L
                                    p13.totalElapsedMs = 0L
                                    val state = p13.percentile
                                    state.samples.clear()
                                    state.sortOrder = -1
                                    state.nextIndex = 0
                                    state.totalWeight = 0
                                }
                            }
                        }
                    }
                } else {
                    return
                }
            }
            17 -> {
                val p0 = target as SettleTracker
                // The flag is cleared before any re-post by settleTo.
                p0.settlePosted = false
                val sideSheetBehavior = p0.behavior as SideSheetBehavior<*>
                val p1 = sideSheetBehavior.i
                // While i keeps settling, settling continues. Once it stops, the target state is
                // applied only if h is 2.
                if (p1 == null || !p1.continueSettling()) {
                    val p2 = sideSheetBehavior.h
                    var z = false
                    if (p2 == 2) {
                        z = true
                    }
                    if (z) {
                        sideSheetBehavior.r(p0.targetState)
                    }
                } else
                    p0.settleTo(p0.targetState)
            }
            18 -> {
                val p0 = target as CaptureQueue
                synchronized(p0.lock) {
                    // Runs under the lock and submits at most one request that was queued while
                    // the future was pending.
                    p0.pendingFuture = null
                    val request = p0.pendingRequest
                    if (request != null) {
                        p0.pendingRequest = null
                        p0.submit(request)
                    }
                }
            }
            19 -> {
                val p0 = target as CaptureStage
                p0.release()
            }
            20 -> {
                val p0 = target as ClearIconDelegate
                p0.animateIcon(true)
            }
            21 -> {
                val p0 = target as DropdownIconDelegate
                val isPopupShowing = p0.autoCompleteView.isPopupShowing
                p0.setEndIconChecked(isPopupShowing)
                p0.popupShowing = isPopupShowing
            }
            22 -> {
                val p0 = target as TextInputLayout
                p0.e.requestLayout()
            }
            23 -> {
                val listFiles = (target as File).listFiles()
                // listFiles returns null when target is not a directory or cannot be read, and
                // then nothing is deleted.
                if (listFiles != null) {
                    for (file in listFiles) {
                        // Removes files older than five minutes before the recorded start time.
                        if (file.lastModified() < g4_2.f - TimeUnit.MINUTES.toMillis(5L)) {
                            FileCleaner.delete(file)
                        }
                    }
                }
            }
            24 -> {
                val p0 = target as ExecutorHolder
                val executorService = p0.executor as ScheduledThreadPoolExecutor

                try {
                    // Each of the 40 schedules may start a core thread. Cancelling them and
                    // calling purge leaves the queue empty.
                    for (i in 0..39) {
                        val p1 = p0.placeholderTask as io.sentry.android.core.internal.util.e_2
                        executorService.schedule(
                            p1,
                            365L,
                            TimeUnit.DAYS
                        ).cancel(true)
                    }
                    executorService.purge()
                } catch (e: RejectedExecutionException) {
                    // The executor no longer accepts tasks.
                }
            }
            25 -> {
                val p0 = target as io.sentry.android.core.a_2
                p0.h = SystemClock.uptimeMillis()
                p0.i.set(false)
            }
            26 -> {
                val obj = (target as ObjectHolder).first as io.sentry.util.e_2
                val p1 = obj.a()
                val p2 = p1 as FrameMetricsAggregator
                val p3 = p2.a
                val p4 = p3.activities as ArrayList<*>
                // Walks backwards so removeAt does not shift indices that have not been visited
                // yet.
                var i2 = p4.size - 1
                while (i2 >= 0) {
                    val p5 = p4.get(i2) as WeakReference<*>
                    val p6 = p5.get() as Activity?
                    val p7 = p5.get()
                    if (p7 != null) {
                        p6?.window
                            ?.removeOnFrameMetricsAvailableListener(p3.listener as FrameListener)
                        p4.removeAt(i2)
                    }
                    i2--
                }
            }
            27 -> {
                val p0 = target as io.sentry.android.core.g_2
                p0.h(true)
            }
            28 -> {
                val p0 = target as io.sentry.android.core.r_2
                p0.a(null, true)
            }
            else -> {
                // Kinds without their own branch, including 29, remove the observer from the
                // process lifecycle. A null target does nothing.
                val p0 = target as e0_2?
                if (p0 != null) {
                    ProcessLifecycleOwner.i.f.removeObserver(p0)
                }
            }
        }
    }
}
