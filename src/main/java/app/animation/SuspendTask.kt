/*
 * Acts as a flow collector whose behaviour is chosen by tag. Tag 3 drops leading elements while
 * the predicate holds, then passes every later element downstream unchecked. The shared BooleanRef
 * remembers that switch across emit calls.
 */
package app.animation

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector as Collector

class SuspendTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Int
) : Collector<Any?> {

    constructor(request: Ref.BooleanRef, upstream: Collector<Any?>, predicate: suspend (Any?) -> Boolean) : this(
        request,
        upstream,
        predicate,
        3
    )

    override suspend fun emit(value: Any?) {
        when (tag) {
            // The other tags and their constructors wait in SuspendTask.rest.kt.
            3 -> {
                val element = value

                @Suppress("UNCHECKED_CAST")
                val downstream = second as Collector<Any?>

                @Suppress("UNCHECKED_CAST")
                val shouldSkip = first as Ref.BooleanRef

                // Example: with the predicate x < 3, the values 1, 2, 5, 1 emit 5 and then 1; the
                // last 1 is never tested.
                if (shouldSkip.element) {
                    downstream.emit(element)
                    return
                }

                @Suppress("UNCHECKED_CAST")
                val predicate = third as suspend (Any?) -> Boolean

                val keepElement = predicate(element)
                // The first rejected element sets the flag and is itself emitted, so it is not
                // lost.
                if (!keepElement) {
                    shouldSkip.element = true
                    downstream.emit(element)
                }
            }

            else -> throw IllegalStateException()
        }
    }
}
