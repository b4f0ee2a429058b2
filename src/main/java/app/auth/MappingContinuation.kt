package app.auth

import app.pool.SortComparator
import app.markdown.Either
import app.markdown.Left
import app.markdown.Right
import eh.StateTransform
import strings.StringDecoder
import app.network2.ApiClient
import app.network2.GetHistoryRequest
import app.network2.GetHistoryResponse
import app.network2.GetWorkplacesResponse
import app.network2.LocationChallengeDto
import app.network2.QrChallengeDto
import app.network2.SelfieChallengeDto
import java.util.Objects
import app.flow2.ConnectionState
import app.shared.helpers.ObjectHolder
import app.http.randomUuid

/**
 * caseIndex picks the operation: 0 loads workplaces, 1 loads history, and any other value advances
 * the current session.
 */
class MappingContinuation(private val caseIndex: Int, private val repository: ObjectHolder) {
    suspend fun run() = when (caseIndex) {
        0 -> fetchWorkplaces()
        1 -> fetchHistory()
        else -> advanceSession()
    }

    private suspend fun fetchWorkplaces(): Either<AppError, List<WorkplaceChallenges>> {
        // repository.first must hold an ApiClient, or the cast throws.
        val apiResult = (repository.first as ApiClient).fetchConfig()
        StringDecoder.decode(-701116934508159L)
        Objects.toString(apiResult)
        // HTTP errors are mapped through ObjectHolder.mapError. Exceptions all collapse to
        // NetworkFailure.
        val result = when (apiResult) {
            is HttpError -> Left(ObjectHolder.mapError(apiResult))
            is ExceptionResult -> Left(NetworkFailure)
            is Success -> {
                val workplaces = (apiResult.value as GetWorkplacesResponse).workplaces
                val workplaceChallenges = workplaces.map { w ->
                    val challenges = w.challenges.map { challenge ->
                        when (challenge) {
                            is LocationChallengeDto -> {
                                val requirements = challenge.args
                                val requirement = LocationRequirement(
                                    requirements.areas.lat,
                                    requirements.areas.lng,
                                    requirements.areas.accuracy
                                )
                                val requirement1 = requirement
                                LocationChallenge(
                                    requirement1,
                                    challenge.mandatory,
                                    requirements.maxRetries,
                                    requirements.timeoutInSeconds, ChallengeProgress()
                                )
                            }

                            is SelfieChallengeDto -> {
                                val meta = challenge.args


                                // Missing server flags fall back to face detection and video both
                                // on, with 2 to 4 samples. Each mapping gives a fresh random
                                // uniqueId, so fetching twice yields different ids for the same
                                // challenge.
                                SelfieChallenge(
                                    statement = meta.text,
                                    frameRate = 15,
                                    uniqueId = randomUuid().toString(),
                                    objectKey = meta.objectId,
                                    url = meta.uploadUrl,
                                    maxDurationInSeconds = meta.maxDurationInSeconds,
                                    minDurationInSeconds = meta.minDurationInSeconds,
                                    isFaceDetection = meta.faceDetectionEnabled ?: true,
                                    faceDetectionMinSamples = meta.faceDetectionMinSamples ?: 2,
                                    faceDetectionMaxSamples = meta.faceDetectionMaxSamples ?: 4,
                                    requiresVideo = meta.videoMandatory ?: true,
                                    isRequired = challenge.mandatory,
                                    gestures = ChallengeProgress()
                                )
                            }

                            is QrChallengeDto -> {
                                QrChallenge(
                                    challenge.args.instructions, challenge.mandatory, ChallengeProgress()
                                )
                            }
                        }
                    }.sortedWith(SortComparator(4))
                    val info = WorkplaceInfo(
                        name = w.title,
                        code = w.code,
                        rotationToken = w.token,
                        branchCode = w.branch,
                        latitude = w.lat,
                        longitude = w.lng
                    )
                    // Each inner list becomes one step. Unrecognised type names are dropped, so a
                    // step can end up with no entries.
                    val sequence = ChallengeSequence(w.challengeSequence.map { challenge ->
                        ChallengeStep(challenge.mapNotNull {
                            when (it) {
                                StringDecoder.decode(-707095528984191L) -> ResultUtil.Selfie
                                StringDecoder.decode(-707065464213119L) -> ResultUtil.Qr
                                StringDecoder.decode(-707026809507455L) -> ResultUtil.Location
                                else -> null
                            }
                        })
                    })
                    WorkplaceChallenges(info, sequence, challenges)
                }
                Right(workplaceChallenges)
            }
        }
        return result
    }

    private suspend fun fetchHistory(): Either<AppError, Paginated<CheckInRecord>> {
        val apiResult =
            (repository.first as ApiClient).sendSymbolicationRequest(
                GetHistoryRequest(
                    5,
                    null,
                    null,
                    null
                )
            )
        StringDecoder.decode(-701555021172351L)
        Objects.toString(apiResult)
        // Same error mapping as the workplace fetch. On success the records are paired with the
        // server's hasNext flag.
        val result = when (apiResult) {
            is HttpError -> Left(ObjectHolder.mapError(apiResult))
            is ExceptionResult -> Left(NetworkFailure)
            is Success -> {
                val result = apiResult.value as GetHistoryResponse
                Right(
                    Paginated(
                        result.attendances.map { ObjectHolder.toCheckInRecord(it) },
                        result.hasNext
                    )
                )
            }
        }
        return result
    }

    /**
     * Returns false and changes nothing when there is no state or no current challenge. Otherwise
     * it transforms the challenge body, stores it, and moves to the next alternative.
     */
    private suspend fun advanceSession(): Boolean {
        val currentState = (repository.sixth as ConnectionState).value ?: return false
        val currentRequirement = currentState.challenge ?: return false
        val challenge = when (currentRequirement) {
            is LocationChallenge -> currentRequirement.withBody(StateTransform(5))
            is QrChallenge -> currentRequirement.withBody(StateTransform(5))
            is SelfieChallenge -> currentRequirement.withBody(StateTransform(5))
        }

        val update = currentState.withChallenge(challenge)
        val activeAlt = update.activeAlt.run {
            // Advances activeAlt but never past the last alternative of the active step. For
            // example, with 3 alternatives it goes 0→1→2 and then stays at 2. steps[activeStep]
            // throws if activeStep is out of range.
            if (this >= update.sequence.steps[update.activeStep].alts.lastIndex) this
            else this + 1
        }
        (repository.sixth as ConnectionState).update(null, update.copy(activeAlt = activeAlt))
        return true
    }
}
