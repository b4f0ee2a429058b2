package app.auth

/**
 * Carries a thrown failure as an OperationResult instead of rethrowing it.
 */
data class ExceptionResult(val cause: Throwable) : OperationResult {
    override fun toString(): String = "Exception(e=$cause)"
}
