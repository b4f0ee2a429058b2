package app.markdown

import java.util.Objects
import strings.StringDecoder
import app.registry.m0_2
import app.registry.n0
import app.registry.o1_2

class TextVisitor(
    val text: CharSequence
) : o1_2() {
    /**
     * Only m0_2.a has an effect; it continues the traversal below textRun with this visitor.
     */
    override fun a(textRun: jp.a_2) {
        val textRunValue = n0.b(textRun, text)
        StringDecoder.decode(-1493873408069247L)
        Objects.toString(textRun.a)
        Objects.toString(textRunValue)
        m0_2.a(textRun, this)
    }
}
