package reference

import org.intellij.markdown.parser.MarkdownParser

/** What [ReferenceLinkLoader] loads: the text, its parser and the handler links go to. */
internal class LinkInput(
    val text: String,
    val dispatcher: MarkdownParser,
    val handler: ReferenceLinkHandler
)
