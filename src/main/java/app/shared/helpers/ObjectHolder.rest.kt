// More of ObjectHolder (ObjectHolder.kt): the kinds and members that no caller in the app builds and
// that cannot compile here. Kind 0 is the tooltip popup window (AppCompat's tooltip internals),
// kind 1 the HTTP request data (Ktor internals), kind 4 and the audio-encoder / stream-spec builders
// CameraX internals (app.videoencoder, app.videospec, app.cameraimpl, app.camerabase are not here),
// kind 5 the Sentry frame tracking (private Sentry classes io.sentry.android.core.c_2/h0_2/b_2/w0_2),
// and get()'s other kinds a datatransport uploader (app.backends, app.events, app.inject, ... are not
// here). With get() the Supplier and Factory supertypes left the class header. The lines stand here
// unchanged, in a fragment of the class body, and rejoin ObjectHolder when those classes come in.
package app.shared.helpers

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Handler
import android.util.Range
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.widget.TextView
import androidx.core.app.FrameMetricsAggregator
import app.backends.BackendRegistry
import app.camerabase.DynamicRange
import app.cameraimpl.Config
import app.cameraimpl.StreamSpec
import app.cameraimpl.Timebase
import app.cameraimpl.VideoProfile
import app.clocks.UptimeClock
import app.clocks.WallTimeClock
import app.events.ClientHealthMetricsStore
import app.events.EventStore
import app.factory.InstanceFactory
import androidx.core.util.Supplier
import app.guards.SynchronizationGuard
import app.http.TagLogger
import io.ktor.client.plugins.HttpTimeoutCapability as TimeoutCapability
import app.inject.Provider
import app.injection.Factory
import io.sentry.util.LoadClass as ClassAvailability
import app.scheduling.WorkScheduler
import app.videoconfig.VideoConfigUtil
import app.videoencoder.AudioEncoderConfig
import app.videoencoder.VideoEncoderConfig
import app.videospec.VideoSpec
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.util.AutoClosableReentrantLock
import io.sentry.util.LazyEvaluator
import ir.renvaro.hamahangg.R
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.Job

