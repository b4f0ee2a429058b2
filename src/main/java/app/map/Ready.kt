/*
 * Serializable VerifySelfieRequest1 variant carrying only an id.
 */
package app.map

import kotlinx.serialization.Serializable

@Serializable
data class Ready(val id: String) : VerifySelfieRequest1
