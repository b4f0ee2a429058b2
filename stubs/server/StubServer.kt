// Stand-in for the app's backend, which can't be had: a small working HTTP server written from the
// app's own calls (app/network2/ApiClient.kt, every method) and the request and response models it
// (de)serializes, which it uses itself. It keeps its data in memory, starting from a seed file
// (Seed.kt): accounts and passwords, login tokens, the SMS code of a password reset (written to its
// log), workplaces and their checks, attendance state and history, announcements and read flags,
// meetings. Paths, query names and header names are the app's hidden strings, taken from the same
// StringDecoder calls as the app's, never written out.
package stubserver

import app.announcements.AnnouncementAttachment
import app.announcements.AnnouncementDetails
import app.announcements.GetAnnouncementsResponse
import app.api.model.AccessToken
import app.api.model.ExternalLinkAction
import app.api.model.GetProfileResponse
import app.api.model.HomeScreenBanner
import app.api.model.LinkTarget
import app.api.model.LoginRequest
import app.api.model.LoginResponse
import app.api.model.OauthCode
import app.api.model.RegisterFcmRequest
import app.api.model.ResetPasswordRequest
import app.api.model.ResetPasswordResponse
import app.api.model.ServiceDefinition
import app.api.model.SetPasswordRequest
import app.api.model.SetPasswordResponse
import app.api.model.StaticCred
import app.api.model.UiConfigV1
import app.api.model.VerifyOtpRequest
import app.api.model.VerifyOtpResponse
import app.auth.ApiError
import app.meetings.MeetingDetails
import app.network2.Area
import app.network2.AttendanceRecord
import app.network2.ChallengeVerificationError
import app.network2.ChallengeVerificationResponse
import app.network2.CheckStatus
import app.network2.ClockingRequest
import app.network2.GetHistoryResponse
import app.network2.GetStateResponse
import app.network2.GetWorkplacesResponse
import app.network2.LocationChallenge
import app.network2.LocationChallengeArgs
import app.network2.QrChallenge
import app.network2.QrChallengeArgs
import app.network2.SelfieChallenge
import app.network2.SelfieChallengeArgs
import app.network2.UiAction
import app.network2.VerifyLocationRequest
import app.network2.VerifyQrRequestSerializer
import app.network2.WorkplaceChallenge
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import strings.StringDecoder

/** The in-memory backend; [start] binds it to 127.0.0.1 and [stop] ends it. */
class StubServer(seedFile: File) {
    private val seed = Seed.load(seedFile)
    private val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    private val startedAt = System.currentTimeMillis()
    private val random = SecureRandom()
    private val lock = Any()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var port = 0

    // What the server keeps, all guarded by lock.
    private val passwords = seed.accounts.associate { it.username to it.password }.toMutableMap()
    private val sessions = HashMap<String, String>()                 // login token -> username
    private val resetCodes = HashMap<String, Expiring>()             // username -> SMS code
    private val resetTokens = HashMap<String, Expiring>()            // limited token -> username
    private val fcmTokens = HashMap<String, String>()                // username -> push token
    private val states = HashMap<String, GetStateResponse>()         // username -> attendance state
    private val history = HashMap<String, MutableList<AttendanceRecord>>()
    private var nextRecordId = 1L

    init {
        for (r in seed.history) history.getOrPut(r.username) { ArrayList() }
            .add(AttendanceRecord(nextRecordId++, java.time.Instant.parse(r.date).toEpochMilli(), CheckStatus.valueOf(r.type), r.message))
    }
    private val challengeTokens = HashMap<String, Progress>()        // workplace/verification token
    private val selfieUploads = HashMap<String, Long?>()             // objectId -> bytes received
    private val readFlags = HashMap<String, MutableSet<Long>>()      // username -> read ids
    private val rooms = HashMap<String, Pair<String, SeedMeeting>>() // call join token -> user, meeting

    private class Expiring(val value: String, val expiresAt: Long)

