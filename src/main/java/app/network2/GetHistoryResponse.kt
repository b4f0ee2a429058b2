package app.network2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * Both fields lack defaults, so decoding fails if either is missing.
 */
@Serializable
data class GetHistoryResponse(
    val attendances : List<AttendanceRecord>,
    val hasNext: Boolean,
) {
    companion object {
        /** Child serializers, created once on first use: index 0 is the attendances list's. */
        val childSerializers: Array<Lazy<KSerializer<List<AttendanceRecord>>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AttendanceRecord.serializer()) })
    }
}
