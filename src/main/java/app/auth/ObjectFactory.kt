/*
 * Holds a lambda that builds a new SessionState on each call.
 */
package app.auth

import app.ui3.EntryPage as SessionState

internal object ObjectFactory {
    val INSTANCE : () -> SessionState = { SessionState() }
}
