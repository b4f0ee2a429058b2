/*
 * Recognises full and short reference links in the markdown token stream. It first tries bracketed
 * text followed by a label, and only if that fails does it retry from the same start position with
 * a label alone.
 */
package app.screen

import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.parser.sequentialparsers.LocalParsingResult as ParseResult
import org.intellij.markdown.parser.sequentialparsers.SequentialParser.Node as Span
import org.intellij.markdown.parser.sequentialparsers.TokensCache.Iterator as CacheMap

/**
 * Parses a bracketed text followed by a bracketed label, or a label on its own
 */
object CombinedRangeParser {

    /**
     * Parses a bracketed text followed by a label from [RangeParser.parseLeadingRange],
     * optionally separated by one separator. Falls back to a single label, optionally
     * followed by an empty pair of brackets
     */
    fun parseCombinedRange(iterator: CacheMap): ParseResult? {
        val startIndex = iterator.index
        val leadingResult = RangeParser.parseTrailingRange(iterator)
        var combined: ParseResult? = null

        if (leadingResult != null) {
            // leadingResult ends on the closing bracket of the text, so one advance steps past it,
            // and a single line end between the two parts is allowed.
            var startIdx = leadingResult.iteratorPosition.advance()
            if (startIdx.type == MarkdownTokenTypes.EOL) startIdx = startIdx.advance()

            val trailingResult = RangeParser.parseLeadingRange(startIdx)
            if (trailingResult != null) {
                val endIdx = trailingResult.iteratorPosition
                val merged = trailingResult.parsedNodes + leadingResult.parsedNodes
                // For tokens [a][b] at indices 0 to 5, the label ends at 5, so the link span is
                // 0..6, and the label nodes come before the text nodes.
                combined = ParseResult(
                    endIdx,
                    merged + Span(startIndex..endIdx.index + 1, MarkdownElementTypes.FULL_REFERENCE_LINK),
                    trailingResult.rangesToProcessFurther + leadingResult.rangesToProcessFurther
                )
            }
        }

        if (combined == null) {
            val labelResult = RangeParser.parseLeadingRange(iterator) ?: return null

            var endIdx = labelResult.iteratorPosition
            var nextIdx = endIdx.advance()

            if (nextIdx.type == MarkdownTokenTypes.EOL) nextIdx = nextIdx.advance()
            // An empty pair [] after the label is taken into the short link, which moves the end
            // onto its closing bracket; anything else leaves the end on the label.
            if (nextIdx.type == MarkdownTokenTypes.LBRACKET && nextIdx.rawLookup(1) == MarkdownTokenTypes.RBRACKET) {
                endIdx = nextIdx.advance()
            }

            return ParseResult(
                endIdx,
                labelResult.parsedNodes + Span(startIndex..endIdx.index + 1, MarkdownElementTypes.SHORT_REFERENCE_LINK),
                labelResult.rangesToProcessFurther
            )
        }

        return combined
    }
}
