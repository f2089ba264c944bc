/*
 * A context menu entry that carries a TextClassification, an index and an icon alongside the key
 * held by ContextMenuEntry.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

public final class TextClassificationMenuItem extends ContextMenuEntry {
    public final TextClassification textClassification;
    public final int index;
    public final Drawable icon;

    public TextClassificationMenuItem(Object key, TextClassification textClassification,
                                        int index, Drawable icon) {
        super(key);
        this.textClassification = textClassification;
        this.index = index;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        // The printed label is TextContextMenuTextClassificationItem, not this class's name, and
        // all four values are included.
        return "TextContextMenuTextClassificationItem(key=" + key + ", textClassification=" + textClassification +
                ", index=" + index + ", icon=" + icon + ")";
    }
}
