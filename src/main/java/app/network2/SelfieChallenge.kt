/*
 * Selfie UI action: mandatory defaults to true, and args holds a SelfieChallengeArgs.
 */
package app.network2

import kotlinx.serialization.Serializable

@Serializable
data class SelfieChallenge(
    override val mandatory: Boolean = true,
    val args: SelfieChallengeArgs
) : UiAction