    /** A check-in attempt at [workplace]: the challenge kinds passed so far (seed names). */
    private data class Progress(
        val user: String,
        val workplace: SeedWorkplace,
        val passed: Set<String>,
        val selfieObjectId: String,
        val expiresAt: Long,
    )

    private class Reply(val status: Int, val body: String, val bytes: ByteArray? = null, val type: String = "application/json; charset=utf-8")
    private class Fail(val reply: Reply) : RuntimeException(null, null, false, false)

    private class Call(val exchange: HttpExchange, val body: ByteArray) {
        val query: Map<String, String> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
            .associate { pair ->
                val name = URLDecoder.decode(pair.substringBefore('='), Charsets.UTF_8)
                name to URLDecoder.decode(pair.substringAfter('=', ""), Charsets.UTF_8)
            }
        fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun text() = String(body, Charsets.UTF_8)
    }

    // The app's calls, by method and path (ApiClient method in the comment).
    private val routes: Map<String, (Call) -> Reply> = mapOf(
        post(-797672094289535L) to ::login,                   // submitReport
        get(-798561152519807L) to ::profile,                  // sendSyvoTroRequest
        post(-794854595743359L) to ::requestPasswordReset,    // sendReport
        post(-799299886894719L) to ::resendResetCode,         // sendEnvelope
        post(-795782308679295L) to ::verifyResetCode,         // postWithErrorReporting
        post(-796692841746047L) to ::setNewPassword,          // submitAuthorized
        post(-776360466566783L) to ::registerPushToken,       // sendRequest
        get(-737014271168127L) to ::workplaces,               // fetchConfig
        get(-774960307228287L) to ::attendanceState,          // fetchStatus
        post(-742666448129663L) to { c -> clock(c, checkIn = true) },   // send
        post(-743409477471871L) to { c -> clock(c, checkIn = false) },  // upload
        get(-744156801781375L) to ::historyPage,              // sendSymbolicationRequest
        get(-736258356924031L) to ::todaysHistory,            // sendSymbolStatusRequest
        post(-737787365281407L) to ::verifyLocation,          // verifyLocation
        post(-740514669514367L) to ::verifyQr,                // verifyQr
        post(-739324963573375L) to ::verifySelfie,            // verifySelfie
        get(-771133491367551L) to ::announcements,            // getAnnouncements
        get(-780071318310527L) to ::meetingsOverview,         // fetch
    )

    private fun get(key: Long) = "GET /" + StringDecoder.decode(key)
    private fun post(key: Long) = "POST /" + StringDecoder.decode(key)

    fun start(port: Int = 0): Int {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool()
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = pool
        http.start()
        server = http
        executor = pool
        this.port = http.address.port
        return this.port
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call(exchange, exchange.requestBody.readBytes())
            synchronized(lock) { route(call) }
        } catch (fail: Fail) {
            fail.reply
        } catch (e: Exception) {
            e.printStackTrace()
            apiError(500, 500, "Server error: $e")
        }
        println("${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
        val bytes = reply.bytes ?: reply.body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(call: Call): Reply {
        val method = call.exchange.requestMethod
        val path = call.exchange.requestURI.path
        routes["$method $path"]?.let { return it(call) }
        val parts = path.trim('/').split('/')
        val id = parts.getOrNull(1)?.toLongOrNull()
        return when {
            method == "GET" && parts.size == 2 && parts[0] == "meeting" && id != null -> joinMeeting(call, id)
            call.query["access_token"] in rooms -> room(call, rooms.getValue(call.query.getValue("access_token")))
            method == "GET" && parts.size == 2 && parts[0] == "announcement" && id != null -> announcement(call, id)
            method == "POST" && parts.size == 3 && parts[0] == "announcement" && parts[2] == "read" && id != null ->
                markRead(call, id)
            method == "PUT" && parts.size == 2 && parts[0] == SELFIE_UPLOAD -> receiveSelfieVideo(call, parts[1])
            method == "GET" && attachmentAt(path) != null -> attachmentFile(attachmentAt(path)!!)
            else -> apiError(404, 404, "No such endpoint: $method $path")
        }
    }

    // ---- helpers -------------------------------------------------------------------------------

    private fun <T> ok(serializer: KSerializer<T>, value: T) = Reply(200, json.encodeToString(serializer, value))
    private fun okEmpty() = Reply(200, "{}")
    private fun apiError(http: Int, code: Int, message: String) =
        Reply(http, json.encodeToString(ApiError.serializer(), ApiError(code, message)))
    private fun fail(http: Int, code: Int, message: String): Nothing = throw Fail(apiError(http, code, message))
    private fun challengeFail(code: Int, message: String, token: String?): Nothing = throw Fail(
        Reply(400, json.encodeToString(ChallengeVerificationError.serializer(), ChallengeVerificationError(code, message, token)))
    )

    private fun <T> read(call: Call, deserializer: DeserializationStrategy<T>): T =
        try {
            json.decodeFromString(deserializer, call.text())
        } catch (e: Exception) {
            fail(400, 400, "The request body could not be read: ${e.message}")
        }

    private fun newToken(): String = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }
    private fun now() = System.currentTimeMillis()

