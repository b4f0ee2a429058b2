/*
 * Recognises an inline link: bracketed text, then a parenthesised part with an optional
 * destination and an optional title, each of which may be preceded by one line end. Each part is
 * tried in turn from where the last one ended, and a missing or failed part leaves the position
 * unchanged for the next one. The result holds only if a closing parenthesis comes last.
 */
package app.screen

import org.intellij.markdown.IElementType as TokenType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.parser.sequentialparsers.LocalParsingResult as ParseResult
import org.intellij.markdown.parser.sequentialparsers.SequentialParser.Node as Span
import org.intellij.markdown.parser.sequentialparsers.TokensCache.Iterator as CacheMap

/**
 * Parses a bracketed text that is directly followed by a parenthesised part
 */
object CompoundRangeParser {

    /**
     * Parses a bracketed text followed by a parenthesised part that may hold a destination
     * and a title. Returns null if the pattern doesn't match
     */
    fun parseCompoundRange(iterator: CacheMap): ParseResult? {
        val startIndex = iterator.index
        val rangeResult = RangeParser.parseTrailingRange(iterator) ?: return null

        // Expect an open parenthesis right after the bracketed text
        if (rangeResult.iteratorPosition.rawLookup(1) != MarkdownTokenTypes.LPAREN) return null
        // rangeResult.iteratorPosition is on the closing bracket. The first advance moves onto the open
        // parenthesis and the second moves to the first token inside it.
        var current = rangeResult.iteratorPosition.advance().advance()

        // Skip one separator
        if (current.type == MarkdownTokenTypes.EOL) current = current.advance()

        val openResult: ParseResult?

        // Destination
        if (current.type != MarkdownTokenTypes.EOL && current.type != MarkdownTokenTypes.RPAREN) {
            val destinationStart = current.index
            // comma is true when the destination opens with <; the destination is then scanned up
            // to the matching > with no other stop rule.
            val comma = current.type == MarkdownTokenTypes.LT
            var scanEnd = if (comma) current.advance() else current

            // One level of parentheses is allowed in a destination that isn't enclosed
            var depth = 0
            while (scanEnd.type != null && !(comma && scanEnd.type == MarkdownTokenTypes.GT)) {
                if (!comma) {
                    if (scanEnd.type == MarkdownTokenTypes.LPAREN) {
                        if (depth != 0) break
                        depth = 1
                    }
                    val nextType = scanEnd.rawLookup(1)
                    val nextChar = scanEnd.charLookup(1)
                    // Scanning stops on the last token before whitespace, a zero char or the end
                    // of input, so scanEnd sits on the destination's final token.
                    if (nextChar == '\u0000' || Character.isSpaceChar(nextChar) ||
                        Character.isWhitespace(nextChar) || nextType == null
                    ) {
                        break
                    }
                    // A closing parenthesis ends the destination at depth 0 but closes the nested
                    // pair at depth 1; for tokens a ( b ) ) the scan stops on the first ), which
                    // becomes the last destination token.
                    if (nextType == MarkdownTokenTypes.RPAREN) {
                        if (depth == 0) break
                        depth = 0
                    }
                }
                scanEnd = scanEnd.advance()
            }

            // A scan that ran off the end, or that still has an open parenthesis, yields no
            // destination.
            openResult = if (scanEnd.type != null && depth == 0) {
                ParseResult(
                    scanEnd,
                    listOf(Span(destinationStart..scanEnd.index + 1, MarkdownElementTypes.LINK_DESTINATION)),
                    emptyList<List<IntRange>>()
                )
            } else {
                null
            }
        } else {
            openResult = null
        }

        if (openResult != null) {
            current = openResult.iteratorPosition.advance()
            if (current.type == MarkdownTokenTypes.EOL) current = current.advance()
        }

        // Title
        val closeType: ParseResult?

        if (current.type != MarkdownTokenTypes.EOL) {
            val rangeStart = current.index

            // A title opens with a quote and is closed by the same quote kind, or opens with ( and
            // is closed by the next ) with no nesting; any other token means there is no title.
            val scanTarget: TokenType? =
                if (current.type == MarkdownTokenTypes.SINGLE_QUOTE || current.type == MarkdownTokenTypes.DOUBLE_QUOTE) {
                    current.type
                } else if (current.type == MarkdownTokenTypes.LPAREN) {
                    MarkdownTokenTypes.RPAREN
                } else {
                    null
                }

            if (scanTarget != null) {
                var scanEnd = current.advance()
                while (scanEnd.type != null && scanEnd.type != scanTarget) {
                    scanEnd = scanEnd.advance()
                }

                closeType = if (scanEnd.type != null) {
                    ParseResult(
                        scanEnd,
                        listOf(Span(rangeStart..scanEnd.index + 1, MarkdownElementTypes.LINK_TITLE)),
                        emptyList<List<IntRange>>()
                    )
                } else {
                    null
                }
            } else {
                closeType = null
            }
        } else {
            closeType = null
        }

        if (closeType != null) {
            current = closeType.iteratorPosition.advance()
            if (current.type == MarkdownTokenTypes.EOL) current = current.advance()
        }

        // Nodes are ordered title, destination, text, then the INLINE_LINK span; only the text's
        // ranges go on for further parsing, since destination and title never carry any.
        if (current.type == MarkdownTokenTypes.RPAREN) {
            val items = (openResult?.parsedNodes ?: emptyList()) + rangeResult.parsedNodes
            val items2 = (closeType?.parsedNodes ?: emptyList()) + items
            return ParseResult(
                current,
                items2 + Span(startIndex..current.index + 1, MarkdownElementTypes.INLINE_LINK),
                rangeResult.rangesToProcessFurther
            )
        }

        // Anything other than ) at this point, including an unclosed title, rejects the whole
        // link.
        return null
    }
}
