/*
 * Read-only snapshot of a form loading state, the ongoing and upcoming conference lists, and the
 * id of the conference being joined, or null.
 */
package app.prejoin

import app.immutable.ConferenceList

data class ConferenceState(
    val loadingState: FormState,
    val ongoing: ConferenceList,
    val upcoming: ConferenceList,
    val joiningConferenceId: Long?
) {
    override fun toString(): String =
        "State(loadingState=$loadingState, ongoing=$ongoing, upcoming=$upcoming, joiningConferenceId=$joiningConferenceId)"
}
