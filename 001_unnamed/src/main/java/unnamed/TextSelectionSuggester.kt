/*
 * Asks a TextClassifier to suggest a selection around the current range in [text], using the
 * publisher's locales, and returns the suggested range. When the suggestion carries a
 * classification, the state built from it is published under the publisher's selection lock;
 * otherwise the publisher classifies the new range itself.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

class TextSelectionSuggester(
    /** The current selection within [text]. */
    private val range: TextRangeUtils,
    private val publisher: SelectionPublisher,
    private val text: CharSequence
) {
    suspend operator fun invoke(classifier: TextClassifier): TextRangeUtils {
        val s = range.start
        val e = range.end
        val request = TextSelection.Request.Builder(text, s, e)
            .setDefaultLocales(publisher.locales())
            .setIncludeTextClassification(true)
            .build()

        val selection = classifier.suggestSelection(request)
        val newSelection = ColorMath.rangeOf(
            selection.selectionStartIndex,
            selection.selectionEndIndex
        )

        val known = selection.textClassification
        if (known != null) {
            val state = publisher.stateFor(text, newSelection, known)

            val registry = publisher.selectionLock
            registry.lock()
            // Unlocking in finally releases the lock even if the state write throws.
            try {
                publisher.state.value = state
            } finally {
                registry.unlock(null)
            }
        } else {
            publisher.classify(text, newSelection, classifier)
        }

        return newSelection
    }
}
