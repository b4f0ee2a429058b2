/*
 * Serializable workplace entry that holds identifying strings, coordinates, a nested list of
 * strings and a list of UiAction challenges.
 */
package app.network2

import kotlinx.serialization.Serializable

@Serializable
public data class WorkplaceChallenge(
    val token: String,
    val title: String,
    val code: String,
    
    val branch: String,
    val lat: Double, val lng: Double,
    
    val challengeSequence: List<List<String>>,
    val challenges: List<UiAction>
)
