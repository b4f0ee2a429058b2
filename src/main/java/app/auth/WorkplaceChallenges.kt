/*
 * Groups a workplace with its ordered challenge sequence and challenge list.
 */
package app.auth

data class WorkplaceChallenges(
    val workplace: WorkplaceInfo,
    val sequence: ChallengeSequence,
    val challenges: List<*>,
)
