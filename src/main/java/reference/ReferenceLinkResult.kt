/*
 * Sealed result of link loading; each variant carries a link handler.
 */
package reference

internal sealed interface ReferenceLinkResult {
    val referenceLinkHandler: ReferenceLinkHandler
}
