package unnamed;

import android.content.Context;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (SettingsScreenContent): the settings list's last item, the upload
 * row: the library's name in the locale and the source it goes to (with the account when one is
 * signed in). Only these are shown; the theme values it is handed (dynamicColor, colorPalette,
 * density, typography, value, mode, platform) are held for the caller's sake.
 */
public final class UploadSectionContent implements Function3 {
    public final boolean dynamicColor;
    public final ColorScheme colorPalette;
    public final float density;
    public final boolean showRefresh;
    public final String source;
    public final String accountKey;
    public final LibraryRef library;
    public final String platform;
    public final Locale locale;
    public final Context context;
    public final String mode;
    public final String typography;
    public final String value;

    public UploadSectionContent(boolean dynamicColor, ColorScheme colorPalette, float density, boolean showRefresh, String source, String accountKey, LibraryRef library, String platform, Locale locale, Context context, String mode, String typography, String value) {
        this.dynamicColor = dynamicColor;
        this.colorPalette = colorPalette;
        this.density = density;
        this.showRefresh = showRefresh;
        this.source = source;
        this.accountKey = accountKey;
        this.library = library;
        this.platform = platform;
        this.locale = locale;
        this.context = context;
        this.mode = mode;
        this.typography = typography;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer itemComposer = (Composer) composer;
        String target = accountKey == null ? source : source + " · " + accountKey;
        ContentParams.textRow(androidx.compose.material3.ListItemDefaults.INSTANCE.segmentedShapes(0, 1, null, itemComposer, 0, 4),
                library.localizedName(locale), target, null, itemComposer);
        return Unit.INSTANCE;
    }
}
