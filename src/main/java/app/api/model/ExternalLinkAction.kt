/*
 * Holds a label and a link as a LinkAction, encoded by ExternalLinkActionSerializer.
 */
package app.api.model

import kotlinx.serialization.Serializable

@Serializable(with = ExternalLinkActionSerializer::class)
public data class ExternalLinkAction(
  public val label: String,
  public val link: String,
) : LinkAction {
  public companion object
}
