package app.auth

/**
 * The outcome of one API call: [Success], [HttpError] or [ExceptionResult].
 */
sealed interface ApiResult

/**
 * A reply with status 200; [value] is the decoded body, or Unit where the reply carries none.
 */
data class Success(val value: Any?) : ApiResult
