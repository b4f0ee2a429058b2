/*
 * Failed API result holding the HTTP status, a separate application status code, an optional
 * message and optional challenge-verification details.
 */
package app.auth

import app.network2.ChallengeVerificationError

data class HttpError(
    val httpStatusCode: Int,
    val statusCode: Int,
    val message: String?,
    val extra: ChallengeVerificationError?
) : ApiResult {
    override fun toString(): String =
        "Error(httpStatusCode=$httpStatusCode, statusCode=$statusCode, message=$message, extra=$extra)"
}
