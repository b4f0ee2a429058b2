/*
 * Carries an optional client error, defaulting to unrecoverable with no fallthrough.
 */
package app.auth

data class FulfillChallengeResult(
	val e: ClientError?,
	val recovery: Recovery = Recovery.Unrecoverable,
	val canFallthrough: Boolean = false,
)
