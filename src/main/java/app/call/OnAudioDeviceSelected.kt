/*
 * Immutable value carrying the selected audio device as a LocationState, typed as SidebarTab.
 */
package app.call

import app.core6.LocationState

data class OnAudioDeviceSelected(
    val device: LocationState
) : SidebarTab
