/*
 * Immutable value carrying a camera PermissionState, typed as a SidebarTab.
 */
package app.call

import app.core6.PermissionState

data class CameraPermissionStateUpdated(
    val state: PermissionState
) : SidebarTab
