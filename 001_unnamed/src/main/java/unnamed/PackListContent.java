/*
 * Fills a lazy list with icon-pack entries each time the list's content lambda is invoked with a
 * LazyListScope. It reads the pack list from packsState and the shared flag
 * IconPackManager.loadingState; a null pack list means nothing has arrived yet, while an empty
 * list means it arrived with no packs. From these it adds an optional empty-state item, up to two
 * notice items, a pack section rendered through one PackActionMenu, and a trailing key section
 * rendered through PackKeyScreenLambda. The constructor only stores the state holders, launchers
 * and callbacks that those two renderers receive.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.List;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class PackListContent implements Function1 {
    public final Context appContext;
    public final String appTitle;
    public final ManagedActivityResultLauncher dialogHolder;
    public final Resources resources;
    public final CoroutineScope scope;
    public final MutableState selectionState;
    public final ManagedActivityResultLauncher selectionHolder;
    public final String title;
    public final String subtitle;
    public final int count;
    public final Context context;
    public final MutableState deleteState;
    public final Function0 actionHolder;
    public final SnackbarHostState listState;
    public final MutableState noticeState;
    public final MutableIntState navigator;
    public final MutableState packsState;
    public final MutableState recordsState;
    public final boolean showUnsupported;
    public final String key;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final SnapshotStateMap scrollState;

    /**
     * Arguments are stored unchanged; their order differs from the field declaration order, so
     * callers must follow the parameter list, not the fields.
     */
    public PackListContent(boolean z, String str, MutableState mutableState, SnapshotStateMap converterLock, Context context, String str2, int i, String str3, CoroutineScope coroutineScope, Resources resources, MutableState mutableState2, ManagedActivityResultLauncher callback, MutableState mutableState3, ManagedActivityResultLauncher callback2, SnackbarHostState snackbarHost, MutableState mutableState4, MutableIntState counter, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Function0 callback3, Context context2, String str4) {
        this.showUnsupported = z;
        this.key = str;
        this.packsState = mutableState;
        this.scrollState = converterLock;
        this.context = context;
        this.title = str2;
        this.count = i;
        this.subtitle = str3;
        this.scope = coroutineScope;
        this.resources = resources;
        this.selectionState = mutableState2;
        this.selectionHolder = callback;
        this.deleteState = mutableState3;
        this.dialogHolder = callback2;
        this.listState = snackbarHost;
        this.noticeState = mutableState4;
        this.navigator = counter;
        this.recordsState = mutableState5;
        this.loadingState = mutableState6;
        this.errorState = mutableState7;
        this.actionHolder = callback3;
        this.appContext = context2;
        this.appTitle = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        // getClass on the scope is a null check, so a null receiver throws before any item is
        // added.
        lazyListScope.getClass();
        MutableState mutableState = this.packsState;
        List list = (List) mutableState.getValue();
        // The null is replaced by an empty list so that size and emptiness checks below work,
        // while the raw state value is tested again below to tell unloaded from loaded-but-empty.
        if (list == null) {
            list = kotlin.collections.CollectionsKt.emptyList();
        }
        List list2 = list;
        IconPackManager iconPackManager = IconPackManager.INSTANCE;
        boolean booleanValue = ((Boolean) IconPackManager.loadingState.getValue()).booleanValue();
        // The empty-state item appears only once a list has actually arrived and has no entries;
        // while the value is still null, nothing is added here. It receives the loading flag and
        // the showUnsupported setting.
        if (mutableState.getValue() != null && list2.isEmpty()) {
            lazyListScope.item(null, "empty", (Function3) ComposableLambdaKt.composableLambdaInstance(849576226, true, new EmptyStateContent(booleanValue, this.showUnsupported)));
        }
        // Both notices appear only above a non-empty list. Their keys, records and unsupported,
        // keep them stable across recompositions, and both share the content type notice.
        if (booleanValue && !list2.isEmpty()) {
            lazyListScope.item("records", "notice", CommunityProfileScreenKt.recordsNotice);
        }
        if (this.showUnsupported && !list2.isEmpty()) {
            lazyListScope.item("unsupported", "notice", CommunityProfileScreenKt.unsupportedNotice);
        }
        int size = list2.size();
        ListItemSelector listItemSelector = new ListItemSelector(list2, (byte) 14);
        CoroutineScope coroutineScope = this.scope;
        MutableIntState counter = this.navigator;
        MutableState mutableState2 = this.loadingState;
        Resources resources = this.resources;
        Context context = this.context;
        String key = this.key;
        MutableState mutableState3 = this.selectionState;
        // One menu instance, wrapped in one composable lambda, serves the whole section. It
        // receives the same list snapshot that was counted into size, plus packsState itself.
        PackActionMenu packActionMenu = new PackActionMenu(list2, this.scrollState, context, this.title, this.count, this.subtitle, coroutineScope, mutableState, resources, mutableState3, this.selectionHolder, this.deleteState, this.dialogHolder, this.listState, this.noticeState, counter);
        ContactComposables.ContactSection(lazyListScope, null, size, listItemSelector, "packs", ComposableLambdaKt.composableLambdaInstance(-1886073322, true, packActionMenu));
        ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(1006287053, true, new PackKeyScreenLambda(this.recordsState, mutableState2, this.errorState, this.actionHolder, this.appContext, this.appTitle));
        // Added after the pack section, so the key entry always comes last in the list.
        ContactComposables.ContactSectionWithDefaults(lazyListScope, key, 1, null, "key", composableLambda2, 4);
        return Unit.INSTANCE;
    }
}
