package app.sequence

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/** The collector a flow block emits into. */
typealias ElementSink = FlowCollector<Any?>

/** Emits [value] with an explicit continuation; returns COROUTINE_SUSPENDED when the collector suspends. */
fun ElementSink.emit(completion: Continuation<*>, value: Any?): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
