/*
 * Builds the lazy-list content of a choice screen: a section header, a filter-chip item, and then
 * either a loading placeholder or the installed entries, filtered by the current FilterMode and
 * laid out in rows of spanCount. The Compose states held by the instance are read each time invoke
 * runs, so the list reflects their values at that moment. Filtering draws on the rules in
 * ThemeRepository.config, the data's statuses map and the selected key set. When showFiltered is
 * false, the mode is MISSING and some entries remain, an action item is added ahead of the rows.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Set;

public final class ChoiceListContent implements Function1 {
    public final boolean requireSet;
    /**
     * Number of entries per row. The filtered list is chunked by this value, so it must be
     * positive, because Kotlin's chunked rejects zero or less.
     */
    public final int spanCount;
    public final MutableState showFiltered;
    public final MutableState showFilteredAlt;
    public final MutableState filterMode;
    public final MutableState installedState;
    public final MutableState selectedState;
    public final CoroutineScope scope;
    public final Context context;
    public final androidx.compose.material3.SnackbarHostState navigator;
    public final Resources resources;
    public final androidx.compose.material3.ColorScheme colors;
    public final boolean hasAction;
    public final Function1 onAction;

    public ChoiceListContent(boolean requireSet, int spanCount, MutableState state, MutableState state2, MutableState state3, MutableState state4, MutableState state5, CoroutineScope coroutineScope, Context context, androidx.compose.material3.SnackbarHostState navigator, Resources resources, androidx.compose.material3.ColorScheme settingsStyle, boolean hasAction, Function1 transformer2) {
        this.requireSet = requireSet;
        this.spanCount = spanCount;
        this.showFiltered = state;
        this.showFilteredAlt = state2;
        this.filterMode = state3;
        this.installedState = state4;
        this.selectedState = state5;
        this.scope = coroutineScope;
        this.context = context;
        this.navigator = navigator;
        this.resources = resources;
        this.colors = settingsStyle;
        this.hasAction = hasAction;
        this.onAction = transformer2;
    }

    @Override // unnamed.Transformer2
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        MutableState showFiltered = this.showFiltered;
        MutableState showFilteredAlt = this.showFilteredAlt;
        MutableState mutableState = this.filterMode;
        CoroutineScope coroutineScope = this.scope;
        Context context = this.context;
        androidx.compose.material3.SnackbarHostState navigator = this.navigator;
        Resources resources = this.resources;
        androidx.compose.material3.ColorScheme settingsStyle = this.colors;
        boolean hasAction = this.hasAction;
        Function1 transformer2 = this.onAction;
        LazyColumn.getClass();
        // The third argument is 1 while showFiltered is true and 2 otherwise. The header's content
        // is a switch bound to both showFiltered and showFilteredAlt.
        ContactComposables.ContactSectionWithDefaults(LazyColumn, null, ((Boolean)showFiltered.getValue()).booleanValue() ? 1 : 2, null, "choices", ComposableLambdaKt.composableLambdaInstance(-1790337641, true, new ComposeSwitchLambda(showFiltered, showFilteredAlt, (byte)6)), 4);
        LazyColumn.item("filters", "chips", (Function3) ComposableLambdaKt.composableLambdaInstance(271969222, true, new ChipOrImageContent(showFiltered, mutableState, (byte)0)));
        ChoiceListData data = (ChoiceListData)this.installedState.getValue();
        Set selected = (Set)this.selectedState.getValue();
        // Until the installed data has loaded, or while a selected set is required and still null,
        // only the loading item is emitted and no filtering runs.
        if (data == null || (this.requireSet && selected == null)) {
            LazyColumn.item(null, "loading", ComposableConstants.LOADING);
        }
        else {
            Config config = ThemeRepository.config;
            Iterable entries = data.entries;
            ArrayList list = new ArrayList();
            for (Object element : entries) {
                Gallery choice = (Gallery)element;
                // The mode's ordinal is read again for each entry. Ordinal 0 keeps every entry.
                // Any ordinal above 2 calls CoroutineErrors.fail() and returns null instead of
                // Unit.
                int n2 = ((FilterMode)mutableState.getValue()).ordinal();
                if (n2 != 0) {
                    if (n2 != 1) {
                        if (n2 != 2) {
                            CoroutineErrors.fail();
                            return null;
                        }
                        // Ordinal 2 keeps an entry only if its key or its package name has a rule
                        // (the two names a rule is saved under). The rule is looked up in
                        // colorRules while showFiltered is true and in rules otherwise.
                        if (((Boolean)showFiltered.getValue()).booleanValue()) {
                            if (!config.colorRules.containsKey(choice.key()) && !config.colorRules.containsKey(choice.packageName())) {
                                continue;
                            }
                        }
                        else if (!config.rules.containsKey(choice.key()) && !config.rules.containsKey(choice.packageName())) {
                            continue;
                        }
                    }
                    else if (((Boolean)showFiltered.getValue()).booleanValue()) {
                        // Ordinal 1 with showFiltered keeps entries whose status is missing or
                        // "-". The package name is consulted only when the key has no status.
                        String str = (String)data.statuses.get(choice.key());
                        if (str == null) {
                            str = (String)data.statuses.get(choice.packageName());
                        }
                        if (str != null && !str.equals("-")) {
                            continue;
                        }
                    }
                    else if (selected == null || !selected.contains(choice.key())) {
                        continue;
                    }
                }
                list.add(element);
            }
            // The generate action appears only for MISSING on the unfiltered view and only when at
            // least one entry survived filtering. It captures the filtered list.
            if ((Boolean)showFiltered.getValue() == false && (FilterMode)mutableState.getValue() == FilterMode.MISSING && list.isEmpty() != true) {
                LazyColumn.item("generate", "action", (Function3) ComposableLambdaKt.composableLambdaInstance(158371252, true, new IconPickerContent2(list, coroutineScope, context, navigator, resources, (byte)2)));
            }
            if (list.isEmpty()) {
                LazyColumn.item(null, "empty", ComposableConstants.EMPTY);
            }
            else {
                // For example, 7 entries with spanCount 3 give rows of 3, 3 and 1, so three lazy
                // items are emitted, keyed by a KeyProvider over the rows.
                List rows = CollectionsKt.chunked(list, this.spanCount);
                int size = rows.size();
                KeyProvider keyProvider = new KeyProvider(rows, (byte)6);
                ExportCallback exportCallback = new ExportCallback((byte)0);
                LazyColumn.items(size, keyProvider, exportCallback, (Function4) ComposableLambdaKt.composableLambdaInstance(1914890077, true, new RowContent(settingsStyle, rows, data, hasAction, transformer2, this.spanCount, showFiltered)));
            }
        }
        return Unit.INSTANCE;
    }
}
