/*
 * Plain value holder: an Int limit plus three nullable Long bounds.
 */
package app.network2

data class GetHistoryRequest(
    val limit: Int,
    val offset: Long?,
    val from: Long?,
    val to: Long?,
)
