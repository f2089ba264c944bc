/*
 * Deletes the item at a given index from a list held in a Compose MutableState and records an undo
 * request for it. invoke reads the item first, copies every other element into a new ArrayList,
 * writes that list back, and then registers an EventRequest under the stored key in
 * ActionRegistry.requests. The request carries the undo string resource and a Pair of the original
 * index and the removed item.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

import moe.dratenix.hometint.R;

/**
 * kind 0 removes a TaggedEntry (a support link) and stores its undo request under "support". Any other kind
 * removes a ConditionItem under "contact".
 */
public final class RemoveItemAction implements Function1 {
    public final byte kind;
    public final String key;
    public final MutableState itemsState;

    public RemoveItemAction(byte kind, MutableState itemsState, String key) {
        this.kind = kind;
        this.key = key;
        this.itemsState = itemsState;
    }

    /**
     * obj must be an Integer index; List.get on an out-of-range index throws before the state is
     * changed.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState itemsState = this.itemsState;
        String key = this.key;
        int i = 0;
        switch (kind) {
            case 0: {
                Integer integer = (Integer) obj;
                int intValue = integer;
                // The item is fetched before the list is rebuilt, so it is still available for the
                // undo request.
                TaggedEntry item = (TaggedEntry) ((List) itemsState.getValue()).get(intValue);
                Iterable value = (List) itemsState.getValue();
                ArrayList returns = new ArrayList<>();
                for (Object element : value) {
                    int next = i + 1;
                    // The negative check guards the counter against wrapping past
                    // Integer.MAX_VALUE elements.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // keep every entry except the removed one
                    if (i != intValue) {
                        returns.add(element);
                    }
                    i = next;
                }
                // A new list instance is stored instead of editing the old one, so the state
                // receives a different object; removing index 1 from [a, b, c] stores [a, c].
                itemsState.setValue(returns);
                Object registryScope = ActionRegistry.scope;
                // Tags DispatchFunction with byte 1 and files the request under "support"; for the
                // example above, Pair(1, b) records the removed position and item.
                EventRequest request = new EventRequest(new DispatchFunction(item, (byte) 1), R.string.undo, null, "support", new Pair(integer, item), false, 100);
                ActionRegistry.requests.put(key, request);
                return unit;
            }
            default: {
                Integer integer = (Integer) obj;
                int intValue = integer;
                ConditionItem item = (ConditionItem) ((List) itemsState.getValue()).get(intValue);
                Iterable value = (List) itemsState.getValue();
                ArrayList returns = new ArrayList<>();
                int index = 0;
                for (Object element : value) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Applies the same filtering as kind 0, over ConditionItem entries.
                    if (index != intValue) {
                        returns.add(element);
                    }
                    index = next;
                }
                itemsState.setValue(returns);
                Object registryScope = ActionRegistry.scope;
                // Differs from kind 0 only in the DispatchFunction tag 0 and the "contact"
                // category.
                EventRequest request = new EventRequest(new DispatchFunction(item, (byte) 0), R.string.undo, null, "contact", new Pair(integer, item), false, 100);
                ActionRegistry.requests.put(key, request);
                return unit;
            }
        }
    }
}
