/*
 * ChallengeResult bundling a location, cell tower list and Wi-Fi list, each independently
 * nullable.
 */
package app.auth

import app.core6.CellTowerInfo
import app.core6.Location2
import app.core6.WifiHotspotInfo

data class LocationChallengeResult(
    val location: Location2?,
    val cellTowerInfo: List<CellTowerInfo>?,
    val wifiHotspotInfo: List<WifiHotspotInfo>?,
) : ChallengeResult
