/*
 * Initial result before load() runs; it carries only the link handler.
 */
package reference

internal data class Loading(
    override val referenceLinkHandler: ReferenceLinkHandler
): ReferenceLinkResult
