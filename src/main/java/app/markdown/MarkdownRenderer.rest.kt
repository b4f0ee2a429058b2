// More of app.markdown.MarkdownRenderer (MarkdownRenderer.kt): its inline link branch (INLINE_LINK), kept
// verbatim until its classes come in (m_2, the link annotation, and the color d4.y_2.f are not identified).
// Meanwhile the renderer throws for a link.
package app.markdown

import d4.y_2
import app.functions.d_2
import app.functions.i0_2
import app.functions.m_2
import app.http.e0_2
import strings.StringDecoder
import t5.l_2
import app.registry.m0_2
import app.registry.n0
import app.registry.o1_2

private fun MarkdownRenderer.restLink(textRun: jp.a_2) {
        when {
            textRun.a == ip.a_2.r -> {
                val path =
                    n0.a(textRun, ip.a_2.q)?.let { n0.a(it, ip.a_2.E)
                        ?.let { node -> e0_2.d(node, text) } }
                val content =
                    n0.a(textRun, ip.a_2.o)?.let { e0_2.d(it, text) }
                // A link is emitted only when both parts exist; otherwise nothing is appended, not
                // even the text.
                if (path != null && content != null) {
                    // The link is opened first and closed last, so it encloses the styled text.
                    val linkIndex = builder.f(m_2(content))
                    // The nested finally blocks close the style and the link even if appending
                    // throws.
                    try {
                        val styleIndex = builder.g(i0_2(color = y_2.f, textDecoration = l_2.c))
                        try {
                            builder.c(path)
                        } finally {
                            builder.e(styleIndex)
                        }
                    } finally {
                        builder.e(linkIndex)
                    }
                }
            }
        }
}
