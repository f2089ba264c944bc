package unnamed;

import android.content.Context;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import moe.dratenix.hometint.R;

/**
 * The apps screen's body (AppsViewContent's AnimatedContent, whose target is "apps_grid"): while
 * the apps load, the wait (read out as loadingText); then the apps the filter keeps (shownApps)
 * inside the scaffold's padding, as the list's rows (AppListItems: a tap picks the app, the
 * selection toggles it) or, for the grid, one cell an app (its themed icon, as the row's, above its
 * name; a tap picks it).
 */
public final class ThemeListItem implements Function4 {
    public final PaddingValues padding;
    public final SnackbarHostState snackbar;
    public final ImageRepository navigator;
    public final boolean singlePick;
    public final MutableState filter;
    public final Function1 onPick;
    public final ListSpec selection;
    public final State catalog;
    public final String loadingText;

    public ThemeListItem(PaddingValues padding, SnackbarHostState snackbar, ImageRepository navigator, boolean singlePick,
            MutableState filter, Function1 onPick, ListSpec selection, State catalog, String loadingText) {
        this.padding = padding;
        this.snackbar = snackbar;
        this.navigator = navigator;
        this.singlePick = singlePick;
        this.filter = filter;
        this.onPick = onPick;
        this.selection = selection;
        this.catalog = catalog;
        this.loadingText = loadingText;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        boolean grid = (Boolean) target;
        AppList apps = (AppList) this.catalog.getValue();
        if (apps == null) {
            composer.startReplaceGroup(-1946030211);
            AppsGrid.loading(this.loadingText, composer, 0);
            composer.endReplaceGroup();
        } else if (grid) {
            composer.startReplaceGroup(-1946030212);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            int size = context.getResources().getDimensionPixelSize(R.dimen.list_icon);
            boolean dark = DarkThemeKt.isSystemInDarkTheme(composer, 0);
            List shown = shownApps(apps, this.filter.getValue());
            AppsGrid.grid(shown.size(), this.padding, new Cell(context, apps, shown, size, dark, this.onPick), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1946030213);
            LazyLists.column(null, null, this.padding, null, null, null, false, null, null,
                    new AppListItems((byte) 0, shownApps(apps, this.filter.getValue()), apps, this.onPick, this.selection, this.singlePick), composer, 0, 1019);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * The rows the list's filter keeps (AppListUtils.matchesFilter, by the FilterKind the bar's
     * filter menu sets; the state's first value, DefaultValueProvider kind 14's, is read by its
     * ordinal, as the filter is: every app).
     */
    static List shownApps(AppList apps, Object filter) {
        FilterKind kind = filter instanceof FilterKind ? (FilterKind) filter
                : FilterKind.values()[filter == null ? 0 : ((Enum) filter).ordinal()];
        if (kind == FilterKind.ALL) {
            return apps.apps;
        }
        ArrayList kept = new ArrayList();
        for (Object row : apps.apps) {
            if (AppListUtils.matchesFilter((ResolvedIcon) row, kind)) {
                kept.add(row);
            }
        }
        return kept;
    }

    /** One app's grid cell: the icon keyed as the list row keys it (the catalog's generation, dark or not). */
    static final class Cell implements Function3 {
        final Context context;
        final AppList apps;
        final List shown;
        final int size;
        final boolean dark;
        final Function1 onPick;

        Cell(Context context, AppList apps, List shown, int size, boolean dark, Function1 onPick) {
            this.context = context;
            this.apps = apps;
            this.shown = shown;
            this.size = size;
            this.dark = dark;
            this.onPick = onPick;
        }

        @Override
        public final Object invoke(Object index, Object composer, Object changed) {
            ResolvedIcon icon = (ResolvedIcon) this.shown.get((Integer) index);
            String key = "app:" + icon.info.key() + ":" + this.apps.generation + ":" + this.dark;
            Function1 pick = this.onPick;
            AppsGrid.cell(icon.info.label, key, new CatalogIconLoader(this.context, icon, this.apps, this.size, this.dark),
                    () -> pick.invoke(icon), (Composer) composer, 0);
            return Unit.INSTANCE;
        }
    }
}
