/*
 * Finds the next delimiter in a text from a start index. It returns a Pair of position and match
 * length, or null when none is found. Tag 12 searches for the strings in a captured List. Any
 * other tag searches for the chars in a captured CharArray, so a match always has length 1.
 */
package app.core6

class MultiCaseFunction(private val tag: Int, private val captured: Any) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (tag) {
            // Kinds 0-11 are in MultiCaseFunction.rest.kt.
            12 -> {
                val delimiters = captured as List<*>
                val sequence = p1 as CharSequence
                var startIndex = p2 as Int
                // Finds the first delimiter occurring at or after the start index
                var found: Pair<Int, String>? = null
                // With one delimiter, indexOf does the search, case-sensitive, with no clamping of
                // startIndex.
                if (delimiters.size == 1) {
                    val single = delimiters.single() as String
                    val index = sequence.indexOf(single, startIndex, false)
                    if (index >= 0) {
                        found = startIndex.let { index } to single
                    }
                } else {
                    // A negative start is clamped to 0. The range ends at sequence.length
                    // inclusive, so an empty delimiter can still match at the very end.
                    startIndex = if (startIndex < 0) 0 else startIndex
                    val indices: IntProgression = IntRange(startIndex, sequence.length)
                    val isString = sequence is String
                    val step = indices.step
                    val last = indices.last
                    // An IntRange has step 1, so the loop runs only when startIndex <= length. A
                    // larger start returns null.
                    if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                        while (true) {
                            var match: String? = null
                            // Delimiters are tried in list order at each position, so the first
                            // listed wins there. For example, ["ab","a"] on "abc" gives (0,2).
                            for (candidate in delimiters) {
                                val text = candidate as String
                                val matches = if (isString) {
                                    text.regionMatches(0, sequence as String, startIndex, text.length, false)
                                } else {
                                    text.regionMatches(0, sequence, startIndex, text.length, false)
                                }
                                if (matches) {
                                    match = text
                                    break
                                }
                            }
                            if (match != null) {
                                found = startIndex to match
                                break
                            }
                            // The loop ends at last. For example, "a,b;c" with [",",";"] from 2
                            // checks index 2 and then matches ";" at 3, giving (3,1).
                            if (startIndex == last) {
                                break
                            }
                            startIndex += step
                        }
                    }
                }
                // Only the matched string's length is kept, not the string itself.
                return found?.let { part ->
                    part.first to part.second.length
                }
            }

            else -> {
                val delimiters = captured as CharArray
                val text = p1 as CharSequence
                val startIndex = p2 as Int
                // For example, "x;y" with ';' from 0 gives (1,1), and no match gives null.
                val index = text.indexOfAny(delimiters, startIndex, false)
                return if (index < 0) null else index to 1
            }
        }
    }
}
