/*
 * Fetches the workplace configuration and turns it into an Either: HTTP errors become a Left of a
 * domain error, any exception result becomes Left(NetworkFailure), and success becomes Right of
 * one WorkplaceChallenges per workplace. For each workplace the challenge DTOs are converted into
 * domain challenges, each starting with a new ChallengeProgress, and the list is then sorted with
 * SortComparator(4). The workplace's challengeSequence strings are mapped to challenge types, and
 * unknown entries are dropped. The ApiClient must already be stored in the holder's first slot
 * when run is called.
 */
package app.auth

import app.pool.SortComparator
import app.markdown.StyleBuilder as Either
import app.markdown.Left
import app.markdown.Right
import strings.StringDecoder
import app.network2.ApiClient
import app.network2.GetHistoryRequest
import app.network2.GetHistoryResponse
import app.network2.GetWorkplacesResponse
import app.network2.LocationChallenge as LocationChallengeDto
import app.network2.QrChallenge as QrChallengeDto
import app.network2.SelfieChallenge as SelfieChallengeDto
import java.util.Objects
import app.shared.helpers.ObjectHolder
import java.util.UUID.randomUUID as randomUuid
import app.auth.ConnectionFailure as NetworkFailure
import app.auth.ChallengeType as ResultUtil

class MappingContinuation(private val caseIndex: Int, private val repository: ObjectHolder) {
    /**
     * Only caseIndex 0 has a branch; any other value throws IllegalStateException before any
     * network call is made.
     */
    suspend fun run() = when (caseIndex) {
        0 -> fetchWorkplaces()
        else -> throw IllegalStateException()
    }

    private suspend fun fetchWorkplaces(): Either {
        // The cast throws ClassCastException when the holder's first slot holds something other
        // than an ApiClient.
        val apiResult = (repository.first as ApiClient).fetchConfig()
        StringDecoder.decode(-701116934508159L)
        Objects.toString(apiResult)
        // HTTP errors are mapped through ObjectHolder.toDomain. Exceptions all collapse to
        // NetworkFailure.
        val result = when (apiResult) {
            is HttpError -> Left(ObjectHolder.toDomain(apiResult))
            is ExceptionResult -> Left(NetworkFailure)
            is Success -> {
                // A Success value is assumed to be a GetWorkplacesResponse; any other payload type
                // fails this cast.
                val workplaces = (apiResult.value as GetWorkplacesResponse).workplaces
                // Output order follows the response's workplace order, and an empty list yields
                // Right of an empty list.
                val workplaceChallenges = workplaces.map { w ->
                    val challenges = w.challenges.map { challenge ->
                        when (challenge) {
                            is LocationChallengeDto -> {
                                val requirements = challenge.args
                                // Only the area's latitude, longitude and accuracy go into the
                                // requirement; retries and timeout are passed to the challenge
                                // itself.
                                val requirement = LocationRequirement(
                                    requirements.area.lat,
                                    requirements.area.lng,
                                    requirements.area.accuracy
                                )
                                val requirement1 = requirement
                                // Arguments are positional: requirement, mandatory flag,
                                // maxRetries, timeoutInSeconds, then fresh progress.
                                LocationChallenge(
                                    requirement1,
                                    challenge.mandatory,
                                    requirements.maxRetries,
                                    requirements.timeoutInSeconds, ChallengeProgress()
                                )
                            }

                            is SelfieChallengeDto -> {
                                val meta = challenge.args


                                // Absent optional flags fall back to defaults, so a null
                                // faceDetectionMinSamples becomes 2 and a null videoMandatory
                                // becomes true. Every mapping draws a new random internalId, so
                                // fetching the same workplace twice gives different ids.
                                SelfieChallenge(
                                    statement = meta.text,
                                    maxVideoLengthInSecs = 15,
                                    internalId = randomUuid().toString(),
                                    objectId = meta.objectId,
                                    uploadUrl = meta.uploadUrl,
                                    maxDurationInSeconds = meta.maxDurationInSeconds,
                                    minDurationInSeconds = meta.minDurationInSeconds,
                                    faceDetectionEnabled = meta.faceDetectionEnabled ?: true,
                                    faceDetectionMinSamples = meta.faceDetectionMinSamples ?: 2,
                                    faceDetectionMaxSamples = meta.faceDetectionMaxSamples ?: 4,
                                    videoUploadMandatory = meta.videoMandatory ?: true,
                                    mandatory = challenge.mandatory,
                                    state = ChallengeProgress()
                                )
                            }

                            is QrChallengeDto -> {
                                // A QR challenge takes only the instructions and the mandatory
                                // flag from the DTO.
                                QrChallenge(
                                    challenge.args.instructions, challenge.mandatory, ChallengeProgress()
                                )
                            }
                        }
                    }.sortedWith(SortComparator(4))
                    val info = WorkplaceInfo(
                        title = w.title,
                        code = w.code,
                        token = w.token,
                        branch = w.branch,
                        lat = w.lat,
                        lng = w.lng
                    )
                    // Each inner list of challengeSequence becomes one ChallengeStep, so a
                    // sequence of two lists gives two steps.
                    val sequence = ChallengeSequence(w.challengeSequence.map { challenge ->
                        ChallengeStep(challenge.mapNotNull {
                            // Each entry is compared for equality against three decoded strings,
                            // and mapNotNull drops entries that match none, which can leave a step
                            // empty.
                            when (it) {
                                StringDecoder.decode(-707095528984191L) -> ResultUtil.Selfie
                                StringDecoder.decode(-707065464213119L) -> ResultUtil.Qr
                                StringDecoder.decode(-707026809507455L) -> ResultUtil.Location
                                else -> null
                            }
                        })
                    })
                    // The sorted challenge list is stored apart from the sequence, so the sort
                    // does not reorder the steps.
                    WorkplaceChallenges(info, sequence, challenges)
                }
                Right(workplaceChallenges)
            }
        }
        return result
    }

}
