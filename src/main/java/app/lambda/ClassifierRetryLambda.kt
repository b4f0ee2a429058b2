package app.lambda

import android.view.textclassifier.TextClassifier

/**
 * Runs [body] with the state's text classifier. Under the state's mutex the current classifier is
 * reused while it is alive, otherwise a new one is created with a 300 ms limit; the body then runs
 * outside the lock with a 200 ms limit.
 */
class ClassifierRetryLambda(
    private val state: SelectionState,
    private val body: suspend (TextClassifier) -> Any?
) : suspend (`in`.c0_2) -> Any? {

    override suspend fun invoke(scope: `in`.c0_2): Any? {
        val mutex = state.mutex
        // The unlock is in finally, so a failed or timed-out lookup or creation never leaves the
        // mutex held.
        mutex.e()
        val classifier = try {
            val current = state.textClassifier
            if (current != null && !current.isDestroyed) {
                current
            } else {
                `in`.g0_2.N(300L, ClassifierCreateLambda(state, null, 0)) as TextClassifier?
            }
        } finally {
            mutex.g(null)
        }
        // The body runs after unlock, so a slow call does not block others from getting the
        // classifier. The classifier may be null here.
        return `in`.g0_2.N(200L, ClassifierActionLambda(classifier, body, null))
    }
}
