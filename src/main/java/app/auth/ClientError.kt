package app.auth

/**
 * Why an attendance call (check in or out, a selfie upload, a challenge's verification) failed,
 * as the attendance repository hands it back on the Left side; [serverSuppliedMessage] is the
 * server's own text where its reply carried one.
 */
sealed interface ClientError {
    val serverSuppliedMessage: String? get() = null
}

/** No reply came back: the call threw before the server answered. */
data object ConnectionFailure : ClientError

/** The server answered with a 5xx status, whatever error code its body carried. */
data class AttendanceServerError(override val serverSuppliedMessage: String?) : ClientError

/** The reply's error code was 1001. */
data class ErrorCode1001(override val serverSuppliedMessage: String?) : ClientError

/** The reply's error code was 1002 or 1003. */
data class ErrorCode1002(override val serverSuppliedMessage: String?) : ClientError

/** The reply's error code was 1004. */
data class ErrorCode1004(override val serverSuppliedMessage: String?) : ClientError

/** The reply's error code was 1005. */
data class ErrorCode1005(override val serverSuppliedMessage: String?) : ClientError

/** The reply's error code was 1006. */
data class ErrorCode1006(override val serverSuppliedMessage: String?) : ClientError

/** The reply's error code was 1010. */
data class ErrorCode1010(override val serverSuppliedMessage: String?) : ClientError

/** The reply carried an error code none of the others stand for. */
data class UnexpectedError(override val serverSuppliedMessage: String?) : ClientError
