/*
 * Turns parsed date and time fields into a Timestamp2 over a java.time LocalDateTime. structure
 * hands the parser its format, blankIntermediate supplies DateTimeDefaults.empty to start from,
 * and fromIntermediate converts the filled value.
 */
package un

import java.time.LocalDateTime
import tn.Timestamp2
import wn.CompositeFormat
import app.parsing.IntermediateValue

/**
 * Builds a [Timestamp2] from parsed date and time fields.
 */
@Suppress("UseDataClass")
internal class LocalDateTimeDescriptor(private val format: CompositeFormat) :
    SinkHolder() {
    override fun structure(): CompositeFormat {
        return format
    }

    override fun blankIntermediate(): IntermediateValue {
        return DateTimeDefaults.empty
    }

    override fun fromIntermediate(intermediate: IntermediateValue): Any? {
        // The intermediate must be an AttendanceRecordCompanion, or the cast throws
        // ClassCastException.
        with(intermediate as AttendanceRecordCompanion) {
            return Timestamp2(
                LocalDateTime.of(
                    ds.toDate().value,
                    time.toTime().value
                )
            )
        }
    }
}
