package app.network2

import kotlinx.serialization.Serializable

/**
 * The radio technology of a cell in [CellTowerInfo].
 */
@Serializable
enum class RadioType { Gsm, Lte, Nr, Wcdma }
