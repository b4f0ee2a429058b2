/*
 * Login UI event carrying the entered username and password for a login attempt.
 */
package app.auth2

data class OnLoginClicked(
    val username: String,
    val password: String
): LoginUiEvent
