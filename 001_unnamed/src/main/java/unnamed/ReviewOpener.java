package unnamed;

import android.content.Context;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A library menu's "reviews" entry (Snackbars.LibraryActions, kind 3): opens the library's reviews
 * on the community source, titled with its name in the app's locale (ScoreRules.open).
 */
public final class ReviewOpener implements Function0 {
    public final byte kind;
    public final Context context;
    public final LibraryStrings library;
    public final String source;
    public final Locale locale;

    public ReviewOpener(Context context, LibraryStrings library, String source, Locale locale, byte kind) {
        this.kind = kind;
        this.context = context;
        this.library = library;
        this.source = source;
        this.locale = locale;
    }

    @Override
    public final Object invoke() {
        ScoreRules.open(this.context, this.library.id, this.source, this.library.displayName(this.locale), false);
        return Unit.INSTANCE;
    }
}
