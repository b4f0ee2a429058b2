package app.auth

import app.core6.Location2

/**
 * Every source is nullable, so a result may carry no readings.
 */
data class LocationChallengeResult(
    val location: Location2?,
    val cellTowerInfo: List<CellTowerScanResult>?,
    val wifiHotspotInfo: List<CellTowerScanResult>?,
) : ChallengeResult
