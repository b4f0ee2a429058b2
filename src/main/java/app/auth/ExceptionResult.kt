package app.auth

/**
 * Carries a thrown failure as an ApiResult instead of rethrowing it.
 */
data class ExceptionResult(val cause: Throwable) : ApiResult {
    override fun toString(): String = "Exception(e=$cause)"
}
