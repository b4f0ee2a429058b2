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

/**
 * Appends styled text into builder while visiting the nodes; typography supplies each style.
 */
class MarkdownRenderer(
    val text: CharSequence,
    val builder: d_2,
    val typography: MarkdownTypography
) : o1_2() {
    override fun a(textRun: jp.a_2) {
        val kind = textRun.a
        if(kind==ip.a_2.E){
            val _text_ = e0_2.d(textRun, text)
        }else{
            StringDecoder.decode(-1493933537611391L)
        }
        // This is null for a node with no parent, and it matches none of the checks below.
        val parentKind = textRun.d?.a
        when {
            kind == ip.a_2.y -> {
                // Pushes a style, visits the children, then pops it, so the style covers only this
                // node's output.
                builder.g(typography.heading1)
                m0_2.a(textRun, this)
                builder.d()
            }
            kind == ip.a_2.z -> {
                builder.g(typography.heading2)
                m0_2.a(textRun, this)
                builder.d()
            }
            kind == ip.a_2.A -> {
                builder.g(typography.heading3)
                m0_2.a(textRun, this)
                builder.d()
            }
            kind == ip.a_2.B -> {
                builder.g(typography.heading4)
                m0_2.a(textRun, this)
                builder.d()
            }
            // Typography has only four heading styles, so this kind and the next reuse heading4.
            kind == ip.a_2.C -> {
                builder.g(typography.heading4)
                m0_2.a(textRun, this)
                builder.d()
            }
            kind == ip.a_2.D -> {
                builder.g(typography.heading4)
                m0_2.a(textRun, this)
                builder.d()
            }
            // Visits the children without pushing a style.
            kind == ip.a_2.j -> {
                m0_2.a(textRun, this)
            }
            kind == ip.a_2.k -> {
                builder.g(typography.emphasis)
                m0_2.a(textRun, this)
                builder.d()
            }
            kind == ip.a_2.l -> {
                builder.g(typography.strong)
                m0_2.a(textRun, this)
                builder.d()
            }
            kind == op.b_2.a -> {
                builder.g(typography.strikeThrough)
                m0_2.a(textRun, this)
                builder.d()
            }
            // Its children are not visited, so this subtree adds no output.
            kind == ip.a_2.v -> {
            }
            kind == ip.a_2.r -> {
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
            kind == ip.a_2.u -> {
                val image = n0.a(textRun, ip.a_2.r);
                if(image!=null){
                    val path =
                        n0.a(textRun, ip.a_2.q)?.let { n0.a(it, ip.a_2.E)
                            ?.let { node -> e0_2.d(node, text) } }
                    n0.a(textRun, ip.a_2.o)?.let { e0_2.d(it, text) }
                }
            }
            // These subtrees are dropped, because their children are never visited.
            kind == ip.a_2.t || kind == ip.a_2.s -> {
            }
            kind == ip.a_2.E -> {
                val _text_ = e0_2.d(textRun, text)
                builder.c(_text_)
            }
            // Each of these node kinds writes back its one literal character.
            kind == op.d_2.f -> {
                builder.a('$')
            }
            kind == ip.a_2.I -> {
                builder.a('\'')
            }
            kind == ip.a_2.J -> {
                builder.a('"')
            }
            kind == ip.a_2.K -> {
                builder.a('(')
            }
            kind == ip.a_2.L -> {
                builder.a(')')
            }
            kind == ip.a_2.M -> {
                builder.a('[')
            }
            kind == ip.a_2.N -> {
                builder.a(']')
            }
            kind == ip.a_2.O -> {
                builder.a('<')
            }
            kind == ip.a_2.P -> {
                builder.a('>')
            }
            kind == ip.a_2.Q -> {
                builder.a(':')
            }
            kind == ip.a_2.R -> {
                builder.a('!')
            }
            kind == ip.a_2.b0 -> {
                builder.a('`')
            }
            kind == ip.a_2.S -> {
                builder.a('\n')
            }
            // Inside emphasis or strong the asterisk is a delimiter already shown as styling, so
            // it is not written.
            kind == ip.a_2.a0 -> {
                if(parentKind != ip.a_2.k && parentKind != ip.a_2.l) {
                    builder.a('*')
                }
            }
            kind == ip.a_2.T -> {
                builder.a('\n')
            }
            // Prevents a leading space when nothing has been written yet, and adds no space
            // directly under a W node.
            kind == ip.a_2.q0 -> {
                if(builder.a.isNotEmpty() && parentKind != ip.a_2.W) {
                    builder.a(' ')
                }
            }
            kind == ip.a_2.G -> {
            }
            else -> {
                // Unlisted kinds visit their children, so any text nested below them still
                // appears.
                m0_2.a(textRun, this)
            }
        }
    }
}
