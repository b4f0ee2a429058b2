package dn

import app.auth.ChallengeType
import app.auth.RequestState

/**
 * The challenges of one check-in session, at most one per challenge type. [get] finds the one of
 * a type (a step alternative of the session's sequence) and [set] gives a copy with it replaced;
 * the lens itself never changes.
 */
data class ChallengeLens(val challenges: List<RequestState>) {
    /** The challenge of [type]; throws NoSuchElementException when the session has none. */
    fun get(type: ChallengeType): RequestState = challenges.first { it.type == type }

    /** A copy in which the challenge of [type] is [state]; the others stay as they are. */
    fun set(type: ChallengeType, state: RequestState): ChallengeLens =
        ChallengeLens(challenges.map { if (it.type == type) state else it })
}
