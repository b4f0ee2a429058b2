package app.network2

import kotlinx.serialization.Serializable

/**
 * 와이파이 핫스팟 정보를 담는 데이터 클래스
 */
@Serializable
data class WifiHotspotInfo(
    val ssid: String,                  // The network name.
    val bSsid: String,                 // The address of the access point.
    val mldMacAddress: String?,        // The MLD MAC address of the access point.
    val capabilities: String,          // Describes the authentication, key management, and encryption schemes supported by the access point.
    val standard: String?,             // The standard of the access point. (wifi 6, 7)
    val channelWidth: Int,             // The bandwidth in MHz, e.g., 80.
    val centerFreq0: Int,              // The center frequency in MHz of the channel.
    val centerFreq1: Int,              // The center frequency in MHz of the second segment of the 802.11ac channel.
    val level: Int,                    // The detected signal level in dBm (rssi).
    val freq: Int                      // The primary frequency in MHz (channel center) for the access point.
)
