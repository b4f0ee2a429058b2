// The format structures are internal to kotlinx-datetime.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package un

import kotlinx.datetime.format.DateTimeFormatBuilder as LiteralBuilder
import kotlinx.datetime.internal.format.AppendableFormatStructure as TreeBuilder
import kotlinx.datetime.internal.format.CachedFormatStructure as CompositeFormat
import kotlinx.datetime.internal.format.ConstantFormatStructure as LiteralFormat

/**
 * Literal text added through chars lands in builder in call order, and build turns that collected
 * list into one composite format.
 */
interface FormatBuilder : LiteralBuilder {
    /**
     * Collects the parts that chars appends; build reads its formats list each time build is
     * called.
     */
    val builder: TreeBuilder<Any?>

    val self: FormatBuilder

    /**
     * Builds a [CompositeFormat] from the items collected by [builder].
     */
    fun build(): CompositeFormat<Any?> = CompositeFormat(builder.build().formats)

    /**
     * Each call appends one constant part, so chars("-") then chars(":") yields two literal parts
     * in that order.
     */
    override fun chars(value: String) {
        builder.add(LiteralFormat(value))
    }
}
