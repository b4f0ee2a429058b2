/*
 * Converts parsed offset fields into a UTC offset, flipping the sign of every present component
 * when fraction is true.
 */
package un

import wn.CompositeFormat
import app.parsing.IntermediateValue

@Suppress("UseDataClass")
internal class NegatedNumberConverter(private val format: CompositeFormat) : SinkHolder() {
    override fun structure(): CompositeFormat {
        return format
    }

    override fun blankIntermediate(): IntermediateValue {
        return OffsetDefaults.empty
    }

    override fun fromIntermediate(intermediate: IntermediateValue): Any? {
        with(intermediate as FormatSpan) {
            // For example, hours 5 and minutes 30 with fraction true give of(-5, -30, null), and
            // null components stay null.
            val mul = if (fraction == true) {
                -1
            } else {
                1
            }
            return tn.UtcOffsets.of(
                hours?.toInt()?.times(mul),
                minutes?.toInt()?.times(mul),
                seconds?.toInt()?.times(mul)
            )
        }
    }
}
