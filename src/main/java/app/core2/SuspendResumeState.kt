/*
 * Holds the state that awaitEvents keeps across a suspension in fields: scope, handler, listener
 * reference and step label. invokeSuspend stores the resumed result, sets label's sign bit while
 * keeping its lower bits, and re-enters awaitEvents with this object as continuation.
 */
package app.core2

import app.function.BinaryFunction
import app.http.FlowCollector
import callbacks.CompletionCallback
import coroutines.ContinuationStep
import kotlin.jvm.internal.Ref

class SuspendResumeState(
    completion: CompletionCallback?,
) : ContinuationStep(completion) {
    @JvmField
    var scope: RenderScope? = null

    @JvmField
    var onEvents: BinaryFunction? = null

    @JvmField
    var listenerRef: Ref.ObjectRef<*>? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return FlowCollector.awaitEvents(null, null, this)
    }
}
