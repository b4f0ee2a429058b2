/*
 * Tracks a session's position in a challenge sequence and reads or replaces the current challenge
 * state through a lens. The active step and alt pick a key from
 * sequence.steps[activeStep].alts[activeAlt], which is passed to challenges.get or challenges.set.
 * withChallenge returns a new session in which only the lens differs, so callers must keep the
 * returned copy. decodeToken separately reads a timestamp from the workplace token.
 */
package app.auth

import dn.ChallengeLens
import app.auth.AttendanceStatus as InitialState
import strings.StringDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

data class ChallengeSession(
	val initialState: InitialState,
	val workplaceToken: String,

	val activeStep: Int,
	val activeAlt: Int,
	val sequence: ChallengeSequence,

	val challenges: ChallengeLens,
) {
	fun getChallenge(): RequestState? =
		runCatching {
			// Out-of-range step or alt indexes, or any exception from the lens, give null instead
			// of throwing.
			challenges.get(sequence.steps[activeStep].alts[activeAlt])
		}.getOrNull()

	// Decodes the second dot-separated segment of the token as unpadded URL-safe Base64 JSON
	// and reads an epoch-seconds value from it; any failure yields null.
	@OptIn(ExperimentalEncodingApi::class, ExperimentalTime::class)
	fun decodeToken(): Instant? =
		workplaceToken.split('.').elementAtOrNull(1)?.run {
			runCatching {
				Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT).decode(this)
			}.mapCatching { decodedBytes ->
				decodedBytes.decodeToString()
			}.mapCatching { decodedBuffer ->
				Json.parseToJsonElement(decodedBuffer)
			}.mapCatching {
				// A missing key makes !! throw, and a non-numeric value fails the long read; the
				// fold below turns either into null.
				it.jsonObject[StringDecoder.decode(-1490299995278975L)]!!.jsonPrimitive.long
			}.fold(
				onSuccess = {
					Instant.fromEpochSeconds(it, 0L)
				},
				onFailure = {
					StringDecoder.decode(-1490317175148159L)
					it.toString()
					null
				}
			)
		}

	fun withChallenge(state: RequestState): ChallengeSession =
		getChallenge().let getChallenge@{ toDrop ->
			when {
				// With no resolvable current challenge the session is returned unchanged, so the
				// new state is silently dropped.
				toDrop == null -> this
				// Only a state of the same concrete class as the current one may replace it.
				toDrop::class != state::class -> throw IllegalArgumentException()
				else -> run {
					val altToUpdate = sequence.steps[activeStep].alts[activeAlt]
					val updatedChallenge = challenges.set(
						altToUpdate,
						state,
					)

					ChallengeSession(
						initialState = initialState,
						workplaceToken = workplaceToken,

						activeStep = activeStep,
						activeAlt = activeAlt,
						sequence = sequence,

						challenges = updatedChallenge,
					)
				}
			}
		}
}
