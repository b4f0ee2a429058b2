package app.screen

import app.markup.SpanKind
import app.parsing.ParseResult
import app.parsing.Span
import app.tokens.CacheMap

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
            // The position is on the text's closing bracket, so step past it and skip at most one
            // separator.
            var startIdx = leadingResult.position.advance()
            if (startIdx.type() == SpanKind.SEPARATOR) startIdx = startIdx.advance()

            val trailingResult = RangeParser.parseLeadingRange(startIdx)
            if (trailingResult != null) {
                val endIdx = trailingResult.position
                // The label nodes come before the text nodes, and the span for the whole construct
                // is added last.
                val merged = trailingResult.nodes + leadingResult.nodes
                combined = ParseResult(
                    endIdx,
                    merged + Span(startIndex..endIdx.index + 1, SpanKind.FULL_REFERENCE),
                    trailingResult.ranges + leadingResult.ranges
                )
            }
        }

        if (combined == null) {
            // The fallback parses again from the very start, so the first brackets must be
            // non-empty and hold no nested open bracket.
            val labelResult = RangeParser.parseLeadingRange(iterator) ?: return null

            var endIdx = labelResult.position
            var nextIdx = endIdx.advance()

            if (nextIdx.type() == SpanKind.SEPARATOR) nextIdx = nextIdx.advance()
            // A following empty "[]", after at most one separator, is absorbed and endIdx moves to
            // its closing bracket. Otherwise the separator is not consumed.
            if (nextIdx.type() == SpanKind.OPEN_BRACKET && nextIdx.nextType() == SpanKind.CLOSE_BRACKET) {
                endIdx = nextIdx.advance()
            }

            return ParseResult(
                endIdx,
                labelResult.nodes + Span(startIndex..endIdx.index + 1, SpanKind.SHORT_REFERENCE),
                labelResult.ranges
            )
        }

        return combined
    }
}
