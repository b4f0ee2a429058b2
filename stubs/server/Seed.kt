// Stand-in for the app's backend, which can't be had: the data the stand-in server starts from,
// read from a small JSON seed (stubs/server/seed.json). Its shape is the server's own, chosen to be
// easy to edit; the server turns it into the app's own models (ApiClient.kt's request and response
// types) when it answers. Names that the app compares with its hidden strings (service kinds,
// challenge kinds) are given here by what the app maps them to, never as the hidden text.
package stubserver

import java.io.File
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The whole seed file. */
@Serializable
data class Seed(
    val accounts: List<SeedAccount> = emptyList(),
    val services: List<SeedService> = emptyList(),
    val banners: List<SeedBanner> = emptyList(),
    val workplaces: List<SeedWorkplace> = emptyList(),
    val announcements: List<SeedAnnouncement> = emptyList(),
    val meetings: List<SeedMeeting> = emptyList(),
    val history: List<SeedRecord> = emptyList(),
) {
    companion object {
        private val json = Json { ignoreUnknownKeys = true }

        fun load(file: File): Seed = json.decodeFromString(serializer(), file.readText(Charsets.UTF_8))
    }
}

/** A user who can log in; the profile call answers firstName, lastName and hrmId. */
@Serializable
data class SeedAccount(
    val username: String,
    val password: String,
    val phone: String,
    val firstName: String,
    val lastName: String,
    val hrmId: Int,
)

/**
 * A home service card. [kind] is what the login maps the service type to: Ticketing, Forum,
 * Announcement, Meeting or Attendance (any other value is sent as given and shows as Other).
 * [openMode] is InApp or External. [auth] is AccessToken, OauthCode or StaticCred (made fresh at
 * each login) or null.
 */
@Serializable
data class SeedService(
    val id: String,
    val kind: String,
    val title: String? = null,
    val uri: String,
    val openMode: String = "InApp",
    val auth: String? = null,
    val permissions: List<String> = emptyList(),
    val iconUrl: String? = null,
    val backgroundUrl: String? = null,
)

/** A home banner; with [actionLink] set, tapping it opens that link. */
@Serializable
data class SeedBanner(
    val backgroundColor: String,
    val imageUrl: String? = null,
    val title: String,
    val subtitle: String? = null,
    val actionLabel: String? = null,
    val actionLink: String? = null,
)

/**
 * A workplace and what check-in/check-out there asks for. [challengeSequence] lists steps, each a
 * list of alternatives named Location, Qr or Selfie; one passed alternative clears a step (a step
 * whose challenges are all optional clears by itself). The challenges named must be configured.
 */
@Serializable
data class SeedWorkplace(
    val id: Long,
    val title: String,
    val code: String,
    val branch: String,
    val lat: Double,
    val lng: Double,
    val challengeSequence: List<List<String>> = emptyList(),
    val location: SeedLocation? = null,
    val qr: SeedQr? = null,
    val selfie: SeedSelfie? = null,
)

/** The area a position must lie in: within [radius] metres of ([lat], [lng]). */
@Serializable
data class SeedLocation(
    val lat: Double,
    val lng: Double,
    val radius: Int,
    val timeoutInSeconds: Int = 60,
    val maxRetries: Int = 3,
    val mandatory: Boolean = true,
)

/** The QR code posted at the workplace: [payload] is its text. */
@Serializable
data class SeedQr(
    val payload: String,
    val instructions: List<String> = emptyList(),
    val mandatory: Boolean = true,
)

@Serializable
data class SeedSelfie(
    val text: String,
    val minDurationInSeconds: Int = 3,
    val maxDurationInSeconds: Int = 10,
    val faceDetectionEnabled: Boolean = true,
    val faceDetectionMinSamples: Int = 2,
    val faceDetectionMaxSamples: Int = 4,
    val videoMandatory: Boolean = false,
    val mandatory: Boolean = true,
)

/** An announcement; [date] is an ISO-8601 instant, e.g. 2026-01-10T09:00:00Z. */
@Serializable
data class SeedAnnouncement(
    val id: Long,
    val date: String,
    val title: String,
    val body: String,
    val mandatory: Boolean = false,
    val attachments: List<SeedAttachment> = emptyList(),
)

@Serializable
data class SeedAttachment(
    val name: String,
    val type: String,
    val url: String,
    val sizeInBytes: Long,
    /** False: the server doesn't have the file and answers its download with a 404. */
    val served: Boolean = true,
)

/**
 * A meeting. Its times are relative to the server's start: it begins [startsInMinutes] from then
 * (negative: already running) and lasts [durationMinutes]. [type] 1 is joined by opening [url] as a
 * link; any other type connects to the call server at [url] with a token the server makes.
 */
@Serializable
data class SeedMeeting(
    val id: Long,
    val title: String,
    val startsInMinutes: Long,
    val durationMinutes: Long,
    val type: Int = 2,
    val url: String,
    val audioEnabled: Boolean = true,
    val videoEnabled: Boolean = true,
    val participants: List<SeedParticipant> = emptyList(),
)

/** Someone already in a call meeting's room, as the call server reports them: microphone and camera on or off. */
@Serializable
data class SeedParticipant(val identity: String, val name: String, val microphone: Boolean = true, val camera: Boolean = false)

/** An earlier attendance record of a user (type: CheckedIn, CheckedOut or AutoCheckedOut). */
@Serializable
data class SeedRecord(val username: String, val date: String, val type: String, val message: String? = null)
