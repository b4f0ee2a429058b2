package app.network2

import kotlinx.serialization.Serializable

/**
 * Only type, mcc, mnc, lac and cid are required; the signal fields default to null and may be
 * absent from input.
 */
@Serializable
data class CellTowerInfo(
    val type: RadioType,
    val mcc: String,
    val mnc: String,
    val lac: Int,
    val cid: Long,

    val pci: Int? = null,
    val rsrp: Int? = null,
    val rsrq: Int? = null,
    val strength: Int? = null,
    val psc: Int? = null,
    val ssRsrp: Int? = null,      // SS-RSRP (5G Only)
    val ssRsrq: Int? = null,      // SS-RSRQ (5G Only)
    val ssSinr: Int? = null,      // SS-SINR (5G Only)
    val csiRsrp: Int? = null,     // CSI-RSRP (5G Only)
    val csiRsrq: Int? = null,     // CSI-RSRQ (5G Only)
    val csiSinr: Int? = null,     // CSI-SINR (5G Only)
)