class ObjectHolder : Supplier<Any?>, Factory<Any?> {
    // Tooltip popup window
    constructor(context: Context) {
        kind = 0
        val tooltipLp = LayoutParams()
        fourth = tooltipLp
        fifth = Rect()
        sixth = IntArray(2)
        seventh = IntArray(2)
        first = context
        val viewHolder =
            LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null as ViewGroup?)
        second = viewHolder
        third = viewHolder.findViewById<TextView>(R.id.message)
        tooltipLp.run {
            title = ObjectHolder::class.java.simpleName
            packageName = context.packageName
            type = 1002
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
            format = PixelFormat.TRANSLUCENT
            windowAnimations = R.style.Animation_AppCompat_Tooltip
            // Not focusable and not touchable, so the tooltip takes neither input focus nor
            // touches from the views beneath it.
            flags = LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCHABLE
        }
    }

    // Frame tracking for Sentry
    constructor(loadClass: ClassAvailability, options: SentryAndroidOptions) {
        kind = 5
        val handler = io.sentry.android.core.h0_2()
        third = ConcurrentHashMap<Any, Any>()
        fourth = WeakHashMap<Activity, io.sentry.android.core.c_2>()
        sixth = AutoClosableReentrantLock()
        val logger: ILogger = options.logger
        seventh = LazyEvaluator { loadClass.isClassAvailable("androidx.core.app.FrameMetricsAggregator", logger) }
        first = LazyEvaluator { FrameMetricsAggregator() }
        second = options
        fifth = handler
    }

    // HTTP request data
    constructor(
        url: Url,
        method: HttpMethod,
        headers: Headers,
        body: OutgoingContent,
        executionContext: Job,
        attributes: Attributes
    ) {
        kind = 1
        first = url
        second = method
        third = headers
        fourth = body
        fifth = executionContext
        sixth = attributes
        // Holds the keys of the engine capabilities. It is an empty set when none are registered
        // and is never null.
        seventh = attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.keys ?: emptySet<Any>()
    }

    /**
     * The lock is held for the whole add and released by use, even on the early return.
     */
    fun addActivity(activity: Activity) {
        (sixth as AutoClosableReentrantLock).acquire().use {
            if (!isFrameMetricsAggregatorAvailable()) return
            withSettle(io.sentry.android.core.b_2(this, activity, 0), "FrameMetricsAggregator.add")
            val frameCounts = currentFrameCounts()
            if (frameCounts != null) {
                (fourth as WeakHashMap<Activity, io.sentry.android.core.c_2>)[activity] = frameCounts
            }
        }
    }

    fun buildAudioEncoderConfig(): AudioEncoderConfig {
        // All missing names are collected before throwing, so the message lists every one, for
        // example "Missing required properties: bitrate channelCount".
        var missing = if ((first as String?) == null) " mimeType" else ""
        if ((third as Timebase?) == null) missing += " inputTimebase"
        if ((fourth as Int?) == null) missing += " bitrate"
        if ((fifth as Int?) == null) missing += " captureSampleRate"
        if ((sixth as Int?) == null) missing += " encodeSampleRate"
        if ((seventh as Int?) == null) missing += " channelCount"
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        val mimeType = first as String
        val profile = second as Int
        val config = AudioEncoderConfig(
            mimeType, profile, third as Timebase, fourth as Int, fifth as Int, sixth as Int, seventh as Int
        )
        // The AAC mime type needs a real profile, and -1 here means none was provided.
        if (mimeType == "audio/mp4a-latm" && profile == -1) {
            throw IllegalArgumentException("Encoder mime set to AAC, but no AAC profile was provided.")
        }
        return config
    }

    /**
     * Kind 4 builds a video encoder config from its slots. Every other kind resolves its
     * dependencies from providers, with fourth coming from an InstanceFactory instead.
     */
    override fun get(): Any? = when (kind) {
        4 -> {
            val videoSpec = third as VideoSpec
            val rates = VideoConfigUtil.resolveFrameRates(videoSpec, seventh as Range<Int>)
            TagLogger.d("VidEncVdPrflRslvr")
            val bitrateRange = videoSpec.bitrateRange
            TagLogger.d("VidEncVdPrflRslvr")
            val profile = fifth as VideoProfile
            val size = fourth as Size
            // The arguments alternate between the target value and the profile's value for bit
            // depth, frame rate, width and height, so the pairs must not be reordered.
            val bitrate = VideoConfigUtil.scaleAndClampBitrate(
                profile.bitrate, (sixth as DynamicRange).bitDepth, profile.bitDepth, rates.encodeRate,
                profile.frameRate, size.width, profile.width, size.height, profile.height, bitrateRange
            )
            val profileId = profile.profile
            val mimeType = first as String
            val dataSpace = VideoConfigUtil.mimeAndProfileToDataSpace(profileId, mimeType)
            val builder = VideoEncoderConfig.builder()
            builder.mimeType = mimeType
            // A missing inputTimebase is detected only here, after the bitrate and data space have
            // already been worked out.
            val inputTimebase = second as Timebase? ?: throw NullPointerException("Null inputTimebase")
            builder.inputTimebase = inputTimebase
            builder.resolution = size
            builder.bitrate = bitrate
            builder.captureFrameRate = rates.captureRate
            builder.encodeFrameRate = rates.encodeRate
            builder.profile = profileId
            builder.dataSpace = dataSpace
            builder.build()
        }
        else -> {
            val context = (first as Provider<*>).get() as Context
            val backendRegistry = (second as Provider<*>).get() as BackendRegistry
            val eventStore = (third as Provider<*>).get() as EventStore
            val scheduler = (fourth as InstanceFactory<*>).get() as WorkScheduler
            val executor = (fifth as Provider<*>).get() as Executor
            val guard = (sixth as Provider<*>).get() as SynchronizationGuard
            val wallClock = WallTimeClock()
            val uptimeClock = UptimeClock()
            val metricsStore = (seventh as Provider<*>).get() as ClientHealthMetricsStore
            org.maplibre.android.maps.b_2(
                context, backendRegistry, eventStore, scheduler, executor, guard, wallClock, uptimeClock, metricsStore
            )
        }
    }

    fun buildStreamSpec(): StreamSpec {
        // Every field but sixth is required, and sixth may stay null.
        var missing = if ((first as Size?) == null) " resolution" else ""
        if ((second as Size?) == null) missing = missing + " originalConfiguredResolution"
        if ((third as DynamicRange?) == null) missing += " dynamicRange"
        if ((fourth as Int?) == null) missing += " sessionType"
        if ((fifth as Range<Int>?) == null) missing += " expectedFrameRateRange"
        if ((seventh as Boolean?) == null) missing += " zslDisabled"
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return StreamSpec(
            first as Size, second as Size, third as DynamicRange, fourth as Int,
            fifth as Range<Int>, sixth as Config?, seventh as Boolean
        )
    }

    fun currentFrameCounts(): io.sentry.android.core.c_2? {
        // Returns null whenever tracking is unavailable, so callers store nothing in that case.
        if (!isFrameMetricsAggregatorAvailable() || !((seventh as LazyEvaluator<*>).value as Boolean)) {
            return null
        }
        // Index 0 of FrameMetricsAggregator metrics is the total-duration array, keyed by frame
        // time in milliseconds.
        val metrics = ((first as LazyEvaluator<*>).value as FrameMetricsAggregator).metrics
        var total = 0
        var slow = 0
        var frozen = 0
        // Null or empty metrics or a null duration array give zero counts, not a null result.
        if (metrics != null && metrics.isNotEmpty()) {
            val durations = metrics[0]
            if (durations != null) {
                for (i in 0 until durations.size()) {
                    // Each bucket adds once to the total and to at most one of frozen or slow. For
                    // example, 3 frames at 20 ms and 1 at 800 ms give total 4, slow 3, frozen 1.
                    val frameTime = durations.keyAt(i)
                    val count = durations.valueAt(i)
                    total += count
                    // Frames over 700 ms are frozen, over 16 ms slow
                    if (frameTime > 700) {
                        frozen += count
                    } else if (frameTime > 16) {
                        slow += count
                    }
                }
            }
        }
        return io.sentry.android.core.c_2(total, slow, frozen)
    }

    fun getCapabilityOrNull(): Any? {
        val capabilities = (sixth as Attributes).getOrNull(ENGINE_CAPABILITIES_KEY)
        return capabilities?.get(TimeoutCapability)
    }

    /**
     * All three must hold: the lazily evaluated availability flag, frames tracking enabled, and
     * performance V2 disabled.
     */
    fun isFrameMetricsAggregatorAvailable(): Boolean {
        val options = second as SentryAndroidOptions
        return (seventh as LazyEvaluator<*>).value as Boolean &&
            options.isEnableFramesTracking && !options.isEnablePerformanceV2
    }

    // Runs directly on the main thread, otherwise posts to the main looper
    fun withSettle(runnable: Runnable, defaultKey: String?) {
        try {
            if (io.sentry.android.core.internal.util.f_2.a.c()) {
                runnable.run()
                return
            }
            val handler = fifth as io.sentry.android.core.h0_2
            (handler.a as Handler).post(io.sentry.android.core.w0_2(this, runnable, defaultKey, 1))
        } catch (e: Throwable) {
            // Every Throwable is swallowed, and a warning is logged only when a key was given.
            if (defaultKey != null) {
                (second as SentryAndroidOptions).logger.log(SentryLevel.WARNING, "Failed to execute $defaultKey")
            }
        }
    }

    override fun toString(): String = when (kind) {
        // Only the url and method are printed, and the headers, body and attributes are left out.
        1 -> "HttpRequestData(url=" + (first as Url) + ", method=" + (second as HttpMethod) + ")"
        else -> super.toString()
    }
}

// Ktor keeps this key internal; a key of the same name and type reads the same attribute.
private val ENGINE_CAPABILITIES_KEY =
    io.ktor.util.AttributeKey<MutableMap<HttpClientEngineCapability<*>, Any>>("EngineCapabilities")