    /** The logged-in user, from the bearer token the app adds to its requests; else a 401. */
    private fun user(call: Call): String {
        val token = call.header(AUTH_HEADER)?.removePrefix("Bearer ")?.trim()
        return token?.let { sessions[it] } ?: fail(401, 401, "Not logged in, or the session has ended")
    }

    private fun account(username: String) = seed.accounts.first { it.username == username }

    // ---- login, profile, password reset, push token --------------------------------------------

    private fun login(call: Call): Reply {
        val request = read(call, LoginRequest.serializer())
        if (passwords[request.username] == null || passwords[request.username] != request.password) {
            fail(400, 400, "The username or password is wrong")
        }
        val token = newToken()
        sessions[token] = request.username
        val uiConfig = UiConfigV1(seed.services.map { service(it, request) }, seed.banners.map(::banner))
        return ok(LoginResponse.serializer(), LoginResponse(token, uiConfig))
    }

    private fun service(s: SeedService, login: LoginRequest) = ServiceDefinition(
        id = s.id,
        type = SERVICE_KINDS[s.kind] ?: s.kind,
        title = s.title,
        uri = s.uri,
        openMode = LinkTarget.valueOf(s.openMode),
        auth = when (s.auth) {
            "AccessToken" -> AccessToken(newToken())
            "OauthCode" -> OauthCode(newToken(), now() + 5 * 60_000L)
            "StaticCred" -> StaticCred(login.username, login.password)
            else -> null
        },
        permissions = s.permissions,
        iconUrl = s.iconUrl,
        backgroundUrl = s.backgroundUrl,
    )

    private fun banner(b: SeedBanner) = HomeScreenBanner(
        b.backgroundColor, b.imageUrl, b.title, b.subtitle,
        b.actionLink?.let { ExternalLinkAction(b.actionLabel ?: "", it) },
    )

    private fun profile(call: Call): Reply {
        val a = account(user(call))
        return ok(GetProfileResponse.serializer(), GetProfileResponse(a.firstName, a.lastName, a.hrmId))
    }

    /** First step of a reset: texts a code to the account's phone (the log stands in for SMS). */
    private fun requestPasswordReset(call: Call): Reply {
        val a = sendResetCode(read(call, ResetPasswordRequest.serializer()).username)
        return ok(
            ResetPasswordResponse.serializer(),
            ResetPasswordResponse(a.phone, resetCodes.getValue(a.username).expiresAt, OTP_LENGTH),
        )
    }

    private fun resendResetCode(call: Call): Reply {
        sendResetCode(read(call, ResetPasswordRequest.serializer()).username)
        return okEmpty()
    }

    private fun sendResetCode(username: String): SeedAccount {
        val a = seed.accounts.firstOrNull { it.username == username } ?: fail(400, 400, "No account has this username")
        val code = (1..OTP_LENGTH).joinToString("") { random.nextInt(10).toString() }
        resetCodes[username] = Expiring(code, now() + 2 * 60_000L)
        println("SMS to ${a.phone}: password reset code $code (user ${a.username})")
        return a
    }

