/*
 * An action carrying the new permission state to `handleAction`.
 */
package app.compose

import app.core6.PermissionState

data class PermissionStateUpdated(
    val state: PermissionState,
) : UiAction {
    override fun toString(): String = "NotificationPermissionStateUpdated(state=$state)"
}
