package unnamed;

import androidx.compose.material3.ListItemShapes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * A row of the themes list (ThemeListContent's "themes" section, written from its caller): the
 * theme at the row's index (a ThemeUpdate of the list) drawn by ThemeDetailsContent on the row's
 * shapes, with its own menu state. The theme is busy while the running install request
 * (installStatus) is its own update (UpdateFile by its file name) or the install of the library it
 * was made from; while any request runs, no theme offers to rewrite its file (update, replace
 * icons). titleFlag picks the theme's title (ThemeUpdate.title), screenKey is the key the rows'
 * messages go under.
 */
public final class ThemeRowContent implements Function4 {
    public final List themes;
    public final FileEvent installStatus;
    public final boolean titleFlag;
    public final Context themeContext;
    public final String screenKey;
    public final CoroutineScope scope;
    public final Locale locale;
    public final Context appContext;
    public final MutableState replaceState;

    public ThemeRowContent(List themes, FileEvent installStatus, boolean titleFlag, Context themeContext, String screenKey,
            CoroutineScope scope, Locale locale, Context appContext, MutableState replaceState) {
        this.themes = themes;
        this.installStatus = installStatus;
        this.titleFlag = titleFlag;
        this.themeContext = themeContext;
        this.screenKey = screenKey;
        this.scope = scope;
        this.locale = locale;
        this.appContext = appContext;
        this.replaceState = replaceState;
    }

    @Override
    public final Object invoke(Object indexArg, Object shapesArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ThemeUpdate update = (ThemeUpdate) this.themes.get((Integer) indexArg);
        ThemeDocument theme = update.theme;
        FileEvent status = this.installStatus;
        boolean busy = status instanceof UpdateFile && ((UpdateFile) status).file.equals(theme.name)
                || status instanceof InstallingState && update.source != null && ((InstallingState) status).libraryId.equals(update.source.id);
        // The row's menu, closed at first.
        Object menuState = composer.rememberedValue();
        if (menuState == Composer.Companion.getEmpty()) {
            menuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(menuState);
        }
        ThemeDetailsContent details = new ThemeDetailsContent(busy, (ListItemShapes) shapesArg, (MutableState) menuState, theme, this.appContext,
                update, this.locale, this.titleFlag, status != null, this.themeContext, this.replaceState, this.screenKey);
        details.invoke(null, composer, 0);
        return Unit.INSTANCE;
    }
}
