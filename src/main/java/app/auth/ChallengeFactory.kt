package app.auth

import app.auth.ChallengeProgress as ChallengeHandler

/**
 * Creates a new [ChallengeHandler] on every call.
 */
object ChallengeFactory : () -> ChallengeHandler {
    /**
     * Nothing is cached, so callers never share a handler's state.
     */
    override fun invoke(): ChallengeHandler = ChallengeHandler()
}
