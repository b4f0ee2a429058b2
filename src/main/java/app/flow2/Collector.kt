package app.flow2

import kotlinx.coroutines.flow.FlowCollector

/** The untyped flow collector the flow2 collectors pass values on to. */
typealias Collector = FlowCollector<Any?>
