/*
 * Successful load result: the parsed markdown root, the source text and the handler; the lookup
 * flag defaults to true.
 */
package reference

import org.intellij.markdown.ast.ASTNode as TextRun

internal data class Success(
    val node: TextRun,
    val content: String,
    val linksLookedUp: Boolean = true,
    override val referenceLinkHandler: ReferenceLinkHandler
): ReferenceLinkResult
