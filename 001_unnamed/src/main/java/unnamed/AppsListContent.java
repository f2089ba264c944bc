package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.material3.AppBarWithSearchColors;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The apps list's top bar (AppListUtils' scaffold): while apps are selected, the selection bar
 * (how many; close ends the selection as the back action does, PairCheck kind 0; the batch action
 * opens the source dialog); otherwise the app bar with the up action, the search field, the
 * filter menu (TopBars.filterActions: the FilterKind in allItems) and the list/grid switch
 * ("apps_grid", ComposableSwitchLambda kind 3), and while the search is expanded
 * the matching apps below it (AppListLambda kind 0: a tap picks the app, as a row of the list does).
 */
public final class AppsListContent implements Function2 {
    public final ImageRepository navigator;
    public final boolean singlePick;
    public final SearchBarState searchBar;
    public final ComposableLambda field;
    public final AppBarWithSearchColors colors;
    public final SearchBarScrollBehavior scrollBehavior;
    public final SearchBarColors searchColors;
    public final MutableState selectionMode;
    public final State catalog;
    public final MutableState allItems;
    public final MutableState selectedIds;
    public final MutableState batchInProgress;
    public final MutableState showPrefs;
    public final Context context;
    public final TextFieldState query;
    public final Function1 onPick;
    public final ListSpec selection;

    public AppsListContent(ImageRepository navigator, boolean singlePick, SearchBarState searchBar, ComposableLambda field,
            AppBarWithSearchColors colors, SearchBarScrollBehavior scrollBehavior, SearchBarColors searchColors,
            MutableState selectionMode, State catalog, MutableState allItems, MutableState selectedIds,
            MutableState batchInProgress, MutableState showPrefs, Context context, TextFieldState query,
            Function1 onPick, ListSpec selection) {
        this.navigator = navigator;
        this.singlePick = singlePick;
        this.searchBar = searchBar;
        this.field = field;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.searchColors = searchColors;
        this.selectionMode = selectionMode;
        this.catalog = catalog;
        this.allItems = allItems;
        this.selectedIds = selectedIds;
        this.batchInProgress = batchInProgress;
        this.showPrefs = showPrefs;
        this.context = context;
        this.query = query;
        this.onPick = onPick;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.selection != null && this.selection.enabled) {
            composer.startReplaceGroup(1893742210);
            MutableState batch = this.batchInProgress;
            TopBars.selectionBar(((List) this.selectedIds.getValue()).size(), new PairCheck(this.selectionMode, this.selectedIds, (byte) 0),
                    () -> {
                        batch.setValue(Boolean.TRUE);
                        return Unit.INSTANCE;
                    }, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1893742211);
            ComposableLambda results = ComposableLambdaKt.rememberComposableLambda(-1200539587, true,
                    new AppListLambda((byte) 0, this.query, this.onPick, this.selection, this.catalog, this.singlePick), composer, 54);
            // The bar's actions: the filter menu (the kind the list keeps its apps by, in allItems),
            // then the switch between a list and a grid (ComposableSwitchLambda kind 3).
            ComposableLambda gridSwitch = ComposableLambdaKt.rememberComposableLambda(-1200539588, true,
                    new ComposableSwitchLambda(this.showPrefs, this.context, (byte) 3), composer, 54);
            Function3 actions = TopBars.filterActions(this.allItems, gridSwitch);
            TopBars.searchAppBar(this.searchBar, new NavigationContent(this.navigator.navigation, false), this.field, actions,
                    this.colors, this.searchColors, this.scrollBehavior, results, composer, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
