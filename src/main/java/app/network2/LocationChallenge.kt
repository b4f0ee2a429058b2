/*
 * UiAction subtype whose mandatory flag defaults to true when it is absent from the input.
 */
package app.network2

import kotlinx.serialization.Serializable

@Serializable
public data class LocationChallenge(
    override val mandatory: Boolean = true,
    
    val args: LocationChallengeArgs
) : UiAction
