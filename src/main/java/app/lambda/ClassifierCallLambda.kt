package app.lambda

import android.view.textclassifier.TextClassifier

/** Classifies [text] in the packed range [offset] with the given classifier. */
class ClassifierCallLambda(
    private val offset: Long,
    private val state: SelectionState,
    private val text: CharSequence
) : suspend (TextClassifier) -> Unit {

    override suspend fun invoke(classifier: TextClassifier) {
        // Delegates to the shared step, so this range is classified the same way as others.
        SelectionState.run(state, text, offset, classifier)
    }
}
