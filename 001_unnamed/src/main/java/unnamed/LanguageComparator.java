package unnamed;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders of language tags, by kind. Kind 1 orders a pack's translation languages as their rows
 * name them (the pack details, the theme settings block's kind 4): by the language's
 * name in the screen's locale, collated for that locale.
 */
public final class LanguageComparator implements Comparator {
    public final Locale locale;
    public final byte kind;

    public LanguageComparator(Locale locale, byte kind) {
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.kind != 1) {
            throw new IllegalStateException("LanguageComparator kind " + this.kind);
        }
        String first = Locale.forLanguageTag((String) a).getDisplayName(this.locale);
        String second = Locale.forLanguageTag((String) b).getDisplayName(this.locale);
        return Collator.getInstance(this.locale).compare(first, second);
    }
}
