/*
 * Computes a value on demand from one captured source, with the branch chosen by kind. Kind 0
 * blends a color pair's start and end through the standard easing and boxes the result as a color
 * value. Every other kind builds a MapWrapper that groups a ChunkIndex's entries by key, keeping
 * the entries that share a key in arrival order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final /* synthetic */ class DerivedValue implements Function0 {
    public final /* synthetic */ byte kind;
    public final /* synthetic */ Object source;

    public /* synthetic */ DerivedValue(Object object, byte b) {
        this.kind = b;
        this.source = object;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ColorPair pair = (ColorPair) source;
                return ColorValue.box(JsonAccess.blend(pair.start, pair.end, Easings.STANDARD.transform(0.0f > 0.01f ? 1.0f : 0.0f)));
            default:
                ArrayList arrayList = ((ChunkIndex) source).items;
                // Capacity matches the entry count, the most distinct keys the loop can add.
                SlotMap grouped = new SlotMap(arrayList.size());
                int size = arrayList.size();
                // Group the entries by key; repeated keys collect into a list
                for (int i = 0; i < size; i++) {
                    MapEntry entry = (MapEntry) arrayList.get(i);
                    Object value = entry;
                    Object data = entry.data;
                    int key = entry.key;
                    // An entry that has data is keyed by its key and data together, so equal keys
                    // with different data land in separate groups.
                    Object valueKey = data != null ? new ValueKey(key, entry.data) : key;
                    // A negative result means the key is absent, and its complement is the insert
                    // position: -3 gives slot 2.
                    int slot = grouped.findInsertIndex(valueKey);
                    Object existing = slot < 0 ? null : grouped.values[slot];
                    // The first repeat turns the stored entry into a two-item ValueList (old, then
                    // new); later repeats append to that list, so entries keep their arrival
                    // order.
                    if (existing != null) {
                        if (existing instanceof ValueList) {
                            ValueList list = (ValueList) existing;
                            list.add(value);
                            value = list;
                        } else {
                            Object[] empty = EmptyArrays.EMPTY;
                            ValueList list2 = new ValueList(2);
                            list2.add(existing);
                            list2.add(value);
                            value = list2;
                        }
                    }
                    if (slot < 0) {
                        int insertAt = ~slot;
                        grouped.keys[insertAt] = valueKey;
                        grouped.values[insertAt] = value;
                    } else {
                        grouped.values[slot] = value;
                    }
                }
                return new MapWrapper(grouped);
        }
    }
}
