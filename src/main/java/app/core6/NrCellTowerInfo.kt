package app.core6

/**
 * An NR (5G) cell: its identity (mcc, mnc, tac and the 36-bit [cid]), the physical cell id and the
 * SS and CSI signal readings, any of which may be missing. Like the LTE cell, its [cellId] joins
 * mcc, mnc, tac and cid with dashes.
 */
class NrCellTowerInfo(
    val mcc: String,
    val mnc: String,
    val cid: Long,
    val tac: Int,
    val pci: Int?,
    val ssRsrp: Int?,
    val ssRsrq: Int?,
    val ssSinr: Int?,
    val csiRsrp: Int?,
    val csiRsrq: Int?,
    val csiSinr: Int?,
    override val timestamp: Long
) : CellTowerInfo() {
    override val cellId: String = "$mcc-$mnc-$tac-$cid"
}
