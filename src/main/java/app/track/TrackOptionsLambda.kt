/*
 * Callable that tries to consume a required indent width from text starting at a shared index. It
 * advances the column count, the index and the absolute column, all held in caller-owned IntRefs.
 * On success the index stays advanced and any surplus columns remain in the count; on failure all
 * three refs are restored.
 */
package app.track

import kotlin.jvm.internal.Ref

class TrackOptionsLambda private constructor(
    private val kind: Int,
    private val trackRef: Any?,
    private val cursorRef: Any?,
    private val columnRef: Any?,
    private val text: String,
) : (Any?) -> Any? {

    constructor(
        textRef: Ref.IntRef,
        startRef: Ref.IntRef,
        text: String,
        scanRef: Ref.IntRef,
    ) : this(1, textRef, startRef, scanRef, text)

    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0 and its constructor are in TrackOptionsLambda.rest.kt.
        else -> {
            // Consumes up to `width` columns of leading whitespace; a tab advances to the next multiple of 4.
            val width = (p1 as Number).toInt()
            var scan = columnRef as Ref.IntRef
            val text = trackRef as Ref.IntRef
            var start = cursorRef as Ref.IntRef
            val colSnap = text.element
            val startSnap = start.element
            val scanSnap = scan.element
            val source = this.text
            while (text.element < width && start.element < source.length) {
                val ws = source[start.element]
                // A tab advances to the next tab stop: with scan at column 6 it adds 4 - 6 % 4 = 2
                // columns, landing on 8. Any other character stops consuming.
                val adv =
                    if (ws == ' ') 1 else if (ws == '\t') 4 - scan.element % 4 else break
                val next = text.element
                text.element = next + adv
                scan.element = scan.element + adv
                start.element = start.element + 1
            }
            // Reaching the end of the text counts as unlimited indent, so a whitespace-only tail
            // always satisfies the width.
            if (start.element == source.length) text.element = Int.MAX_VALUE
            if (width <= text.element) {
                // Surplus columns are kept for the next call: a count of 6 against a width of 4
                // leaves 2.
                text.element = text.element - width
                true
            } else {
                // Index, count and scan column are restored on failure.
                start.element = startSnap
                scan.element = scanSnap
                text.element = colSnap
                false
            }
        }
    }
}
