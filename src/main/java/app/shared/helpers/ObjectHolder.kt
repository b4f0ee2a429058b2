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
import app.auth.AttendanceHistoryRecord
import app.auth.AttendanceStatus
import app.auth.ChallengeResult
import app.auth.ChallengeSession
import app.auth.HttpError as ChallengeVerificationError
import app.auth.CheckEventType
import app.auth.ClientStateInvalid
import app.auth.ConnectionFailure
import app.auth.Ignorable as DeferredError
import app.auth.ErrorCode1002
import app.auth.ErrorCode1004
import app.auth.ErrorCode1005
import app.auth.ErrorCode1006
import app.auth.ErrorCode1010
import app.auth.ClientError as ExceptionResult
import app.auth.Ignorable
import app.auth.LocationChallengeResult
import app.auth.LocationChallenge as LocationRequest
import app.auth.ExceptionResult as NetworkError
import app.auth.QrChallengeResult
import app.auth.QrChallenge as QrRequest
import app.auth.RequestState
import app.auth.SelfieChallengeResult
import app.auth.SelfieChallenge as SelfieRequest
import app.auth.ServerError
import app.auth.Success
import app.auth.UnexpectedError
import app.auth.WorkplaceChallenges as WorkplaceEntry
import app.auth.WorkplacesFetch
import app.auth.WorkplacesResult
import app.backends.BackendRegistry
import app.camerabase.DynamicRange
import app.cameraimpl.Config
import app.cameraimpl.StreamSpec
import app.cameraimpl.Timebase
import app.cameraimpl.VideoProfile
import app.clocks.UptimeClock
import app.clocks.WallTimeClock
import strings.StringDecoder
import app.registry.CoroutineResultHelper
import app.core6.UpdateNotice as GsmCell
import app.core6.CacheKey as LteCell
import app.core6.NrCellTowerInfo as NrCell
import app.core6.ScreenCaptureNotice as WcdmaCell
import app.events.ClientHealthMetricsStore
import app.events.EventStore
import app.factory.InstanceFactory
import androidx.core.util.Supplier
import app.guards.SynchronizationGuard
import app.http.InstantConverter
import app.http.TagLogger
import io.ktor.client.plugins.HttpTimeoutCapability as TimeoutCapability
import app.inject.Provider
import app.injection.Factory
import io.sentry.util.LoadClass as ClassAvailability
import app.markdown.Left
import app.markdown.Right
import app.network2.ApiClient
import app.network2.AttendanceRecord
import app.network2.CellTowerInfo
import app.network2.ChallengeVerificationResponse
import app.network2.CheckStatus
import app.network2.ClockingRequest
import app.network2.LocalSource as HttpRequestSupport
import app.network2.RadioType
import app.network2.ChallengeVerificationError as VerificationErrorBody
import app.network2.VerifyLocationRequest
import app.network2.VerifyQrRequest
import app.network2.VerifySelfieRequest2
import app.network2.WifiHotspotInfo
import app.numbers.Conversions
import app.scheduling.WorkScheduler
import plugins.PluginSetup as LocalStore
import kotlinx.coroutines.sync.Mutex as RequestLock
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
import java.io.Serializable
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

/**
 * Every slot is untyped, and its meaning depends on kind, which each constructor fixes. The
 * methods cast slots on the assumption that the holder was built with the matching constructor, so
 * calling one on another kind throws ClassCastException.
 */
class ObjectHolder : Supplier<Any?>, Factory<Any?> {
    @JvmField val kind: Int
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null
    @JvmField var seventh: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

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