    /** Second step: the right code gives a limited token that can only set the password. */
    private fun verifyResetCode(call: Call): Reply {
        val request = read(call, VerifyOtpRequest.serializer())
        val code = resetCodes[request.username]
        if (code == null || code.expiresAt < now()) fail(400, 400, "The code has expired; ask for a new one")
        if (code.value != request.otp) fail(400, 400, "The code is wrong")
        resetCodes.remove(request.username)
        val token = newToken()
        resetTokens[token] = Expiring(request.username, now() + 10 * 60_000L)
        return ok(VerifyOtpResponse.serializer(), VerifyOtpResponse(token))
    }

    /** Third step: sets the new password with the limited token, sent in the call's own header. */
    private fun setNewPassword(call: Call): Reply {
        val token = (call.header(RESET_AUTH_HEADER) ?: call.header(AUTH_HEADER))?.removePrefix("Bearer ")?.trim()
        val grant = token?.let { resetTokens[it] }
        if (grant == null || grant.expiresAt < now()) fail(401, 401, "The reset has expired; start again")
        val password = read(call, SetPasswordRequest.serializer()).password
        if (password.length < 8) fail(400, 400, "The password must have at least 8 characters")
        passwords[grant.value] = password
        resetTokens.remove(token)
        println("password of ${grant.value} changed")
        return ok(SetPasswordResponse.serializer(), SetPasswordResponse())
    }

    private fun registerPushToken(call: Call): Reply {
        val username = user(call)
        fcmTokens[username] = read(call, RegisterFcmRequest.serializer()).token
        println("push token of $username registered")
        return okEmpty()
    }

    // ---- workplaces, checks, attendance --------------------------------------------------------

    private fun workplaces(call: Call): Reply {
        val username = user(call)
        val list = seed.workplaces.map { w ->
            val objectId = UUID.randomUUID().toString()
            selfieUploads[objectId] = null
            val token = challengeToken(Progress(username, w, emptySet(), objectId, now() + TOKEN_LIFE_MS))
            WorkplaceChallenge(
                token, w.title, w.code, w.branch, w.lat, w.lng,
                w.challengeSequence.map { step -> step.map { CHALLENGE_KINDS[it] ?: it } },
                challenges(w, objectId),
            )
        }
        return ok(GetWorkplacesResponse.serializer(), GetWorkplacesResponse(list))
    }

    private fun challenges(w: SeedWorkplace, objectId: String): List<UiAction> = listOfNotNull(
        w.location?.let { LocationChallenge(it.mandatory, LocationChallengeArgs(Area(it.lat, it.lng, it.radius), it.timeoutInSeconds, it.maxRetries)) },
        w.qr?.let { QrChallenge(it.mandatory, QrChallengeArgs(it.instructions)) },
        w.selfie?.let {
            SelfieChallenge(it.mandatory, SelfieChallengeArgs(
                it.text, "http://127.0.0.1:$port/$SELFIE_UPLOAD/$objectId", objectId,
                it.maxDurationInSeconds, it.minDurationInSeconds, it.faceDetectionEnabled,
                it.faceDetectionMinSamples, it.faceDetectionMaxSamples, it.videoMandatory,
            ))
        },
    )

    /** A three-part token whose middle part carries its expiry in epoch seconds, as the app reads it. */
    private fun challengeToken(progress: Progress): String {
        val b64 = Base64.getUrlEncoder().withoutPadding()
        val claims = JsonObject(mapOf(StringDecoder.decode(-1490299995278975L) to JsonPrimitive(progress.expiresAt / 1000)))
        val token = b64.encodeToString("{}".toByteArray()) + "." +
            b64.encodeToString(claims.toString().toByteArray()) + "." + newToken()
        challengeTokens[token] = progress
        return token
    }

