/*
 * Serializable pair of a numeric status code and an optional message.
 */
package app.auth

import kotlinx.serialization.Serializable

@Serializable
data class ApiError(
    val statusCode: Int,
    val message: String?
)
