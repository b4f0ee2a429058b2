package app.auth

import app.setup.Backend
import app.markdown.Left
import app.markdown.Right
import app.settings.AuthFailureReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Background steps of [Backend]; [stage] selects which one runs.
 */
class ChallengeStateLambda(
    private val session: Backend,
    private val stage: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Stage 1 returns a Left or Right result and the last stage returns what loadSession yields;
     * every other stage returns Unit.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (stage) {
            0 -> {
                session.settingsRepository.saveMode(AuthFailureReason.Other)
                Unit
            }
            1 -> {
                // Any 5xx status becomes ServerError and every other HTTP error becomes
                // ClientError; a thrown call maps to ExceptionMarker.
                when (val response = session.apiClient.getProfile()) {
                    is HttpError -> if (response.httpStatusCode / 100 == 5) Left(
                        ServerError(
                            response.message
                        )
                    ) else
                        Left(ClientError(response.message))
                    is ExceptionResult -> Left(ExceptionMarker)
                    is Success -> {
                        // hrmId is stored as its string form.
                        val profile = Profile(response.value.firstName, response.value.lastName, response.value.hrmId.toString())
                        // Replaces any previous profile outright.
                        session.profile.update { profile }
                        Right(profile)
                    }
                }
            }
            2 -> {
                // Loads the profile (stage 1) on the session's dispatcher
                withContext(session.dispatcher, ChallengeStateLambda(session, 1))
                // The Left/Right outcome of stage 1 is discarded here.
                Unit
            }
            3 -> {
                // Clears the cached profile and challenge state before saving the mode
                session.profile.emit(null)
                session.challengeStates.emit(emptyMap())
                session.activeChallenge.emit(null)
                session.settingsRepository.saveMode(AuthFailureReason.Other)
                Unit
            }
            else -> session.settingsRepository.loadSession()
        }
    }
}
