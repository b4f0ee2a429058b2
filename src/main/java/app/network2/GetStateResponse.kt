/*
 * Serializable state response made of a required CheckStatus state and three nullable fields.
 * Because those fields have no defaults, they must still be present in the input, though each may
 * be null.
 */
package app.network2

import kotlinx.serialization.Serializable
import app.network2.CheckStatus as AttendanceType

@Serializable
public data class GetStateResponse(
    val state: AttendanceType,
    val timestamp: Long?,
    
    val message: String?,
    val workplaceId: Long?
)
