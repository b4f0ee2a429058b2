/*
 * QR-code UI action: mandatory defaults to true, and args carries the instruction list.
 */
package app.network2

import kotlinx.serialization.Serializable

@Serializable
data class QrChallenge(
    override val mandatory: Boolean = true,
    val args: QrChallengeArgs
) : UiAction
