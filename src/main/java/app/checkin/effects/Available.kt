/*
 * Models the update state in which a newer app version is available, carrying its version string
 * and an untyped changelog list.
 */
package app.checkin.effects

internal data class Available(
    val newAppSemVer: String,
    val changelog: List<*>
) : UpdateState
