/*
 * Serializable model holding a list of instruction strings, as a KindBase subtype.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class QrScan(val instructions: List<String>) : KindBase() {

}
