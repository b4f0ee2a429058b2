/*
 * Adapts an upstream flow into a collectable flow whose collector wrapper is chosen by the fixed
 * kind. Most kinds wrap the downstream collector in a TrackStateCollector with a kind-specific
 * code. Kind 5 instead collects through a FlowHandler and throws MapErrorException if that
 * collection returns.
 */
package app.track

import app.flow.FlowHandler
import app.flow2.CollectableFlow
import app.flow2.Collector
import app.flow2.UpstreamFlow
import app.maplibre.errors.MapErrorException
import app.ui.TrackStateCollector

class SuspendDispatcher(private val delegate: UpstreamFlow<Any?>, private val kind: Int) :
    CollectableFlow<Any?> {
    override suspend fun collect(collector: Collector<Any?>) {
        when (kind) {
            // Kinds 0–4 map to codes 8–12 and kinds 6–11 map to codes 17–23, skipping 19. Any
            // other kind, such as 12 or -1, falls through to code 24.
            0 -> delegate.collect(TrackStateCollector(collector, 8))
            1 -> delegate.collect(TrackStateCollector(collector, 9))
            2 -> delegate.collect(TrackStateCollector(collector, 10))
            3 -> delegate.collect(TrackStateCollector(collector, 11))
            4 -> delegate.collect(TrackStateCollector(collector, 12))
            5 -> {
                val ref = kotlin.jvm.internal.v_2()
                delegate.collect(FlowHandler(9, ref, collector))
                // Collection is never expected to complete normally here.
                throw MapErrorException(10)
            }

            6 -> delegate.collect(TrackStateCollector(collector, 17))
            7 -> delegate.collect(TrackStateCollector(collector, 18))
            8 -> delegate.collect(TrackStateCollector(collector, 20))
            9 -> delegate.collect(TrackStateCollector(collector, 21))
            10 -> delegate.collect(TrackStateCollector(collector, 22))
            11 -> delegate.collect(TrackStateCollector(collector, 23))
            else -> delegate.collect(TrackStateCollector(collector, 24))
        }
    }
}
