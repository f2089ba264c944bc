/*
 * Wraps an Android TextAttribute, cast from the constructor's Object argument, and reports whether
 * its text suggestion is selected.
 */
package unnamed;

import android.view.inputmethod.TextAttribute;

public final class TextSuggestionState implements TextSuggestion
{
    public final TextAttribute textAttribute;

    public TextSuggestionState(final Object o) {
        // The cast throws ClassCastException when o is not a TextAttribute.
        this.textAttribute = (TextAttribute)o;
    }

    @Override
    public final boolean isSuggestionSelected() {
        return this.textAttribute.isTextSuggestionSelected();
    }
}
