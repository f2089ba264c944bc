package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.util.List;

/**
 * Builds the list in order: an optional empty row, the records notice, the unsupported notice, the
 * packs section, then the key section.
 */
public final class PackListContent implements Transformer2 {
    public final Context appContext;
    public final String appTitle;
    public final Callback dialogHolder;
    public final Resources resources;
    public final fa0 scope;
    public final iw1 selectionState;
    public final Callback selectionHolder;
    public final String title;
    public final String subtitle;
    public final int count;
    public final Context context;
    public final iw1 deleteState;
    public final Callback actionHolder;
    public final SnackbarHost listState;
    public final iw1 noticeState;
    public final Counter navigator;
    public final iw1 packsState;
    public final iw1 recordsState;
    public final boolean showUnsupported;
    public final String key;
    public final iw1 loadingState;
    public final iw1 errorState;
    public final ConverterLock scrollState;

    public PackListContent(boolean z, String str, iw1 mutableState, ConverterLock converterLock, Context context, String str2, int i, String str3, fa0 coroutineScope, Resources resources, iw1 mutableState2, Callback callback, iw1 mutableState3, Callback callback2, SnackbarHost snackbarHost, iw1 mutableState4, Counter counter, iw1 mutableState5, iw1 mutableState6, iw1 mutableState7, Callback callback3, Context context2, String str4) {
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
    public final Object g(Object obj) {
        // Throws NullPointerException when the list scope is null.
        dg1 lazyListScope = (dg1) obj;
        lazyListScope.getClass();
        iw1 mutableState = this.packsState;
        List list = (List) mutableState.getValue();
        // A null value means the packs are not loaded yet. It is treated as an empty list for the
        // size and item lookups.
        if (list == null) {
            list = um0.d;
        }
        List list2 = list;
        IconPackManager iconPackManager = IconPackManager.INSTANCE;
        // Reads the shared IconPackManager loading flag, not this screen's loadingState.
        boolean booleanValue = ((Boolean) IconPackManager.loadingState.getValue()).booleanValue();
        // The empty row appears only after loading, when the loaded list is empty. A null value
        // never shows it.
        if (mutableState.getValue() != null && list2.isEmpty()) {
            dg1.j0(lazyListScope, null, "empty", new ComposableLambda2(849576226, true, new EmptyStateContent(booleanValue, this.showUnsupported)), 1);
        }
        // Both notices appear only when there are packs, records first and then unsupported.
        if (booleanValue && !list2.isEmpty()) {
            lazyListScope.addHeader("records", "notice", CommunityProfileScreenKt.recordsNotice);
        }
        if (this.showUnsupported && !list2.isEmpty()) {
            lazyListScope.addHeader("unsupported", "notice", CommunityProfileScreenKt.unsupportedNotice);
        }
        int size = list2.size();
        ListItemSelector listItemSelector = new ListItemSelector(list2, (byte) 14);
        fa0 coroutineScope = this.scope;
        Counter counter = this.navigator;
        iw1 mutableState2 = this.loadingState;
        Resources resources = this.resources;
        Context context = this.context;
        String key = this.key;
        iw1 mutableState3 = this.selectionState;
        // Receives the same list2 used for size and for the item selector, so item indices match
        // across all three.
        PackActionMenu packActionMenu = new PackActionMenu(list2, this.scrollState, context, this.title, this.count, this.subtitle, coroutineScope, mutableState, resources, mutableState3, this.selectionHolder, this.deleteState, this.dialogHolder, this.listState, this.noticeState, counter);
        ContactComposables.ContactSection(lazyListScope, null, size, listItemSelector, "packs", new ComposableLambda2(-1886073322, true, packActionMenu));
        ComposableLambda2 composableLambda2 = new ComposableLambda2(1006287053, true, new PackKeyScreenLambda(this.recordsState, mutableState2, this.errorState, this.actionHolder, this.appContext, this.appTitle));
        // The key section is always added as a single item after the packs, even when there are no
        // packs.
        ContactComposables.ContactSectionWithDefaults(lazyListScope, key, 1, null, "key", composableLambda2, 4);
        return ub3.a;
    }
}
