/*
 * Filters emitted values through a suspending action: in mode 0 each value and the caller's
 * continuation go to the action, a true result forwards the value to the next collector, and false
 * ends collection with an AbortFlowException tagged with this collector. Which constructor is
 * called, told apart only by argument order, fixes the mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import kotlinx.coroutines.flow.internal.AbortFlowException
import app.function.BinaryFunction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class GuardedFlowCollector: Collector{

    constructor(next: Collector, action: BinaryFunction) {
        this.mode = 1
        this.next = next
        this.action = action
    }

    constructor(action: BinaryFunction, next: Collector) {
        this.mode = 0
        this.action = action
        this.next = next
    }

    // 0: passes on values the action accepts; otherwise passes on each task's result for the action
    private val mode: Int
    private val next: Collector
    private val action: BinaryFunction

    override suspend fun emit(value: Any?) {
        when(mode) {
            0 -> {
                val passed =
                    suspendCoroutineUninterceptedOrReturn<Any?> { action.invoke(value, it) } as Boolean
                if (!passed)
                    throw AbortFlowException(this)
                next.emit(value)
            }
            // Mode 1 waits in GuardedFlowCollector.rest.kt.
            else -> throw IllegalStateException()
        }
    }
}
