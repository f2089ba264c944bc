package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A library row's headline (composer, change word): the library's name in the screen's locale
 * ({@link LibraryRef#localizedName}). Kind 0 is the library list's action sheet row.
 */
public final class LocaleContentLambda implements Function2 {
    public final LibraryRef library;
    public final Locale locale;
    public final byte kind;

    public LocaleContentLambda(LibraryRef library, Locale locale, byte kind) {
        this.library = library;
        this.locale = locale;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int flags = (Integer) changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            MaterialText.text(this.library.localizedName(this.locale), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
