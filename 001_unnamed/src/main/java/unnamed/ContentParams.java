package unnamed;

import android.content.Context;
import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (SettingsScreenContent): the settings list's library section, one row:
 * the library's name in the locale, its count below it. `textRow` is the plain text row the
 * settings sections draw (SettingsInfoLambda, UploadSectionContent).
 */
public final class ContentParams implements Function4 {
    public final LibraryRef library;
    public final int libraryCount;
    public final Context context;
    public final Locale locale;

    public ContentParams(LibraryRef library, int libraryCount, Context context, Locale locale) {
        this.library = library;
        this.libraryCount = libraryCount;
        this.context = context;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object index, Object shapes, Object composer, Object changed) {
        textRow((ListItemShapes) shapes, library.localizedName(locale), String.valueOf(libraryCount), null, (Composer) composer);
        return Unit.INSTANCE;
    }

    /** A row of a section: [headline], [supporting] below it (null: none), clickable when [onClick] is given. */
    static void textRow(ListItemShapes shapes, String headline, String supporting, Function0 onClick, Composer composer) {
        androidx.compose.ui.Alignment.Vertical alignment = ContactComposables.rememberInsets(composer);
        androidx.compose.material3.ListItemColors colors = ContactComposables.currentTextStyle(composer);
        Object below = supporting == null ? null : CommunityParts.placeholder(supporting);
        if (onClick == null) {
            ListRows.ScaffoldBody(shapes, null, true, null, null, (kotlin.jvm.functions.Function2) below, alignment, colors, null, null,
                    CommunityParts.placeholder(headline), composer, 0, 0);
        } else {
            ListRows.ScaffoldSheet(onClick, shapes, null, true, null, null, (kotlin.jvm.functions.Function2) below, alignment, colors, null, null,
                    CommunityParts.placeholder(headline), composer, 0, 0);
        }
    }
}
