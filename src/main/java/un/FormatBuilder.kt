package un

import app.parse.TreeBuilder
import wn.CompositeFormat
import wn.LiteralFormat

interface FormatBuilder : LiteralBuilder {
    val builder: TreeBuilder
    val self: FormatBuilder

    /**
     * Builds a [CompositeFormat] from the items collected by [builder].
     */
    fun build(): CompositeFormat = CompositeFormat(builder.items)

    /**
     * Literals are added to builder in call order, after the items already there.
     */
    override fun addLiteral(value: String) {
        builder.addContent(LiteralFormat(value))
    }
}