    private fun progress(username: String, token: String, onFail: (Int, String) -> Nothing): Progress {
        val p = challengeTokens[token]
        if (p == null || p.user != username) onFail(CODE_BAD_TOKEN, "Unknown workplace token; reload the workplaces")
        if (p.expiresAt < now()) onFail(CODE_BAD_TOKEN, "The workplace token has expired; reload the workplaces")
        return p
    }

    private fun passed(p: Progress, kind: String): Reply =
        ok(ChallengeVerificationResponse.serializer(), ChallengeVerificationResponse(challengeToken(p.copy(passed = p.passed + kind))))

    private fun verifyLocation(call: Call): Reply {
        val request = read(call, VerifyLocationRequest.serializer())
        val token = request.workplaceToken
        val p = progress(user(call), token) { code, m -> challengeFail(code, m, null) }
        println("location of ${p.user} at ${p.workplace.title}: ${request.lat},${request.lng}, ${request.cellTowerInfo.orEmpty().size} cells, ${request.wifiHotspotInfo.orEmpty().size} Wi-Fi access points")
        val area = p.workplace.location ?: challengeFail(CODE_CHECK_FAILED, "This workplace asks for no location", token)
        val lat = request.lat
        val lng = request.lng
        if (lat == null || lng == null) challengeFail(CODE_CHECK_FAILED, "No position was sent", token)
        val distance = metres(lat, lng, area.lat, area.lng)
        if (distance > area.radius) {
            challengeFail(CODE_CHECK_FAILED, "You are ${distance.toInt()} m from the workplace; at most ${area.radius} m", token)
        }
        return passed(p, "Location")
    }

    private fun verifyQr(call: Call): Reply {
        val request = read(call, VerifyQrRequestSerializer)
        val token = request.workplaceToken
        val p = progress(user(call), token) { code, m -> challengeFail(code, m, null) }
        val qr = p.workplace.qr ?: challengeFail(CODE_CHECK_FAILED, "This workplace has no QR code", token)
        val scanned = runCatching { Base64.getMimeDecoder().decode(request.base64EncodedPayload) }
            .recoverCatching { Base64.getUrlDecoder().decode(request.base64EncodedPayload) }.getOrNull()
        if (scanned == null || String(scanned, Charsets.UTF_8) != qr.payload) {
            challengeFail(CODE_CHECK_FAILED, "This is not the QR code of this workplace", token)
        }
        return passed(p, "Qr")
    }

    /** Snapshots arrive as a multipart form; the video (if any) came before to the upload URL. */
    private fun verifySelfie(call: Call): Reply {
        val form = multipart(call)
        val token = form[StringDecoder.decode(-739432337755775L)]?.firstOrNull()?.let { String(it, Charsets.UTF_8) }
            ?: fail(400, 400, "No workplace token was sent")
        val videoUploaded = form[StringDecoder.decode(-739458107559551L)]?.firstOrNull()?.let { String(it, Charsets.UTF_8) } == "true"
        val snapshots = form[StringDecoder.decode(-739561186774655L)].orEmpty()
        val p = progress(user(call), token) { code, m -> challengeFail(code, m, null) }
        val selfie = p.workplace.selfie ?: challengeFail(CODE_CHECK_FAILED, "This workplace asks for no selfie", token)
        if (selfie.faceDetectionEnabled && snapshots.size < selfie.faceDetectionMinSamples) {
            challengeFail(CODE_CHECK_FAILED, "Too few face pictures: ${snapshots.size} of ${selfie.faceDetectionMinSamples}", token)
        }
        val video = selfieUploads[p.selfieObjectId]
        if (videoUploaded && video == null) challengeFail(CODE_CHECK_FAILED, "The selfie video was not received", token)
        if (selfie.videoMandatory && !videoUploaded) challengeFail(CODE_CHECK_FAILED, "The selfie video is required", token)
        println("selfie of ${p.user}: ${snapshots.size} pictures (${snapshots.sumOf { it.size }} bytes), video ${video ?: 0} bytes")
        return passed(p, "Selfie")
    }

