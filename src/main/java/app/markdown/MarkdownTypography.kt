/*
 * Holds the styles MarkdownRenderer pushes, with heading4 covering heading levels 4 through 6.
 */
package app.markdown

import androidx.compose.ui.text.SpanStyle as i0_2
import androidx.compose.ui.text.TextStyle as q0_2

data class MarkdownTypography(
    val base: q0_2,
    val emphasis: i0_2,
    val strong: i0_2,
    val strikeThrough: i0_2,
    val link: i0_2,
    val heading1: i0_2,
    val heading2: i0_2,
    val heading3: i0_2,
    val heading4: i0_2
)
