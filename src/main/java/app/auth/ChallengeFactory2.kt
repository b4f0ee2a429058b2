/*
 * Exposes a no-argument factory building ChallengeProgress, typed as ChallengeState.
 */
package app.auth

import app.auth.ChallengeProgress as ChallengeHandler
import app.auth.ChallengeState as ChallengeCreator

val ChallengeFactory2: () -> ChallengeCreator = ::ChallengeHandler