    /** The PUT to a selfie challenge's upload URL; the app reads a failure's body as plain text. */
    private fun receiveSelfieVideo(call: Call, objectId: String): Reply {
        if (objectId !in selfieUploads) return Reply(404, "No upload is expected here")
        selfieUploads[objectId] = call.body.size.toLong()
        return Reply(200, "")
    }

    private fun multipart(call: Call): Map<String, List<ByteArray>> {
        val raw = String(call.body, Charsets.ISO_8859_1) // one char per byte, so bytes survive
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(call.header("Content-Type") ?: "")?.groupValues?.get(1)
            ?: raw.substringBefore("\r\n").removePrefix("--")
        val result = LinkedHashMap<String, MutableList<ByteArray>>()
        for (part in raw.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val headers = part.removePrefix("\r\n").substringBefore("\r\n\r\n")
            val content = part.removePrefix("\r\n").substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
            val name = Regex("(?i)content-disposition:[^\r\n]*?;\\s*name=\"?([^\";\r\n]+)\"?").find(headers)?.groupValues?.get(1)
                ?: continue
            result.getOrPut(name) { ArrayList() }.add(content.toByteArray(Charsets.ISO_8859_1))
        }
        return result
    }

    /** send checks in and upload checks out, each with a token whose checks are all done. */
    private fun clock(call: Call, checkIn: Boolean): Reply {
        val username = user(call)
        val token = read(call, ClockingRequest.serializer()).workplaceToken
        val p = progress(username, token) { code, m -> fail(400, code, m) }
        val w = p.workplace
        val open = w.challengeSequence.indexOfFirst { step -> step.none { it in p.passed } && step.any { mandatory(w, it) } }
        if (open >= 0) fail(400, CODE_CHECKS_OPEN, "Check ${open + 1} of ${w.challengeSequence.size} is not done")
        val checkedIn = states[username]?.state == CheckStatus.CheckedIn
        if (checkIn && checkedIn) fail(400, CODE_ALREADY, "You are already checked in")
        if (!checkIn && !checkedIn) fail(400, CODE_ALREADY, "You are not checked in")
        val type = if (checkIn) CheckStatus.CheckedIn else CheckStatus.CheckedOut
        val time = now()
        history.getOrPut(username) { ArrayList() }.add(AttendanceRecord(nextRecordId++, time, type, w.title))
        states[username] = GetStateResponse(type, time, null, w.id)
        challengeTokens.remove(token)
        println("$username $type at ${w.title}")
        return okEmpty()
    }

    private fun mandatory(w: SeedWorkplace, kind: String) = when (kind) {
        "Location" -> w.location?.mandatory
        "Qr" -> w.qr?.mandatory
        "Selfie" -> w.selfie?.mandatory
        else -> null
    } ?: false

    private fun attendanceState(call: Call): Reply {
        val state = states[user(call)] ?: GetStateResponse(CheckStatus.None, null, null, null)
        return ok(GetStateResponse.serializer(), state)
    }

    /** Newest first, filtered by from/to (epoch millis, both ends included), paged by offset/limit. */
    private fun historyPage(call: Call): Reply {
        val q = call.query
        val from = q[StringDecoder.decode(-744259880996479L)]?.toLongOrNull() ?: Long.MIN_VALUE
        val to = q[StringDecoder.decode(-744281355832959L)]?.toLongOrNull() ?: Long.MAX_VALUE
        val offset = q[StringDecoder.decode(-744229816225407L)]?.toIntOrNull() ?: 0
        val limit = q[StringDecoder.decode(-744204046421631L)]?.toIntOrNull() ?: Int.MAX_VALUE
        val all = history[user(call)].orEmpty().filter { it.timestamp in from..to }.sortedByDescending { it.timestamp }
        val page = all.drop(offset).take(limit)
        return ok(GetHistoryResponse.serializer(), GetHistoryResponse(page, offset + page.size < all.size))
    }

