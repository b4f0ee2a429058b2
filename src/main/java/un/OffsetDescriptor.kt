/*
 * Lets the parser fill a ComponentFields that starts from ComponentsDefaults.empty, then returns
 * its toValue result, using the format given at construction.
 */
package un

import wn.CompositeFormat
import app.parsing.IntermediateValue

@Suppress("UseDataClass")
internal class OffsetDescriptor(private val format: CompositeFormat) :
    SinkHolder() {
    override fun structure(): CompositeFormat {
        return format
    }

    override fun blankIntermediate(): IntermediateValue {
        return ComponentsDefaults.empty
    }

    override fun fromIntermediate(intermediate: IntermediateValue): Any? {
        with(intermediate as ComponentFields) {
            return toValue()
        }
    }
}
