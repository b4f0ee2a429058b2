/*
 * Describes a sent one-time code: the destination phone number, the code length and the expiry
 * instant.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.auth

import kotlin.time.Instant as Timestamp

data class OtpSent(val toPhoneNumber: String, val otpLength: Int, val expiresAt: Timestamp)
