package wl

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A screen's view model as the screen sees it: its [state] of type S, the one-off markers M it
 * sends through [events], and [onEvent] for the user's events E.
 */
interface EventSink<S, E, M> {
    val state: StateFlow<S>

    fun events(): SharedFlow<M>

    fun onEvent(event: E)

    /** Called when the screen starts. */
    fun onStart()
}
