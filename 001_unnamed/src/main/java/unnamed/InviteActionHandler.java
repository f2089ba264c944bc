/*
 * Callback that takes one value and writes it into a pair of Compose states, with the kind byte
 * choosing one of nine update rules. What the two states hold changes with the kind: flags,
 * strings, lists, a map or a Uri. Each rule that updates a collection builds a new list or map
 * rather than mutating the current one, and several rules also set or reset the second state as
 * part of the same update.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;

public final class InviteActionHandler implements Function1 {
    public final byte kind;
    public final MutableState primary;
    public final MutableState secondary;

    public InviteActionHandler(MutableState mutableState, MutableState mutableState2, byte kind) {
        this.kind = kind;
        this.primary = mutableState;
        this.secondary = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b2 = kind;
        MutableState mutableState = primary;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = secondary;
        switch (b2) {
            // Sets the flag true and replaces the second state with a one-element list of the
            // string, discarding any earlier entries.
            case 0:
                String str = (String) obj;
                mutableState.setValue(Boolean.TRUE);
                mutableState2.setValue(CollectionsKt.listOf(str));
                return unit;
            case 1:
                String str2 = (String) obj;
                // Toggles membership: a present string is removed and an absent one is appended at
                // the end, e.g. [a, b] with b gives [a], and with c gives [a, b, c].
                mutableState.setValue(((List) mutableState.getValue()).contains(str2) ? CollectionsKt.minus((List) mutableState.getValue(), str2) : CollectionsKt.plus((List) mutableState.getValue(), str2));
                // Emptying the list by a removal also switches the flag in the second state off;
                // adding an entry never switches it on.
                if (((List) mutableState.getValue()).isEmpty()) {
                    mutableState2.setValue(Boolean.FALSE);
                }
                return unit;
            case 2:
                String str3 = (String) obj;
                String str4 = (String) mutableState.getValue();
                // Needs a selected key in the first state; with no key, or with the same value
                // already stored for it, nothing is written and readers of the map see no change.
                if (str4 != null && !Intrinsics.areEqual(((HashMap) mutableState2.getValue()).get(str4), str3)) {
                    // The map is copied before the put so the value held by the state is never
                    // mutated in place; writing the same mutated instance back would compare equal
                    // to itself and not register as a change under the standard equality policies.
                    HashMap map = new HashMap((HashMap) mutableState2.getValue());
                    map.put(str4, str3);
                    mutableState2.setValue(map);
                }
                return unit;
            case 3:
                String str5 = (String) obj;
                mutableState.setValue(str5);
                mutableState2.setValue(Boolean.FALSE);
                return unit;
            case 4:
                String str6 = (String) obj;
                mutableState.setValue(str6);
                mutableState2.setValue("invite_confirm");
                return unit;
            case 5:
                Uri uri = (Uri) obj;
                // A null Uri leaves both states untouched; otherwise the Uri is stored and the
                // second state becomes the string import.
                if (uri != null) {
                    mutableState.setValue(uri);
                    mutableState2.setValue("import");
                }
                return unit;
            case 6:
                EventRequest eventRequest = (EventRequest) obj;
                Object obj2 = eventRequest.data;
                String str7 = eventRequest.label;
                // Only the labels support and contact are handled, each inserting into its own
                // list in the first or second state; any other label, or data that is not a Pair,
                // is ignored.
                if (Intrinsics.areEqual(str7, "support")) {
                    Pair pair = obj2 instanceof Pair ? (Pair) obj2 : null;
                    if (pair != null) {
                        int iIntValue = ((Number) pair.getFirst()).intValue();
                        TaggedEntry taggedEntry = (TaggedEntry) pair.getSecond();
                        // Duplicates are skipped and each list is capped at eight entries, so a
                        // ninth distinct item is dropped without notice.
                        if (!((List) mutableState.getValue()).contains(taggedEntry) && ((List) mutableState.getValue()).size() < 8) {
                            List listA1 = CollectionsKt.toMutableList((List) mutableState.getValue());
                            int size = listA1.size();
                            // An index past the end is clamped so the item is appended; e.g. with
                            // 3 entries, index 10 inserts at position 3.
                            if (iIntValue > size) {
                                iIntValue = size;
                            }
                            listA1.add(iIntValue, taggedEntry);
                            mutableState.setValue(listA1);
                        }
                    }
                } else if (Intrinsics.areEqual(str7, "contact")) {
                    Pair pair2 = obj2 instanceof Pair ? (Pair) obj2 : null;
                    if (pair2 != null) {
                        int iIntValue2 = ((Number) pair2.getFirst()).intValue();
                        ConditionItem conditionItem = (ConditionItem) pair2.getSecond();
                        if (!((List) mutableState2.getValue()).contains(conditionItem) && ((List) mutableState2.getValue()).size() < 8) {
                            List listA12 = CollectionsKt.toMutableList((List) mutableState2.getValue());
                            int size2 = listA12.size();
                            if (iIntValue2 > size2) {
                                iIntValue2 = size2;
                            }
                            listA12.add(iIntValue2, conditionItem);
                            mutableState2.setValue(listA12);
                        }
                    }
                }
                return unit;
            case 7:
                String str8 = (String) obj;
                mutableState.setValue(Boolean.FALSE);
                mutableState2.setValue(str8);
                return unit;
            // Every kind byte above 7 lands here: the first state takes the Boolean and the second
            // state is cleared to null.
            default:
                Boolean bool = (Boolean) obj;
                mutableState.setValue(bool);
                mutableState2.setValue(null);
                return unit;
        }
    }
}
