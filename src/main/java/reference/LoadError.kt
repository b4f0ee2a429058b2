/*
 * Failed load result that keeps the thrown error and the link handler.
 */
package reference

internal data class Error(
    val result: Throwable,
    override val referenceLinkHandler: ReferenceLinkHandler
): ReferenceLinkResult
