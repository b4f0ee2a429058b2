/*
 * Runs one session step chosen by an integer stage, using the Backend session's store, API client
 * and state flows. Stage 1 fetches the profile and returns Left on failure or Right with the
 * profile; stage 2 runs stage 1 on the session's dispatcher; stages 0 and 3 save a failure mode,
 * and stage 3 first clears the cached state.
 */
package app.auth

import app.setup.Backend
import app.markdown.Left
import app.markdown.Right
import app.settings.AuthFailureReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.api.model.GetProfileResponse
import app.auth.RequestError as ClientError
import app.auth.NoConnectionError as ExceptionMarker
import app.network2.ApiClient
import app.settings.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Background steps of [Backend]; [stage] selects which one runs.
 */
class ChallengeStateLambda(
    private val session: Backend,
    private val stage: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Any stage outside 0 to 3, negatives included, falls to the else branch and returns
        // whatever the store's loadSession returns.
        return when (stage) {
            0 -> {
                (session.store as SettingsRepository).saveMode(AuthFailureReason.Other)
                Unit
            }
            1 -> {
                // HTTP errors split on the status class: 503 / 100 = 5 gives ServerError, while
                // 404 / 100 = 4 gives ClientError. An exception result becomes the shared marker
                // object rather than carrying a message.
                when (val response = (session.service as ApiClient).sendSyvoTroRequest()) {
                    is HttpError -> if (response.httpStatusCode / 100 == 5) Left(
                        ServerError(
                            response.message
                        )
                    ) else
                        Left(ClientError(response.message))
                    is ExceptionResult -> Left(ExceptionMarker)
                    is Success -> {
                        val body = response.value as GetProfileResponse
                        val profile = Profile(body.firstName, body.lastName, body.hrmId.toString())
                        (session.delegate as MutableStateFlow<Any?>).update { profile }
                        // The profile is published on the delegate flow before it is returned, so
                        // observers see it even if the caller drops the result.
                        Right(profile)
                    }
                }
            }
            2 -> {
                // Loads the profile (stage 1) on the session's dispatcher
                withContext(session.scope as CoroutineDispatcher, ChallengeStateLambda(session, 1))
                // Stage 1's Left or Right result is discarded here; stage 2 always returns Unit.
                Unit
            }
            3 -> {
                // Clears the cached profile and challenge state before saving the mode
                (session.delegate as MutableStateFlow<Any?>).emit(null)
                (session.state as MutableStateFlow<Any?>).emit(emptyMap<Any?, Any?>())
                (session.auth as MutableStateFlow<Any?>).emit(null)
                (session.store as SettingsRepository).saveMode(AuthFailureReason.Other)
                Unit
            }
            else -> (session.store as SettingsRepository).loadSession()
        }
    }
}
