/*
 * Immutable value carrying a microphone PermissionState, typed as a SidebarTab.
 */
package app.call

import app.core6.PermissionState

data class MicPermissionStateUpdated(
    val state: PermissionState
) : SidebarTab
