/*
 * Serializable ServiceAuth record pairing an OAuth code with its expiry value.
 */
package app.auth

import kotlinx.serialization.Serializable as SerializeWith

@SerializeWith
data class OauthCode(val code: String, val expiresAt: Long): ServiceAuth
