package app.core6

import kotlinx.coroutines.flow.StateFlow

/**
 * One runtime permission (or group of permissions) bound to the activity: its current [state],
 * and [requestPermission], which asks the user and returns once the answer is in.
 */
interface PermissionController {
    val state: StateFlow<PermissionState>

    suspend fun requestPermission()
}
