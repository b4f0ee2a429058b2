/*
 * Holds an offset, selection state and text so that a classification call can later run as a
 * suspending function of whichever TextClassifier is supplied.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.lambda

import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl as SelectionState

/** Classifies [text] in the packed range [offset] with the given classifier. */
class ClassifierCallLambda(
    private val offset: Long,
    private val state: SelectionState,
    private val text: CharSequence
) : suspend (TextClassifier) -> Unit {

    override suspend fun invoke(classifier: TextClassifier) {
        // Arguments go in the order state, text, offset, which differs from the constructor's
        // order of offset, state, text.
        classifyText(state, text, offset, classifier)
    }
}
