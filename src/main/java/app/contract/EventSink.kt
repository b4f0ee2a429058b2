package app.contract

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/** A screen's view model as its screen sees it (written from ViewfinderViewModel): state, one-off events, and the screen's events in. */
interface EventSink<A> {
    val state: StateFlow<*>
    val events: SharedFlow<*>

    fun onEvent(event: A)
}
