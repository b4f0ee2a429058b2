/*
 * Navigation marker carrying the username typed so far, for the password-reset flow.
 */
package app.auth2

data class GoToPasswordReset(val typedOutUsername: String) : StateMarker
