package app.auth2

/**
 * A one-off marker the login view model sends to its screen (see [LoginViewModel.events]); the
 * screen hands [LoginSucceeded] to its onLoggedIn and every other marker to its onNavigate.
 */
interface StateMarker

/** The login went through; the screen leaves for the home screen. */
data object LoginSucceeded : StateMarker

/** The stored biometric key is gone or broken, so biometric unlock was switched off. */
data object BiometricUnlockUnavailable : StateMarker

/** The password was stored under biometric protection after the login. */
data object BiometricEnabled : StateMarker

/** The login was not tried because the network is not reachable. */
data object NetworkUnavailable : StateMarker

/** The login failed without a text from the server; the screen shows the wrong-credentials toast. */
data object LoginFailed : LoginViewEffect
