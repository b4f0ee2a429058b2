/*
 * Immutable record of one scanned Wi-Fi access point, with its identifiers, radio parameters,
 * signal level and timestamp.
 */
package app.core6

data class WifiHotspotInfo(
    val ssid: String,
    val bSsid: String,
    val mldMacAddress: String?,
    val capabilities: String,
    val standard: String?,
    val channelWidth: Int,
    val centerFreq0: Int,
    val centerFreq1: Int,
    val level: Int,
    val freq: Int,
    val timestamp: Long
)
