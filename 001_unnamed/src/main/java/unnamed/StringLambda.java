package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row's slot that shows a text: kind 4 an apps list row's icon source (SettingsItemContent),
 * 8 the automatic backup's last file (SettingsScreenContent2), 18 the community avatar row's title
 * (SettingsScreenContent2), 22 the no-root card's message, 23 and 24 a guide card's summary and
 * title (HomeScreens), 10 and 11 a library fact's value (ScreenContentLambda2 kind 8), 7 an option
 * row's label (ScreenLambda kind 1), 25 to 27 an author row's name, handle and count (AuthorRows).
 */
public final class StringLambda implements Function2 {
    public final byte kind;
    public final String text;

    public StringLambda(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MaterialText.text(this.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 8190);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
