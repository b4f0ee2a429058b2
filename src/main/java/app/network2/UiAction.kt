package app.network2

import kotlinx.serialization.Serializable

/**
 * One check a workplace asks for at check-in (LocationChallenge, QrChallenge or SelfieChallenge);
 * a [mandatory] one must pass.
 */
@Serializable
sealed interface UiAction {
    val mandatory: Boolean
}
