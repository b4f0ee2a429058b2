/*
 * A LocationEvent that carries a single PermissionState value.
 */
package app.checkin

import app.core6.PermissionState

data class LocationPermissionStateUpdated(
    val state: PermissionState
) : LocationEvent
