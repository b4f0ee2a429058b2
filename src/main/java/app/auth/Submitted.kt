/*
 * A submission state holding an untyped result and an optional ignorable error.
 */
package app.auth

import app.auth.ChallengeState as SubmissionState

data class Submitted(
    val result: Any?, val ignorableError: Ignorable?
) : SubmissionState
