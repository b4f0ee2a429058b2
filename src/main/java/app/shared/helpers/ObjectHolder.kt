package app.shared.helpers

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
import app.auth.ErrorCode1001 as Ignorable
import app.auth.LocationChallengeResult
import app.auth.LocationChallenge as LocationRequest
import app.auth.ExceptionResult as NetworkError
import app.auth.QrChallengeResult
import app.auth.QrChallenge as QrRequest
import app.auth.RequestState
import app.auth.SelfieChallengeResult
import app.auth.SelfieChallenge as SelfieRequest
import app.auth.AttendanceServerError as ServerError
import app.auth.Success
import app.auth.UnexpectedError
import app.auth.WorkplaceChallenges as WorkplaceEntry
import app.auth.MappingContinuation as WorkplacesFetch
import app.auth.WorkplacesResult
import strings.StringDecoder
import app.core6.UpdateNotice as GsmCell
import app.core6.CacheKey as LteCell
import app.core6.NrCellTowerInfo as NrCell
import app.core6.ScreenCaptureNotice as WcdmaCell
import kotlin.time.Instant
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
import plugins.PluginSetup as LocalStore
import kotlinx.coroutines.sync.Mutex as RequestLock
import java.io.Serializable
import java.util.Objects
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import app.auth.BulletinNotice
import app.rtc.StateMachineCoroutine
import data.BannerRepository

/**
 * Every slot is untyped, and its meaning depends on kind, which each constructor fixes. The
 * methods cast slots on the assumption that the holder was built with the matching constructor, so
 * calling one on another kind throws ClassCastException. The announcements holder (kind 3) is the
 * home screen's source of unread announcements.
 */
class ObjectHolder : BannerRepository {
    /**
     * Selects the slot layout; toString is the only method in this class that reads it.
     */
    @JvmField val kind: Int
    /**
     * Kinds 2 and 3, and every companion helper that takes a holder, expect the ApiClient here.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null
    @JvmField var seventh: Any? = null

    /**
     * Leaves all seven slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Stores the slots as given without checking them against kind, so the values must match what
     * that kind's methods cast.
     */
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

    /**
     * Kind 2: fourth and fifth get separate empty flows, while sixth and seventh share one flow
     * instance, so a write through either slot is seen through both.
     */
    constructor(api: ApiClient, requestSupport: HttpRequestSupport, dispatcher: CoroutineDispatcher) {
        kind = 2
        first = api
        second = requestSupport
        third = dispatcher
        fourth = MutableStateFlow<Any?>(null)
        fifth = MutableStateFlow<Any?>(null)
        val cacheFlow = MutableStateFlow<Any?>(null)
        sixth = cacheFlow
        seventh = cacheFlow
    }

    /**
     * Kind 3: fifth is an empty map, sixth is a mutex and seventh is a scope on the same
     * dispatcher as fourth, so work launched in that scope runs on io.
     */
    constructor(api: ApiClient, scheduler: tp.DialogHelper, store: LocalStore, dispatcher: CoroutineDispatcher) {
        kind = 3
        first = api
        second = scheduler
        third = store
        fourth = dispatcher
        fifth = HashMap<Any, Any>()
        sixth = RequestLock()
        seventh = CoroutineScope(dispatcher)
    }

