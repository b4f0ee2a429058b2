package un

import app.function.UnaryFunction

/**
 * Runs one of several small callbacks, chosen by [kind].
 */
class RuleDispatcher(val kind: Int) : UnaryFunction {

    /**
     * kind picks the branch. p1 is cast to the type that branch expects, so a mismatched argument
     * throws ClassCastException. Kinds above 28 fall through to the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            12 -> {
                // Only a type check; a non-Long argument throws.
                p1 as Long
                return Unit
            }
            27 -> {
                val it = p1 as app.auth.RequestState
                // Returns the runtime class of the state, not the state itself.
                return it::class
            }
            28 -> {
                // Integer division truncates: 7 gives 3 and -7 gives -3.
                return (p1 as Int) / 2
            }
            // The other kinds are in RuleDispatcher.rest.kt.
            else -> throw IllegalStateException()
        }
    }
}