    constructor(api: ApiClient, requestSupport: HttpRequestSupport, dispatcher: CoroutineDispatcher) {
        kind = 2
        first = api
        second = requestSupport
        third = dispatcher
        fourth = MutableStateFlow<Any?>(null)
        fifth = MutableStateFlow<Any?>(null)
        val cacheFlow = MutableStateFlow<Any?>(null)
        // sixth and seventh are the same flow, so clearCache on sixth is seen through seventh.
        // fourth and fifth are separate flows, and fifth is the workplace cache.
        sixth = cacheFlow
        seventh = cacheFlow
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

    constructor(api: ApiClient, scheduler: tp.DialogHelper, store: LocalStore, dispatcher: CoroutineDispatcher) {
        kind = 3
        first = api
        second = scheduler
        third = store
        fourth = dispatcher
        fifth = HashMap<Any, Any>()
        sixth = RequestLock()
        // The scope runs on the same dispatcher that is stored in fourth.
        seventh = CoroutineScope(dispatcher)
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

    companion object {
        @JvmStatic
        suspend fun scheduleCheckStateAsync(
            obj: ObjectHolder, challenge: ChallengeSession, status: AttendanceStatus
        ): Any {
            val api = obj.first as ApiClient
            val result = when (status) {
                // This toggles: a checked-in user is checked out, and every other status, Unknown
                // included, checks in.
                AttendanceStatus.CheckedIn -> api.upload(ClockingRequest(challenge.workplaceToken))
                AttendanceStatus.Unknown,
                AttendanceStatus.AutoCheckedOut,
                AttendanceStatus.CheckedOut -> api.send(ClockingRequest(challenge.workplaceToken))
            }
            return when (result) {
                is ChallengeVerificationError -> Left(toDomain(result))
                is NetworkError -> Left(ConnectionFailure)
                is Success -> Right(Unit)
            }
        }

        @JvmStatic
        suspend fun getCheckEventAsync(obj: ObjectHolder, token: RequestState, body: ChallengeResult): Any? {
            // Only selfie requests upload anything. Location and QR requests return null without a
            // network call.
            val selfie = when (token) {
                is LocationRequest -> return null
                is SelfieRequest -> token
                is QrRequest -> return null
            }
            check(body is SelfieChallengeResult) {
                "state should be of type ${SelfieChallengeResult::class.simpleName} but is ${body::class.simpleName}"
            }
            StringDecoder.decode(-704952340303487L)
            body.toString()
            // Only a non-strict selfie turns a failure into DeferredError. A strict one returns
            // the error itself, and success returns null.
            val isStrict = selfie.videoUploadMandatory
            val result = (obj.first as ApiClient).uploadSelfie(selfie.uploadUrl, body.internalRecordingOutput)
            StringDecoder.decode(-704982405074559L)
            Objects.toString(result)
            val error: ExceptionResult? = when (result) {
                is ChallengeVerificationError -> ServerError(null)
                is NetworkError -> ConnectionFailure
                is Success -> null
            }
            if (error != null && !isStrict) {
                StringDecoder.decode(-705012469845631L)
                Objects.toString(result)
                return DeferredError(error)
            }
            return error
        }

        @JvmStatic
        suspend fun getClientInfoRecordAsync(
            obj: ObjectHolder,
            key: String,
            checks: RequestState,
            body: ChallengeResult,
            sel: DeferredError?
        ): Serializable {
            val api = obj.first as ApiClient
            val result = when (checks) {
                is LocationRequest -> {
                    check(body is LocationChallengeResult) {
                        "state should be of type ${LocationChallengeResult::class.simpleName} but is ${body::class.simpleName}"
                    }
                    val location = body.location
                    val latitude = location?.latitude
                    val longitude = location?.longitude
                    // Rounds to the nearest whole number, with halves going up: 12.5 becomes 13.
                    // With no location, latitude, longitude and accuracy are all null.
                    val accuracy = location?.accuracy?.roundToInt()
                    val cellList = body.cellTowerInfo
                    // A null cell list is sent as null rather than as an empty list.
                    val cells: ArrayList<CellTowerInfo>?
                    if (cellList != null) {
                        cells = ArrayList()
                        for (cell in cellList) {
                            // CellTowerInfo is positional with 16 fields. Each radio type fills
                            // only its own measurements and leaves the rest null, so the argument
                            // order must match the constructor exactly.
                            val info = when (cell) {
                                is GsmCell -> CellTowerInfo(
                                    RadioType.Gsm, cell.prefix, cell.suffix, cell.minor, cell.major.toLong(),
                                    null, null, null, cell.optionalValue, null, null, null, null, null, null, null
                                )
                                is LteCell -> CellTowerInfo(
                                    RadioType.Lte, cell.tac, cell.cid, cell.level, cell.rssi.toLong(),
                                    cell.rsrp, cell.rsrq, cell.sinr, null, null, null, null, null, null, null, null
                                )
                                is NrCell -> CellTowerInfo(
                                    RadioType.Nr, cell.mcc, cell.mnc, cell.tac, cell.cid,
                                    cell.pci, null, null, null, null,
                                    cell.ssRsrp, cell.ssRsrq, cell.ssSinr, cell.csiRsrp, cell.csiRsrq, cell.csiSinr
                                )
                                is WcdmaCell -> CellTowerInfo(
                                    RadioType.Wcdma, cell.prefix, cell.suffix, cell.minor, cell.major.toLong(),
                                    null, null, null, cell.endValue, cell.startValue, null, null, null, null, null, null
                                )
                            }
                            cells.add(info)
                        }
                    } else {
                        cells = null
                    }
                    val hotspots = body.wifiHotspotInfo?.map {
                        WifiHotspotInfo(
                            it.ssid, it.bSsid, it.mldMacAddress, it.capabilities, it.standard,
                            it.channelWidth, it.centerFreq0, it.centerFreq1, it.level, it.freq
                        )
                    }
                    api.verifyLocation(VerifyLocationRequest(key, latitude, longitude, accuracy, cells, hotspots))
                }
                is SelfieRequest -> {
                    check(body is SelfieChallengeResult) {
                        "state should be of type ${SelfieChallengeResult::class.simpleName} but is ${body::class.simpleName}"
                    }
                    // The sel argument is the DeferredError from the upload step. The selfie check
                    // is final only when there was none.
                    val isFinal = sel == null
                    val samples = body.faceSamples.map { it.jpegBytes }
                    api.verifySelfie(VerifySelfieRequest2(key, isFinal, samples))
                }
                is QrRequest -> {
                    check(body is QrChallengeResult) {
                        "state should be of type ${QrChallengeResult::class.simpleName} but is ${body::class.simpleName}"
                    }
                    api.verifyQr(VerifyQrRequest(key, body.base64EncodedPayload))
                }
            }
            // Returns Pair(error, token). On success the error is null. A verification error
            // carries a token only when its body is a VerificationErrorBody, and a network failure
            // has no token.
            return when (result) {
                is ChallengeVerificationError -> {
                    val error = toDomain(result)
                    val errorBody = result.extra
                    val token = if (errorBody is VerificationErrorBody) errorBody.token else null
                    StringDecoder.decode(-705308822589055L)
                    error.toString()
                    Pair(error, token)
                }
                is NetworkError -> Pair(ConnectionFailure, null)
                is Success -> Pair(null, (result.value as ChallengeVerificationResponse).token)
            }
        }

        @JvmStatic
        fun toAttendanceRecord(d: AttendanceRecord): AttendanceHistoryRecord {
            val eType: CheckEventType = when (d.type) {
                CheckStatus.CheckedIn -> CheckEventType.CheckIn
                CheckStatus.CheckedOut -> CheckEventType.CheckOut
                CheckStatus.AutoCheckedOut -> CheckEventType.AutoCheckOut
                // A status of None is recorded as CheckOut.
                CheckStatus.None -> {
                    StringDecoder.decode(-706532888268415L)
                    StringDecoder.decode(-706623082581631L)
                    CheckEventType.CheckOut
                }
            }
            // The 0L default turns an unconvertible timestamp into the epoch instant instead of
            // throwing.
            val time = InstantConverter.fromEpochMillis(Conversions.toLongOrDefault(d.timestamp, 0L))
            return AttendanceHistoryRecord(d.id, eType, time, d.message)
        }

        @JvmStatic
        fun toDomain(d: ChallengeVerificationError): ExceptionResult {
            val s = d.httpStatusCode
            val m = d.message
            // Any 5xx HTTP status (500 to 599) wins over the body's statusCode. For example, HTTP
            // 503 with statusCode 1004 gives ServerError, not ErrorCode1004. Codes 1003 and 1002
            // share ErrorCode1002, and any code not listed becomes UnexpectedError.
            return if (s / 100 == 5) ServerError(m) else when (d.statusCode) {
                1010 -> ErrorCode1010(m); 1007 -> ClientStateInvalid(m); 1006 -> ErrorCode1006(m)
                1005 -> ErrorCode1005(m); 1004 -> ErrorCode1004(m); 1003, 1002 -> ErrorCode1002(m)
                1001 -> Ignorable(m); else -> UnexpectedError(m)
            }
        }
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

    fun clearCache() {
        (sixth as MutableStateFlow<Any?>).value = null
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

    // Reuses the cached workplace list for up to five seconds
    suspend fun cachedClientAsync(): Any {
        val cache = fifth as MutableStateFlow<Any?>
        // The cache holds Pair(data, millis) and counts as stale only when more than 5000 ms have
        // passed. Stored at 10000, it is still reused at 15000 and refetched at 15001.
        if (cache.value == null ||
            CoroutineResultHelper.clock().nowMillis() - ((cache.value!! as Pair<*, *>).second as Number).toLong() > 5000L
        ) {
            val result = withContext(third as CoroutineDispatcher, WorkplacesFetch(this, null, 0))
            // A failed fetch returns Left without touching the cache, so an older entry stays in
            // place for the next call.
            if (result is Left<*>) {
                return Left(result.value)
            }
            val data = (result as Right<*>).value
            // The timestamp is taken after the fetch completes, so the five seconds run from when
            // the data arrived.
            cache.emit(Pair(data, CoroutineResultHelper.clock().nowMillis()))
        }
        val entries = (cache.value!! as Pair<*, *>).first as List<WorkplaceEntry>
        val workplaces = entries.map { it.workplace }
        // The token is fetched on every call, including when the cached list is reused.
        val token = (second as HttpRequestSupport).fetchToken()
        return Right(WorkplacesResult(token, workplaces))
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
