/*
 * Holds a profile's first name, last name and integer hrmId, encoded by
 * GetProfileResponseSerializer.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable(with = GetProfileResponseSerializer::class)
public data class GetProfileResponse(
  public val firstName: String,
  public val lastName: String,
  public val hrmId: Int,
) {
  public companion object
}
