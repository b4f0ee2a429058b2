/*
 * Serializable username and password pair that can be used wherever Auth is expected.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticCred(
    val username: String,
    val password: String
) : Auth
