package font.resolve

import app.function.UnaryFunction

/**
 * One function type whose behaviour is picked by kind. first and second are the captured values,
 * and p1 is the call argument. Any kind not listed below, including a negative one, takes the
 * outline-stroke branch at the end.
 */
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : UnaryFunction {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Every kind waits in DispatchLambda.rest.kt for now.
            else -> throw IllegalStateException()
        }
    }
}
