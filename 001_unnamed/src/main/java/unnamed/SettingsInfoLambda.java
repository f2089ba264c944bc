/*
 * Draws one row of the settings info section for each index the list asks for. Each call casts its
 * arguments and turns the index into one ContentParams.textRow call, with a headline, an optional
 * second line and an optional action. For example, index 3 gives the library's localized name
 * alone, or with library.toString() beneath it when showAdvanced is set.
 */
package unnamed;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Written from its caller (SettingsScreenContent): the settings list's info section, six rows:
 * the version, the platform, the mode, the library's name, the sync state, and the refresh row
 * (callback; enabled when showRefresh), the advanced one showing the values only when showAdvanced.
 */
public final class SettingsInfoLambda implements Function4 {
    public final boolean showRefresh;
    public final Function0 callback;
    public final LibraryRef library;
    public final Locale locale;
    public final boolean showAdvanced;
    public final String version;
    public final String platform;
    public final MutableState syncState;
    public final String mode;

    public SettingsInfoLambda(boolean showRefresh, Function0 callback, LibraryRef library, Locale locale, boolean showAdvanced, String version, String platform, MutableState syncState, String mode) {
        this.showRefresh = showRefresh;
        this.callback = callback;
        this.library = library;
        this.locale = locale;
        this.showAdvanced = showAdvanced;
        this.version = version;
        this.platform = platform;
        this.syncState = syncState;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object index, Object shapes, Object composer, Object changed) {
        ListItemShapes rowShapes = (ListItemShapes) shapes;
        Composer rowComposer = (Composer) composer;
        // The unboxing cast throws on a null index; every index other than 0 to 4, negative ones
        // included, falls to the refresh row.
        switch ((Integer) index) {
            case 0: ContentParams.textRow(rowShapes, version, null, null, rowComposer); break;
            case 1: ContentParams.textRow(rowShapes, platform, null, null, rowComposer); break;
            // In advanced mode the mode row repeats the platform string as its second line.
            case 2: ContentParams.textRow(rowShapes, mode, showAdvanced ? platform : null, null, rowComposer); break;
            case 3: ContentParams.textRow(rowShapes, library.localizedName(locale), showAdvanced ? library.toString() : null, null, rowComposer); break;
            // Reading syncState during composition ties this row to it, and a null value shows as
            // the text "null".
            case 4: ContentParams.textRow(rowShapes, String.valueOf(syncState.getValue()), null, null, rowComposer); break;
            default: ContentParams.textRow(rowShapes, "Refresh", null, showRefresh ? callback : null, rowComposer); break;
        }
        return Unit.INSTANCE;
    }
}