    /** The call without parameters: today's records (server time zone), newest first. */
    private fun todaysHistory(call: Call): Reply {
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val today = history[user(call)].orEmpty().filter { it.timestamp >= midnight }.sortedByDescending { it.timestamp }
        return ok(GetHistoryResponse.serializer(), GetHistoryResponse(today, false))
    }

    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
        return 6_371_000.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    // ---- announcements ---------------------------------------------------------------------------

    private fun details(a: SeedAnnouncement, username: String) = AnnouncementDetails(
        id = a.id,
        timestamp = Instant.parse(a.date).toEpochMilli(),
        title = a.title,
        body = a.body,
        attachments = a.attachments.mapIndexed { i, f ->
            AnnouncementAttachment(UUID.nameUUIDFromBytes("${a.id}/$i/${f.name}".toByteArray()).toString(), f.name, f.type, here(f.url), f.sizeInBytes)
        },
        read = a.id in readFlags[username].orEmpty(),
        mandatory = a.mandatory,
    )

    /** An attachment's URL on the seed's base (https://example.org/) points at this server, as the base URL setting does. */
    private fun here(url: String) = if (url.startsWith(SEED_BASE)) "http://127.0.0.1:$port/" + url.removePrefix(SEED_BASE) else url

    private fun attachmentAt(path: String) = seed.announcements.flatMap { it.attachments }.firstOrNull { here(it.url).endsWith(path) }

    /** The file's bytes (a placeholder of its size), or a 404 for one marked not served. */
    private fun attachmentFile(f: SeedAttachment): Reply {
        if (!f.served) fail(404, 404, "No file ${f.name}")
        val bytes = ByteArray(f.sizeInBytes.toInt()) { (it % 64 + 32).toByte() }
        return Reply(200, "", bytes, f.type)
    }

    /** Newest first; every filter the app sends narrows the list, then offset and limit page it. */
    private fun announcements(call: Call): Reply {
        val username = user(call)
        val q = call.query
        val from = q[StringDecoder.decode(-771215095746175L)]?.toLongOrNull() ?: Long.MIN_VALUE
        val to = q[StringDecoder.decode(-771236570582655L)]?.toLongOrNull() ?: Long.MAX_VALUE
        val mandatory = q[StringDecoder.decode(-771249455484543L)]?.toBooleanStrictOrNull()
        val read = q[StringDecoder.decode(-771305290059391L)]?.toBooleanStrictOrNull()
        val offset = q[StringDecoder.decode(-771339649797759L)]?.toIntOrNull() ?: 0
        val limit = q[StringDecoder.decode(-771189325942399L)]?.toIntOrNull() ?: Int.MAX_VALUE
        val all = seed.announcements.map { details(it, username) }
            .filter { it.timestamp in from..to && (mandatory == null || it.mandatory == mandatory) && (read == null || it.read == read) }
            .sortedByDescending { it.timestamp }
        val page = all.drop(offset).take(limit)
        return ok(GetAnnouncementsResponse.serializer(), GetAnnouncementsResponse(page, offset + page.size < all.size))
    }

    private fun announcement(call: Call, id: Long): Reply {
        val username = user(call)
        val a = seed.announcements.firstOrNull { it.id == id } ?: fail(404, 404, "No announcement $id")
        return ok(AnnouncementDetails.serializer(), details(a, username))
    }

    private fun markRead(call: Call, id: Long): Reply {
        val username = user(call)
        if (seed.announcements.none { it.id == id }) fail(404, 404, "No announcement $id")
        readFlags.getOrPut(username) { HashSet() }.add(id)
        return okEmpty()
    }

    // ---- meetings ------------------------------------------------------------------------------

    private fun startOf(m: SeedMeeting) = startedAt + m.startsInMinutes * 60_000L
    private fun endOf(m: SeedMeeting) = startOf(m) + m.durationMinutes * 60_000L

