package app.auth

/**
 * Why a call to the server failed, as the login and the profile load hand it back on the Left
 * side of their result; [message] is the server's own text where its reply carried one.
 */
sealed interface RequestFailure {
    val message: String?
}

/** The server answered with a 5xx status. */
data class ServerError(override val message: String?) : RequestFailure

/** The server's reply carried error code 400 (for the login: wrong username or password). */
data class BadRequestError(override val message: String?) : RequestFailure

/** The server refused the call for any other reason. */
data class RequestError(override val message: String?) : RequestFailure

/** No reply came back: the call threw before the server answered. */
data object NoConnectionError : RequestFailure {
    override val message: String? get() = null
}
