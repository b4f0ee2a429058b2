/*
 * Login UI event carrying the username typed when a password reset is requested.
 */
package app.auth2

data class OnInitiatePasswordResetClicked(val typedOutUsername: String): LoginUiEvent
