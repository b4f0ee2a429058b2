package app.markdown

import java.util.Objects
import strings.StringDecoder
import org.intellij.markdown.ast.acceptChildren
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.ast.visitors.RecursiveVisitor as o1_2

class TextVisitor(
    val text: CharSequence
) : o1_2() {
    /**
     * Only acceptChildren has an effect; it continues the traversal below textRun with this visitor.
     */
    override fun visitNode(textRun: org.intellij.markdown.ast.ASTNode) {
        val textRunValue = textRun.getTextInNode(text)
        StringDecoder.decode(-1493873408069247L)
        Objects.toString(textRun.type)
        Objects.toString(textRunValue)
        textRun.acceptChildren(this)
    }
}
