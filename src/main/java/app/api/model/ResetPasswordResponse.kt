/*
 * Holds the phone number, expiry and OTP length of a password reset, with otpLength taking 4 when
 * the input omits it.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable
public data class ResetPasswordResponse(
  public val phoneNumber: String,
  public val expiresAt: Long,
  public val otpLength: Int = 4,
) {
  public companion object
}
