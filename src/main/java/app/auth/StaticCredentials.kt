/*
 * Serializable username and password credentials used as a ServiceAuth.
 */
package app.auth

import kotlinx.serialization.Serializable

@Serializable
data class StaticCredentials(val username: String, val password: String) : ServiceAuth {
    override fun toString(): String = "StaticCred(username=$username, password=$password)"
}
