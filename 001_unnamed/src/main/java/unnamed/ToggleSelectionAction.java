/*
 * Click handler that toggles the selection of one entry. It flips checked, updates the set of
 * selected ids and a per-id count held in Compose state, then launches ImportPackCoroutine on the
 * given scope with the context, resources, navigator and snackbar host. Both states get new values
 * instead of being changed in place, so their readers see the update. The state changes happen
 * before the launch, so they do not wait for the coroutine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ToggleSelectionAction implements Function0 {
    /**
     * The state before the click. invoke acts on its negation.
     */
    public final boolean checked;
    public final LibraryStrings config;
    public final Context context;
    public final MutableState counts;
    public final CoroutineScope scope;
    public final String groupId;
    public final SelectionState2 holder;
    public final MutableState selectedKeys;
    public final androidx.compose.material3.SnackbarHostState repository;
    public final Resources resources;
    public final String key;
    public final MutableIntState navigator;

    public ToggleSelectionAction(LibraryStrings config, boolean checked, String key, String groupId, CoroutineScope scope, SelectionState2 holder, MutableState selectedKeys, MutableState counts, Context context, Resources resources, MutableIntState navigator, androidx.compose.material3.SnackbarHostState repository) {
        this.config = config;
        this.checked = checked;
        this.key = key;
        this.groupId = groupId;
        this.scope = scope;
        this.holder = holder;
        this.selectedKeys = selectedKeys;
        this.counts = counts;
        this.context = context;
        this.resources = resources;
        this.navigator = navigator;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        boolean select = !this.checked;
        String key = this.key;
        // A null key does nothing. A null groupId hands the click to holder.callback instead of changing
        // state.
        if (key != null) {
            if (groupId == null) {
                ((Function0) this.holder.callback).invoke();
            } else {
                MutableState selectedKeys = this.selectedKeys;
                Set set = (Set) selectedKeys.getValue();
                LibraryStrings config = this.config;
                String id = config.id;
                // Adding an id that is already present, or removing one that is absent, leaves the
                // set unchanged.
                selectedKeys.setValue(select ? kotlin.collections.SetsKt.plus(set, id) : kotlin.collections.SetsKt.minus(set, id));
                MutableState counts = this.counts;
                Map map = (Map) counts.getValue();
                String id2 = config.id;
                Integer num = (Integer) ((Map) counts.getValue()).get(config.id);
                // The current count comes from the counts map, or from config.q when the id has no
                // entry. It then moves by one and is floored at 0. With no entry and q = 0,
                // unselecting gives -1, which is stored as 0. With an entry of 3, selecting gives
                // 4.
                int q = (num != null ? num.intValue() : config.q) + (select ? 1 : -1);
                if (q < 0) {
                    q = 0;
                }
                Map updated;
                // An empty map is replaced by a single-entry map. Otherwise an insertion-ordered
                // copy gets the id's entry overwritten or appended.
                if (map.isEmpty()) {
                    updated = Collections.singletonMap(id2, Integer.valueOf(q));
                } else {
                    AbstractMap copy = new LinkedHashMap(map);
                    copy.put(id2, Integer.valueOf(q));
                    updated = copy;
                }
                counts.setValue(updated);
                ImportPackCoroutine importPackCoroutine = new ImportPackCoroutine(this.context, key, this.config, select, this.counts, this.selectedKeys, this.resources, this.navigator, this.scope, this.repository, null);
                // The coroutine runs with nothing added to the scope's context and starts right
                // away, with the new select value and the states already updated.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, importPackCoroutine);
            }
        }
        return Unit.INSTANCE;
    }
}
