package app.core6

/**
 * One cell the phone sees, as [CellInfoProvider.toCellLocations] reports it: the LTE, GSM, WCDMA
 * and NR kinds each build [cellId] from their identity parts and keep the reading's [timestamp].
 */
abstract class CellTowerInfo {
    abstract val cellId: String
    abstract val timestamp: Long
}
