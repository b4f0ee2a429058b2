// More of MappingContinuation (MappingContinuation.kt): case 1 (fetchHistory) and the other cases
// (advanceSession). They can't compile here: Paginated (excluded), CheckInRecord, AppError,
// ObjectHolder.toCheckInRecord/mapError, eh.StateTransform, app.flow2.ConnectionState and the
// challenges' withBody are not here. The lines stand here unchanged, in a fragment of the class body,
// and rejoin MappingContinuation when those come in; until then run() throws for those cases.
package app.auth

import eh.StateTransform
import app.flow2.ConnectionState

internal fun MappingContinuation.restCases(caseIndex: Int): Any = when (caseIndex) {
        1 -> fetchHistory()
        else -> advanceSession()
}

class MappingContinuationRest(private val repository: app.shared.helpers.ObjectHolder) {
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
