/*
 * Suspend extensions on CheckInViewModel that run as coroutine bodies. They read availability,
 * status and updates from permissionChecker and write the results into the view model's state
 * flows. They also call the repository and emit success or failure events. Several of them suspend
 * on delays or wait for a flow to turn non-null, so their effect depends on the caller launching
 * and cancelling them.
 */
package app.checkin

import app.core6.LocationAvailability
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.seconds

// Coroutine bodies launched by CheckInViewModel.

internal suspend fun CheckInViewModel.refreshLocationStatus() {
    // Returns early when location is not Available, so locationStatus keeps its previous value.
    if (permissionChecker.availability() != LocationAvailability.Available) {
        return
    }
    val status = permissionChecker.fetchStatus()
    locationStatus.update { status }
}

internal suspend fun CheckInViewModel.reloadLocation() {
    refreshLocation(true)
}

internal suspend fun CheckInViewModel.reloadLocationDelayed() {
    // If the coroutine is cancelled during this 300 ms wait, the reload is skipped.
    delay(300L)
    refreshLocation(true)
}

@OptIn(FlowPreview::class)
internal suspend fun CheckInViewModel.observeLocationUpdates() {
    if (permissionChecker.availability() != LocationAvailability.Available) {
        return
    }
    // debounce drops any update followed by another within one second, and collectLatest cancels
    // an unfinished onLocationUpdate when a newer value arrives.
    permissionChecker.locationUpdates()
        .debounce(1000L)
        .collectLatest { onLocationUpdate(it) }
}

internal suspend fun CheckInViewModel.submitCheckIn() {
    val success = repository.checkIn()
    // isSubmitting is cleared before either event is emitted, whatever checkIn returned.
    uiState.update { it.copy(isSubmitting = false) }
    if (success) {
        events.emit(CheckInSucceeded)
    } else {
        events.emit(CheckInFailed(CheckInError.UnknownFailure))
    }
}

// Stops the running location job once the timeout has passed.
internal suspend fun CheckInViewModel.cancelLocationJobAfterTimeout() {
    delay(15.seconds)
    locationJob?.cancel()
    // Setting the field to null lets later code see that no job is running.
    locationJob = null
}

/**
 * Suspends until locationResult holds a non-null value, then returns that value.
 */
internal suspend fun CheckInViewModel.awaitLocationResult() =
    locationResult.first { it != null }

internal suspend fun CheckInViewModel.awaitSpotResult() =
    spotResult.first { it != null }

/**
 * The !! cannot throw here because first returns only a value that passed the non-null check.
 */
internal suspend fun CheckInViewModel.awaitSelectedSpot() =
    selectedSpot.first { it != null }!!

internal suspend fun CheckInViewModel.loadSpots() =
    repository.loadSpots()

// Shows the loading state only when the work takes longer than two seconds.
internal suspend fun CheckInViewModel.showLoadingAfterDelay() {
    delay(2.seconds)
    uiState.update { it.copy(loadState = LoadState.Loading) }
}

internal suspend fun CheckInViewModel.syncRepository() =
    repository.sync()
