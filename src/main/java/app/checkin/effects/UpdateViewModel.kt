/*
 * Holds an update state starting as NoOpEffect, exposed read-only, and an event stream, and runs
 * effect coroutines in the view model's scope.
 */
package app.checkin.effects

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.core6.UpdateRepository
import wl.Events

internal class UpdateViewModel(val repository: UpdateRepository) : ViewModel(), Events {
    private val stateFlow = MutableStateFlow<Any>(NoOpEffect)
    override val state: StateFlow<Any> = stateFlow.asStateFlow()
    /**
     * With no replay and no extra buffer, events emitted while nothing collects are not kept for
     * later collectors.
     */
    private val eventChannel = MutableSharedFlow<Any>()
    private val eventFlow = eventChannel.asSharedFlow()

    init {
        // Kind 0 runs once at construction; it is cancelled along with viewModelScope when the
        // view model is cleared.
        viewModelScope.launch(block = EffectHandlerSuspend(this, null, 0))
    }

    override fun getEvents(): SharedFlow<Any> {
        return eventFlow
    }

    override fun dispatch(event: Any) {
        // Every dispatch launches a separate kind 1 coroutine, so several dispatches can run at
        // the same time.
        viewModelScope.launch(block = EffectHandlerSuspend(this, null, 1))
    }
}
