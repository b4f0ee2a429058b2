/*
 * Holds an authorization code and its Long expiresAt as an Auth credential.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable(with = OauthCodeSerializer::class)
public data class OauthCode(
  public val code: String,
  public val expiresAt: Long,
) : Auth {
  public companion object
}
