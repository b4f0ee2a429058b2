package app.auth2

/**
 * A marker the login screen shows rather than follows, such as a toast.
 */
interface LoginViewEffect : StateMarker
