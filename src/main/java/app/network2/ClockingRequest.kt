/*
 * Internal serializable request body whose only field is the workplace token.
 */
package app.network2

import kotlinx.serialization.Serializable

@Serializable
internal data class ClockingRequest(
        val workplaceToken: String,
)
