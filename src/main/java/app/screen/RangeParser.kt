/*
 * Scans bracketed spans in the token stream for the link parsers. Both functions start on [, stop
 * on the matching ], and record runs of consecutive token indices inside the brackets as ranges
 * for further parsing. Each returns a position on the closing bracket.
 */
package app.screen

import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.parser.sequentialparsers.LocalParsingResult as ParseResult
import org.intellij.markdown.parser.sequentialparsers.SequentialParser.Node as Span
import org.intellij.markdown.parser.sequentialparsers.TokensCache.Iterator as CacheMap

/**
 * Parses spans enclosed in brackets
 */
object RangeParser {

    /**
     * Parses a non-empty bracketed span that holds no further open bracket, or returns
     * null if the pattern doesn't match
     */
    fun parseLeadingRange(iterator: CacheMap): ParseResult? {
        val first = iterator.type
        if (first != MarkdownTokenTypes.LBRACKET) return null
        val startCol = iterator.index
        val gaps = ArrayList<IntRange>()
        // -239 marks that no column has been seen yet
        var prevColumn = -239
        var gapStart = -239
        var current = iterator.advance()
        var column = 0
        while (true) {
            val token = current.type
            column = current.index
            if (token == MarkdownTokenTypes.RBRACKET || current.type == null) break
            // A jump in token index closes the current run and opens a new one; inner indices 1,
            // 2, 5 give the runs 1..2 and 5..5.
            if (prevColumn + 1 != column) {
                if (gapStart != -239) {
                    gaps.add(gapStart..prevColumn)
                }
                gapStart = column
            }
            // An inner [ ends the scan on that bracket, so the check below rejects the label.
            if (current.type == MarkdownTokenTypes.LBRACKET) {
                prevColumn = column
                break
            }
            current = current.advance()
            prevColumn = column
        }
        // An empty label such as [] also fails, since its closing bracket directly follows the
        // opening one.
        if (current.type != MarkdownTokenTypes.RBRACKET || column == startCol + 1) return null

        val nodes = listOf(Span(startCol..column + 1, MarkdownElementTypes.LINK_LABEL))
        // Closes the last open run.
        if (gapStart != -239) {
            gaps.add(gapStart..prevColumn)
        }
        return ParseResult(current, nodes, listOf(gaps))
    }

    /**
     * Parses a bracketed span that may hold nested brackets, or returns null if the
     * brackets are not closed
     */
    fun parseTrailingRange(iterator: CacheMap): ParseResult? {
        val expectedType = MarkdownTokenTypes.RBRACKET
        val first = iterator.type
        if (first != MarkdownTokenTypes.LBRACKET) return null
        val startCol = iterator.index
        val gaps = ArrayList<IntRange>()
        // -239 marks that no column has been seen yet
        var prevColumn = -239
        var gapStart = -239
        var nestDepth = 1
        var current = iterator.advance()
        var column = 0
        while (true) {
            val token = current.type
            column = current.index
            // The decrement runs only on ], so for [a[b]c] the inner ] lowers the depth to 1 and
            // is kept as content; only the outer ] ends the scan.
            if (token == null || (current.type == expectedType && --nestDepth == 0)) break
            if (prevColumn + 1 != column) {
                if (gapStart != -239) {
                    gaps.add(gapStart..prevColumn)
                }
                gapStart = column
            }
            if (current.type == MarkdownTokenTypes.LBRACKET) {
                nestDepth++
            }
            current = current.advance()
            prevColumn = column
        }
        // Running out of tokens first rejects the text; unlike a label, an empty [] is accepted
        // here.
        if (current.type != expectedType) return null

        val nodes = listOf(Span(startCol..column + 1, MarkdownElementTypes.LINK_TEXT))
        if (gapStart != -239) {
            gaps.add(gapStart..prevColumn)
        }
        return ParseResult(current, nodes, listOf(gaps))
    }
}
