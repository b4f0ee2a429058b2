/*
 * Holds an OTP and the username it is submitted for, encoded by VerifyOtpRequestSerializer.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable(with = VerifyOtpRequestSerializer::class)
public data class VerifyOtpRequest(
  public val otp: String,
  public val username: String,
) {
  public companion object
}
