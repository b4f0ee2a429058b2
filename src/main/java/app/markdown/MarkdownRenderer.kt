/*
 * Renders a parsed Markdown tree into a Compose AnnotatedString by walking it with a
 * RecursiveVisitor. Source text is read by slicing the shared text with each node's offsets.
 * Styled elements push a SpanStyle from MarkdownTypography, visit their children, then pop, so the
 * builder's style stack stays balanced. Leaf tokens append their literal characters, and inline
 * links add a URL annotation.
 */
package app.markdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.acceptChildren
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.ast.visitors.RecursiveVisitor
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMTokenTypes
import strings.StringDecoder

class MarkdownRenderer(
    val text: CharSequence,
    val builder: AnnotatedString.Builder,
    val typography: MarkdownTypography
) : RecursiveVisitor() {
    /**
     * One when branch handles each node. Branches that neither append nor call acceptChildren drop
     * that node's whole subtree from the output.
     */
    override fun visitNode(textRun: ASTNode) {
        val kind = textRun.type
        if(kind==MarkdownTokenTypes.TEXT){
            val _text_ = textRun.getTextInNode(text)
        }else{
            StringDecoder.decode(-1493933537611391L)
        }
        // Only the EMPH token and WHITE_SPACE branches read the parent type.
        val parentKind = textRun.parent?.type
        when {
            kind == MarkdownElementTypes.ATX_1 -> {
                builder.pushStyle(typography.heading1)
                textRun.acceptChildren(this)
                builder.pop()
            }
            kind == MarkdownElementTypes.ATX_2 -> {
                builder.pushStyle(typography.heading2)
                textRun.acceptChildren(this)
                builder.pop()
            }
            kind == MarkdownElementTypes.ATX_3 -> {
                builder.pushStyle(typography.heading3)
                textRun.acceptChildren(this)
                builder.pop()
            }
            kind == MarkdownElementTypes.ATX_4 -> {
                builder.pushStyle(typography.heading4)
                textRun.acceptChildren(this)
                builder.pop()
            }
            // Levels 5 and 6 reuse heading4, so levels 4 to 6 look the same.
            kind == MarkdownElementTypes.ATX_5 -> {
                builder.pushStyle(typography.heading4)
                textRun.acceptChildren(this)
                builder.pop()
            }
            kind == MarkdownElementTypes.ATX_6 -> {
                builder.pushStyle(typography.heading4)
                textRun.acceptChildren(this)
                builder.pop()
            }
            // A paragraph adds no style or separator of its own; line breaks come only from EOL
            // tokens.
            kind == MarkdownElementTypes.PARAGRAPH -> {
                textRun.acceptChildren(this)
            }
            kind == MarkdownElementTypes.EMPH -> {
                builder.pushStyle(typography.emphasis)
                textRun.acceptChildren(this)
                builder.pop()
            }
            kind == MarkdownElementTypes.STRONG -> {
                builder.pushStyle(typography.strong)
                textRun.acceptChildren(this)
                builder.pop()
            }
            kind == GFMElementTypes.STRIKETHROUGH -> {
                builder.pushStyle(typography.strikeThrough)
                textRun.acceptChildren(this)
                builder.pop()
            }
            kind == MarkdownElementTypes.AUTOLINK -> {
            }
            // The link's colour (d4.y_2.f) is not identified: the link keeps the text's colour, underlined.
            kind == MarkdownElementTypes.INLINE_LINK -> {
                // Link text like "[docs]" becomes "docs". The link is written only when both text
                // and destination exist; otherwise nothing is appended.
                val path =
                    textRun.findChildOfType(MarkdownElementTypes.LINK_TEXT)?.let { it.getTextInNode(text).removeSurrounding("[", "]") }
                val content =
                    textRun.findChildOfType(MarkdownElementTypes.LINK_DESTINATION)?.let { it.getTextInNode(text) }
                if (path != null && content != null) {
                    // Each push returns its stack index, and pop(index) unwinds to it. The finally
                    // blocks keep the stack balanced even if append throws.
                    val linkIndex = builder.pushLink(LinkAnnotation.Url(content.toString()))
                    try {
                        val styleIndex = builder.pushStyle(SpanStyle(color = Color.Unspecified, textDecoration = TextDecoration.Underline))
                        try {
                            builder.append(path)
                        } finally {
                            builder.pop(styleIndex)
                        }
                    } finally {
                        builder.pop(linkIndex)
                    }
                }
            }
            kind == MarkdownElementTypes.IMAGE -> {
                val image = textRun.findChildOfType(MarkdownElementTypes.INLINE_LINK);
                if(image!=null){
                    val path =
                        textRun.findChildOfType(MarkdownElementTypes.LINK_TEXT)?.let { it.findChildOfType(MarkdownTokenTypes.TEXT)
                            ?.let { node -> node.getTextInNode(text) } }
                    textRun.findChildOfType(MarkdownElementTypes.LINK_DESTINATION)?.let { it.getTextInNode(text) }
                }
            }
            // Reference links are neither appended nor descended into, so their text does not
            // appear.
            kind == MarkdownElementTypes.SHORT_REFERENCE_LINK || kind == MarkdownElementTypes.FULL_REFERENCE_LINK -> {
            }
            // Text is appended exactly as it is in the source, with no unescaping.
            kind == MarkdownTokenTypes.TEXT -> {
                val _text_ = textRun.getTextInNode(text)
                builder.append(_text_)
            }
            // These punctuation tokens are leaves, so the else branch would visit no children and
            // drop them; each is appended literally instead.
            kind == GFMTokenTypes.DOLLAR -> {
                builder.append('$')
            }
            kind == MarkdownTokenTypes.SINGLE_QUOTE -> {
                builder.append('\'')
            }
            kind == MarkdownTokenTypes.DOUBLE_QUOTE -> {
                builder.append('"')
            }
            kind == MarkdownTokenTypes.LPAREN -> {
                builder.append('(')
            }
            kind == MarkdownTokenTypes.RPAREN -> {
                builder.append(')')
            }
            kind == MarkdownTokenTypes.LBRACKET -> {
                builder.append('[')
            }
            kind == MarkdownTokenTypes.RBRACKET -> {
                builder.append(']')
            }
            kind == MarkdownTokenTypes.LT -> {
                builder.append('<')
            }
            kind == MarkdownTokenTypes.GT -> {
                builder.append('>')
            }
            kind == MarkdownTokenTypes.COLON -> {
                builder.append(':')
            }
            kind == MarkdownTokenTypes.EXCLAMATION_MARK -> {
                builder.append('!')
            }
            kind == MarkdownTokenTypes.BACKTICK -> {
                builder.append('`')
            }
            kind == MarkdownTokenTypes.HARD_LINE_BREAK -> {
                builder.append('\n')
            }
            // An asterisk token outside an EMPH or STRONG element is shown as a literal '*'.
            // Inside such an element, the delimiters are dropped.
            kind == MarkdownTokenTypes.EMPH -> {
                if(parentKind != MarkdownElementTypes.EMPH && parentKind != MarkdownElementTypes.STRONG) {
                    builder.append('*')
                }
            }
            kind == MarkdownTokenTypes.EOL -> {
                builder.append('\n')
            }
            // Each whitespace run becomes one space. None is added at the very start of the output
            // or directly inside ATX heading content.
            kind == MarkdownTokenTypes.WHITE_SPACE -> {
                if(builder.length > 0 && parentKind != MarkdownTokenTypes.ATX_CONTENT) {
                    builder.append(' ')
                }
            }
            // The block-quote marker token adds nothing, but the quote's content is still reached
            // through the else branch.
            kind == MarkdownTokenTypes.BLOCK_QUOTE -> {
            }
            else -> {
                textRun.acceptChildren(this)
            }
        }
    }
}
