/*
 * Login view effect carrying a server-provided message to be shown as a toast.
 */
package app.auth2

data class ShowServerSuppliedToast(val message: String): LoginViewEffect
