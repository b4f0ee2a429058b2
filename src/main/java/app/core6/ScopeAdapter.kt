package app.core6

import io.sentry.g2_2
import io.sentry.j1_2

class ScopeAdapter(
    private val span: j1_2,
) : EventTracker {

    override fun track(name: String, value: Number, params: EventParams) {
        span.l(
            name,
            value,
            g2_2(
                params.unit(),
                0
            )
        )
    }

    /**
     * Returns a new adapter around span.c(name); this instance keeps reporting to its own span.
     */
    override fun withTag(name: String): EventTracker = ScopeAdapter(span.c(name))

    override fun setProperty(name: String, tag: String) = span.d(
        name,
        tag
    )

    override fun flush() = span.a()
}
