/*
 * Callback that runs when a condition is chosen. It clears the pending state and builds a new list
 * from packs. If pack is set, the element at scrollState's index is replaced; otherwise the choice
 * is appended. The list is then handed with all captured context to ComposeHelpers.submitRequest.
 * packs itself is never changed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public final class PackSelectionAction implements Function1 {
    public final String $packId;
    public final ConditionItem $pack;
    public final List $packs;
    public final MutableState $pendingState;
    public final MutableIntState $scrollState;
    public final SnackbarHostState $callback;
    public final CoroutineScope $installer;
    public final MutableState $selectedState;
    public final MutableState $filterState;
    public final MutableState $sortState;
    public final Context $context;
    public final String $locale;
    public final Resources $resources;
    public final ImageRepository $settings;

    public PackSelectionAction(String packId, ConditionItem pack, List packs, MutableState pendingState, MutableIntState scrollState,
            SnackbarHostState callback, CoroutineScope installer, MutableState selectedState, MutableState filterState, MutableState sortState,
            Context context, String locale, Resources resources, ImageRepository settings) {
        this.$packId = packId;
        this.$pack = pack;
        this.$packs = packs;
        this.$pendingState = pendingState;
        this.$scrollState = scrollState;
        this.$callback = callback;
        this.$installer = installer;
        this.$selectedState = selectedState;
        this.$filterState = filterState;
        this.$sortState = sortState;
        this.$context = context;
        this.$locale = locale;
        this.$resources = resources;
        this.$settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        ConditionItem selected = (ConditionItem) obj;
        // The pending state is cleared before the list is built or submitted.
        this.$pendingState.setValue(null);
        ConditionItem pack = this.$pack;
        List packs = this.$packs;
        ArrayList displayPacks;
        if (pack != null) {
            // Editing an existing entry: replace it at the current position
            displayPacks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packs, 10));
            // Example: packs [a, b, c] with scrollState at 1 gives [a, selected, c]. An index
            // outside the list gives an unchanged copy.
            int index = 0;
            for (Object item : packs) {
                int nextIndex = index + 1;
                // The negative-index check catches int overflow on very large iterables.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ConditionItem entry = (ConditionItem) item;
                if (index == this.$scrollState.getIntValue()) {
                    entry = selected;
                }
                displayPacks.add(entry);
                index = nextIndex;
            }
        } else {
            // With nothing being edited, the choice is appended to a new list.
            displayPacks = (ArrayList) CollectionsKt.plus(packs, selected);
        }
        // Every captured value is passed through in a fixed order, with null as the last argument.
        ComposeHelpers.submitRequest(this.$callback, this.$installer, this.$selectedState, this.$filterState, this.$sortState, this.$context, this.$locale, this.$resources, this.$settings, this.$packId, displayPacks, null);
        return Unit.INSTANCE;
    }
}
