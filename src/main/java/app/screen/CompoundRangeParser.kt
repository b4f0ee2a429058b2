package app.screen

import app.core2.TokenType
import app.markup.SpanKind
import app.parsing.ParseResult
import app.parsing.Span
import app.tokens.CacheMap

/**
 * Parses a bracketed text that is directly followed by a parenthesised part
 */
object CompoundRangeParser {

    /**
     * Parses a bracketed text followed by a parenthesised part that may hold a destination
     * and a title. Returns null if the pattern doesn't match
     */
    fun parseCompoundRange(iterator: CacheMap): ParseResult? {
        // Kept as the start of the span that covers the whole construct, from the opening bracket
        // to the closing parenthesis.
        val startIndex = iterator.index
        val rangeResult = RangeParser.parseTrailingRange(iterator) ?: return null

        // Expect an open parenthesis right after the bracketed text
        if (rangeResult.position.nextType() != SpanKind.OPEN) return null
        // rangeResult.position is on the closing bracket. The first advance moves onto the open
        // parenthesis and the second moves to the first token inside it.
        var current = rangeResult.position.advance().advance()

        // Skip one separator
        if (current.type() == SpanKind.SEPARATOR) current = current.advance()

        val openResult: ParseResult?

        // Destination
        if (current.type() != SpanKind.SEPARATOR && current.type() != SpanKind.CLOSE) {
            val destinationStart = current.index
            // A destination that starts with COMMA is scanned up to the next END token, with no
            // depth or character checks.
            val comma = current.type() == SpanKind.COMMA
            var scanEnd = if (comma) current.advance() else current

            // One level of parentheses is allowed in a destination that isn't enclosed
            var depth = 0
            while (scanEnd.type() != null && !(comma && scanEnd.type() == SpanKind.END)) {
                if (!comma) {
                    if (scanEnd.type() == SpanKind.OPEN) {
                        // A second OPEN while already nested ends the scan with depth still 1, so
                        // no destination is produced.
                        if (depth != 0) break
                        depth = 1
                    }
                    val nextType = scanEnd.nextType()
                    val nextChar = scanEnd.charLookup(1)
                    // The scan stops on the last token before a NUL, a space, a special character
                    // or the end of input, so scanEnd is the final destination token.
                    if (nextChar == '\u0000' || Character.isSpaceChar(nextChar) ||
                        CharClassifier.isSpecial(nextChar) || nextType == null
                    ) {
                        break
                    }
                    // A CLOSE at depth 0 ends the destination just before it. At depth 1 it closes
                    // the one nested pair.
                    if (nextType == SpanKind.CLOSE) {
                        if (depth == 0) break
                        depth = 0
                    }
                }
                scanEnd = scanEnd.advance()
            }

            // The destination is accepted only if the scan stayed within the input and its
            // parentheses are balanced.
            openResult = if (scanEnd.type() != null && depth == 0) {
                ParseResult(
                    scanEnd,
                    listOf(Span(destinationStart..scanEnd.index + 1, SpanKind.TEXT)),
                    emptyList()
                )
            } else {
                null
            }
        } else {
            openResult = null
        }

        if (openResult != null) {
            current = openResult.position.advance()
            if (current.type() == SpanKind.SEPARATOR) current = current.advance()
        }

        // Title
        val closeType: ParseResult?

        if (current.type() != SpanKind.SEPARATOR) {
            val rangeStart = current.index

            // A title is delimited by a matching quote of the same kind, or by OPEN and CLOSE. Any
            // other token means there is no title.
            val scanTarget: TokenType? =
                if (current.type() == SpanKind.SINGLE_QUOTE || current.type() == SpanKind.DOUBLE_QUOTE) {
                    current.type()
                } else if (current.type() == SpanKind.OPEN) {
                    SpanKind.CLOSE
                } else {
                    null
                }

            if (scanTarget != null) {
                var scanEnd = current.advance()
                // The title has no escapes or nesting: the first matching token ends it, and
                // reaching the end of input gives no title.
                while (scanEnd.type() != null && scanEnd.type() != scanTarget) {
                    scanEnd = scanEnd.advance()
                }

                closeType = if (scanEnd.type() != null) {
                    ParseResult(
                        scanEnd,
                        listOf(Span(rangeStart..scanEnd.index + 1, SpanKind.TITLE)),
                        emptyList()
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
            current = closeType.position.advance()
            if (current.type() == SpanKind.SEPARATOR) current = current.advance()
        }

        // The construct still succeeds without a destination or a title, as long as a CLOSE
        // follows. For example, empty parentheses give a link with neither.
        if (current.type() == SpanKind.CLOSE) {
            val items = (openResult?.nodes ?: emptyList()) + rangeResult.nodes
            // The nodes are ordered as title, then destination, then bracketed text, with the
            // whole-construct span last.
            val items2 = (closeType?.nodes ?: emptyList()) + items
            return ParseResult(
                current,
                items2 + Span(startIndex..current.index + 1, SpanKind.INLINE_LINK),
                rangeResult.ranges
            )
        }

        return null
    }
}
