/*
 * Event that carries a new permission state for the view model's dispatcher.
 */
package app.upload

import app.core6.PermissionState

data class OnPermissionsStateUpdated(
    val state: PermissionState
): ScannerEvent
