package app.tasks

import app.checkin2.FilterCriteria
import app.function.NullaryFunction
import app.function.UnaryFunction
import kotlin.jvm.internal.Ref

/**
 * One small action, chosen by [kind], run with the two captured values
 * [first] and [second].
 */
class TaskRunner(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : NullaryFunction {

    override fun invoke(): Any? = when (kind) {
        // Stores the block's value in the ref and returns Unit, so callers read the result from
        // the ref.
        0 -> {
            val c1 = first as Ref.ObjectRef<Any?>
            val b1 = second as NullaryFunction
            c1.element = b1()
            Unit
        }
        26 -> {
            val c1 = first as UnaryFunction
            val b1 = second as FilterCriteria
            c1(b1)
        }
        // The other kinds wait in TaskRunner.rest.kt.
        else -> throw IllegalStateException()
    }
}
