package app.lambda

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

/**
 * Asks the classifier for a suggested selection around [startOffset] and returns the suggested range.
 * On API 31+ a classification that comes with the suggestion is stored in the state under its mutex;
 * otherwise the suggested range is classified separately.
 */
class SelectionSuggestLambda(
    private val startOffset: Long,
    private val state: SelectionState,
    private val text: CharSequence
) : suspend (TextClassifier) -> i5.p0_2 {

    override suspend fun invoke(classifier: TextClassifier): i5.p0_2 {
        val builder = TextSelection.Request.Builder(text, i5.p0_2.d(startOffset), i5.p0_2.c(startOffset))
            .setDefaultLocales(state.locales())

        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            // This option exists only from API 31, so older versions classify in a second call.
            builder.setIncludeTextClassification(true)
        }
        val sel = classifier.suggestSelection(builder.build())
        val range = i5.h0_2.b(sel.selectionStartIndex, sel.selectionEndIndex)
        // Even on API 31 the classifier may return no classification, so the separate call is the
        // fallback.
        if (sdk < 31 || sel.textClassification == null) {
            SelectionState.run(state, text, range, classifier)
        } else {
            val mutex = state.mutex
            // The same mutex guards classifier lookup, so the result is stored under it. The
            // finally releases it even if the write throws.
            mutex.e()
            try {
                val textClassification = sel.textClassification!!
                state.classifiedText.value = ClassifiedText(text, range, textClassification)
            } finally {
                mutex.g(null)
            }
        }
        return i5.p0_2(range)
    }
}
