package app.core6

import io.sentry.ISpan as j1_2
import io.sentry.MeasurementUnit

class ScopeAdapter(
    private val span: j1_2,
) : EventTracker {

    override fun track(name: String, value: Number, params: EventParams) {
        span.setMeasurement(
            name,
            value,
            MeasurementUnit.Custom(
                params.unit()
            )
        )
    }

    /**
     * Returns a new adapter around span.startChild(name); this instance keeps reporting to its own span.
     */
    override fun withTag(name: String): EventTracker = ScopeAdapter(span.startChild(name))

    override fun setProperty(name: String, tag: String) = span.setTag(
        name,
        tag
    )

    override fun flush() = span.finish()
}