    companion object {
        @JvmStatic
        suspend fun scheduleCheckStateAsync(
            obj: ObjectHolder, challenge: ChallengeSession, status: AttendanceStatus
        ): Any {
            // A CheckedIn status goes through upload, and every other status goes through send;
            // both send the same workplace-token body.
            val api = obj.first as ApiClient
            val result = when (status) {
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
            // Only selfie challenges have a recording to upload. Location and QR challenges return
            // null, the same value a successful upload returns.
            val selfie = when (token) {
                is LocationRequest -> return null
                is SelfieRequest -> token
                is QrRequest -> return null
            }
            // A result of the wrong type for a selfie challenge throws IllegalStateException
            // naming both classes.
            check(body is SelfieChallengeResult) {
                "state should be of type ${SelfieChallengeResult::class.simpleName} but is ${body::class.simpleName}"
            }
            StringDecoder.decode(-704952340303487L)
            body.toString()
            // Read before the upload; it decides below whether a failure blocks the caller.
            val isStrict = selfie.videoUploadMandatory
            val result = (obj.first as ApiClient).uploadSelfie(selfie.uploadUrl, body.internalRecordingOutput)
            StringDecoder.decode(-704982405074559L)
            Objects.toString(result)
            val error: ExceptionResult? = when (result) {
                is ChallengeVerificationError -> ServerError(null)
                is NetworkError -> ConnectionFailure
                is Success -> null
            }
            // When the video is optional, the failure is wrapped in DeferredError so the caller
            // can go on. When it is mandatory, the bare error is returned. Example: an optional
            // upload that loses the connection yields DeferredError(ConnectionFailure).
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
            // Each challenge type checks its result type first, so a mismatch throws
            // IllegalStateException before any request is sent.
            val result = when (checks) {
                is LocationRequest -> {
                    check(body is LocationChallengeResult) {
                        "state should be of type ${LocationChallengeResult::class.simpleName} but is ${body::class.simpleName}"
                    }
                    val location = body.location
                    val latitude = location?.latitude
                    val longitude = location?.longitude
                    // Location fields stay null when no fix is present. Accuracy is rounded to
                    // whole units, so 12.5 becomes 13 and 12.4 becomes 12.
                    val accuracy = location?.accuracy?.roundToInt()
                    val cellList = body.cellTowerInfo
                    // A missing cell list is sent as null rather than as an empty list; an empty
                    // input list yields an empty list.
                    val cells: ArrayList<CellTowerInfo>?
                    if (cellList != null) {
                        cells = ArrayList()
                        for (cell in cellList) {
                            // CellTowerInfo is filled by position, so each radio type sets only
                            // the slots it has and passes null for the rest. A cell of any other
                            // subtype throws NoWhenBranchMatchedException.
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
                                else -> throw NoWhenBranchMatchedException()
                            }
                            cells.add(info)
                        }
                    } else {
                        cells = null
                    }
                    // Hotspots are copied field by field; a null list stays null.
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
                    // A pending deferred upload error makes this a non-final selfie verification;
                    // when sel is null, isFinal is true.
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
            // Returns Pair(error, token). An HTTP error keeps any token found in a
            // VerificationErrorBody extra, a network failure has neither, and success has only the
            // verification token.
            return when (result) {
                is ChallengeVerificationError -> {
                    val error = toDomain(result)
                    val errorBody = result.extra
                    // Any other kind of extra, or none, leaves the token null.
                    val token = if (errorBody is VerificationErrorBody) errorBody.token else null
                    StringDecoder.decode(-705308822589055L)
                    error.toString()
                    Pair(error, token)
                }
                is NetworkError -> Pair(ConnectionFailure, null)
                is Success -> Pair(null, (result.value as ChallengeVerificationResponse).verificationToken)
            }
        }

        @JvmStatic
        @OptIn(kotlin.time.ExperimentalTime::class)
        fun toAttendanceRecord(d: AttendanceRecord): AttendanceHistoryRecord {
            // None has no event type of its own and is reported as CheckOut.
            val eType: CheckEventType = when (d.type) {
                CheckStatus.CheckedIn -> CheckEventType.CheckIn
                CheckStatus.CheckedOut -> CheckEventType.CheckOut
                CheckStatus.AutoCheckedOut -> CheckEventType.AutoCheckOut
                CheckStatus.None -> {
                    StringDecoder.decode(-706532888268415L)
                    StringDecoder.decode(-706623082581631L)
                    CheckEventType.CheckOut
                }
            }
            // The timestamp is taken as milliseconds since the Unix epoch.
            val time = Instant.fromEpochMilliseconds(d.timestamp)
            return AttendanceHistoryRecord(d.id, eType, time, d.message)
        }

        @JvmStatic
        fun toDomain(d: ChallengeVerificationError): ExceptionResult {
            val s = d.httpStatusCode
            val m = d.message
            // Integer division makes every status from 500 to 599 a ServerError, whatever the body
            // code. For example, 503/100 is 5, while a 404 falls through to the body's statusCode.
            return if (s / 100 == 5) ServerError(m) else when (d.statusCode) {
                // 1003 shares ErrorCode1002 with 1002, 1007 becomes ClientStateInvalid and 1001
                // becomes Ignorable. Any code not listed, such as 1008, becomes UnexpectedError.
                1010 -> ErrorCode1010(m); 1007 -> ClientStateInvalid(m); 1006 -> ErrorCode1006(m)
                1005 -> ErrorCode1005(m); 1004 -> ErrorCode1004(m); 1003, 1002 -> ErrorCode1002(m)
                1001 -> Ignorable(m); else -> UnexpectedError(m)
            }
        }
    }

    /** The announcements holder's (kind 3) dispatcher. */
    override val io: CoroutineDispatcher get() = fourth as CoroutineDispatcher

    /** The unread announcements (StateMachineCoroutine kind 6); empty when the call fails. */
    override suspend fun fetchBulletins(): List<BulletinNotice> =
        coroutineScope { (StateMachineCoroutine(this@ObjectHolder, null, 6) as suspend CoroutineScope.() -> Any?).invoke(this) as List<BulletinNotice> }

    /**
     * Sets the state flow held in sixth, which in kind 2 is the same instance as seventh, to null.
     */
    fun clearCache() {
        (sixth as MutableStateFlow<Any?>).value = null
    }

    // Reuses the cached workplace list for up to five seconds
    suspend fun cachedClientAsync(): Any {
        // Holds Pair(workplace entries, store time in ms), or null before the first successful
        // fetch.
        val cache = fifth as MutableStateFlow<Any?>
        // An entry is stale when more than 5000 ms have passed. One stored at 1000 and read at
        // 6000 is reused; read at 6001, it is fetched again.
        if (cache.value == null ||
            System.currentTimeMillis() - ((cache.value!! as Pair<*, *>).second as Number).toLong() > 5000L
        ) {
            // The fetch runs on the holder's dispatcher from the third slot.
            val result = withContext(third as CoroutineDispatcher) { WorkplacesFetch(0, this@ObjectHolder).run() }
            // A failed fetch returns its error and leaves the previous cache entry as it was.
            if (result is Left) {
                return Left(result.value)
            }
            val data = (result as Right).value
            // Stamped with the time of storing, not the time the fetch began.
            cache.emit(Pair(data, System.currentTimeMillis()))
        }
        // Only each entry's workplace is returned, in the list's order.
        val entries = (cache.value!! as Pair<*, *>).first as List<WorkplaceEntry>
        val workplaces = entries.map { it.workplace }
        // The token is fetched on every call, including when the list comes from the cache.
        val token = (second as HttpRequestSupport).fetchToken()
        return Right(WorkplacesResult(token, workplaces))
    }

    /**
     * Every kind falls through to the default Object representation.
     */
    override fun toString(): String = when (kind) {
        else -> super.toString()
    }
}