    /**
     * ApiClient.fetch, the upcoming meetings (SuccessPayload): the meetings not yet over (ongoing
     * and upcoming), their times in epoch milliseconds as text.
     */
    private fun meetingsOverview(call: Call): Reply {
        val time = now()
        val events = seed.meetings.filter { endOf(it) > time }.sortedBy { startOf(it) }.map {
            MeetingEntry(it.id, it.title, startOf(it).toString(), endOf(it).toString())
        }
        return Reply(200, json.encodeToString(MeetingsOverview.serializer(), MeetingsOverview(events)))
    }

    /** Connection info of a running meeting; a call meeting gets a fresh token for this user. */
    private fun joinMeeting(call: Call, id: Long): Reply {
        val username = user(call)
        val m = seed.meetings.firstOrNull { it.id == id } ?: fail(404, 404, "No meeting $id")
        val time = now()
        if (time < startOf(m)) fail(400, 400, "The meeting has not started yet")
        if (time >= endOf(m)) fail(400, 400, "The meeting is over")
        val token = if (m.type == 1) null else newToken()
        if (token != null) rooms[token] = username to m
        println("$username joins meeting ${m.id}")
        val url = if (m.type == 1) m.url else m.url.replace(Regex("^wss?://example.org/"), "ws://127.0.0.1:$port/")
        return ok(MeetingDetails.serializer(), MeetingDetails(m.type, url, token, m.audioEnabled, m.videoEnabled))
    }

    /**
     * The call server's part (LiveKit's server is not rebuilt): with a join token, GET gives the
     * room and who is in it (the seed's participants), POST is data the user publishes (logged).
     */
    private fun room(call: Call, joined: Pair<String, SeedMeeting>): Reply {
        val (username, m) = joined
        if (call.exchange.requestMethod == "POST") {
            println("data in meeting ${m.id} from $username (topic ${call.query["topic"]}): ${call.text()}")
            return okEmpty()
        }
        val me = account(username)
        return ok(RoomInfo.serializer(), RoomInfo(m.title, username, "${me.firstName} ${me.lastName}", m.participants.map { Peer(it.identity, it.name, it.microphone, it.camera) }))
    }

    @Serializable
    private data class RoomInfo(val room: String, val identity: String, val name: String, val participants: List<Peer>)

    @Serializable
    private data class Peer(val identity: String, val name: String, val microphone: Boolean, val camera: Boolean)

    @Serializable
    private data class MeetingsOverview(val events: List<MeetingEntry>)

    @Serializable
    private data class MeetingEntry(val id: Long, val title: String, val startsAt: String, val endsAt: String)

    private companion object {
        val AUTH_HEADER: String = StringDecoder.decode(-718833674604159L)
        val RESET_AUTH_HEADER: String = StringDecoder.decode(-796929064947327L)
        const val SELFIE_UPLOAD = "selfie-upload"
        const val SEED_BASE = "https://example.org/"
        const val OTP_LENGTH = 4
        const val TOKEN_LIFE_MS = 15 * 60_000L

        // Error codes of the attendance calls (the app tells 1001..1010 apart).
        const val CODE_ALREADY = 1001
        const val CODE_CHECKS_OPEN = 1002
        const val CODE_CHECK_FAILED = 1004
        const val CODE_BAD_TOKEN = 1007

        /** Service kinds as the login compares them (SubmitChallengeLambda). */
        val SERVICE_KINDS = mapOf(
            "Ticketing" to StringDecoder.decode(-735081535884927L),
            "Forum" to StringDecoder.decode(-735055766081151L),
            "Announcement" to StringDecoder.decode(-735206089936511L),
            "Meeting" to StringDecoder.decode(-735124485557887L),
            "Attendance" to StringDecoder.decode(-735158845296255L),
        )

        /** Challenge kinds as the workplace mapping compares them (MappingContinuation). */
        val CHALLENGE_KINDS = mapOf(
            "Selfie" to StringDecoder.decode(-707095528984191L),
            "Qr" to StringDecoder.decode(-707065464213119L),
            "Location" to StringDecoder.decode(-707026809507455L),
        )
    }
}
