/*
 * Internal serializable location-check request: a required workplace token plus optional
 * coordinates, radius, and cell-tower and Wi-Fi readings.
 */
package app.network2

import kotlinx.serialization.Serializable

@Serializable
internal data class VerifyLocationRequest(
        val workplaceToken: String,
        val lat: Double?,
        val lng: Double?,
        val radius: Int?,
        val cellTowerInfo: List<CellTowerInfo>?,
        val wifiHotspotInfo: List<WifiHotspotInfo>?,
)
