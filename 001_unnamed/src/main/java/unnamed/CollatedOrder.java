package unnamed;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/** Libraries by their name in the locale (Snackbars.sortItems' "name"), by the locale's collator. */
public final class CollatedOrder implements Comparator {
    public final byte kind;
    public final Collator collator;
    public final Locale locale;

    public CollatedOrder(Collator collator, Locale locale, byte kind) {
        this.kind = kind;
        this.collator = collator;
        this.locale = locale;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.collator.compare(((LibraryStrings) a).localized(this.locale), ((LibraryStrings) b).localized(this.locale));
    }
}
