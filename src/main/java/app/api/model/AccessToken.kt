/*
 * Wraps one token string as an Auth credential, encoded by AccessTokenSerializer.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable(with = AccessTokenSerializer::class)
public data class AccessToken(
  public val token: String,
) : Auth {
  public companion object
}
