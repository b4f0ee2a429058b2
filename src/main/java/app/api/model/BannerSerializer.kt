/*
 * Serializable record of a phone number, an expiresAt value and otpLength, which defaults to 4.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Banner(
    val phoneNumber: String,
    val expiresAt: Long,
    val otpLength: Int = 4,
)
