package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The apps list search's results (AppListLambda kind 0): the matching apps' rows, as the list
 * itself shows them (AppListUtils.appItems: tapping a row hands it to onOpen; the selection, while
 * one is made, toggles it).
 */
public final class AppListItems implements Function1 {
    public final byte kind;
    public final List apps;
    public final AppList catalog;
    public final Function1 onOpen;
    public final ListSpec selection;
    public final boolean singlePick;

    public AppListItems(byte kind, List apps, AppList catalog, Function1 onOpen, ListSpec selection, boolean singlePick) {
        this.kind = kind;
        this.apps = apps;
        this.catalog = catalog;
        this.onOpen = onOpen;
        this.selection = selection;
        this.singlePick = singlePick;
    }

    @Override
    public final Object invoke(Object scope) {
        AppListUtils.appItems((LazyListScope) scope, this.apps, this.catalog, this.singlePick, this.onOpen, this.selection);
        return Unit.INSTANCE;
    }
}
