/*
 * Combines a decoded pattern with one alternative that captures any ASCII punctuation mark after a
 * backslash, such as "\*".
 */
package app.markdown

import java.util.regex.Pattern
import strings.StringDecoder
import kotlin.text.Regex as l_2

object MarkdownEscaping {
    val escapeRegex =
        l_2(Pattern.compile(StringDecoder.decode(-1489956397895295L)).pattern()
                + "|\\\\([!\"#\\\$%&'\\(\\)\\*\\+,\\-.\\/:;<=>\\?@\\[\\\\\\]\\^_`{\\|}~])")
}
