/*
 * Keeps values under string keys from two sources. The static index is copied once from the map
 * given at construction. The dynamic index holds Function0 providers added through register, and
 * it is created on first use; several providers may share a key and stay in registration order.
 * lookup hands out static values one at a time. toMap builds a read-only snapshot of the static
 * lists plus freshly resolved provider values, and each non-null provider value is checked against
 * the predicate.
 */
package unnamed;

import kotlin.text.CharsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiKeyRegistry implements Predicate {
    public final Function1 predicate;
    public ObjectMap dynamicIndex;
    public final ObjectMap staticIndex;

    public MultiKeyRegistry(Function1 predicate, Map map) {
        this.predicate = predicate;
        ObjectMap objectMap = null;
        // A null or empty map leaves staticIndex null, and lookup and toMap then see no static
        // values.
        if (map != null && !map.isEmpty()) {
            ObjectMap restored = new ObjectMap(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                restored.put(entry.getKey(), entry.getValue());
            }
            objectMap = restored;
        }
        this.staticIndex = objectMap;
    }

    @Override // unnamed.Predicate
    public final TransactionScope register(Function0 action, String key) {
        int length = key.length();
        int i = 0;
        while (true) {
            // This is reached only when every character is whitespace, including for the empty
            // key. So "" and "  " both fail, while " a" is registered as given, untrimmed.
            if (i >= length) {
                CoroutineErrors.fail("Registered key is empty or blank");
                return null;
            } else if (!CharsKt.isWhitespace(key.charAt(i))) {
                ObjectMap index = this.dynamicIndex;
                if (index == null) {
                    long[] empty = ArrayHelpers.EMPTY;
                    index = new ObjectMap();
                    this.dynamicIndex = index;
                }
                Object find = index.get(key);
                if (find == null) {
                    find = new ArrayList();
                    index.put(key, find);
                }
                ((List) find).add(action);
                return new TransactionScope(index, key, action);
            } else {
                i++;
            }
        }
    }

    @Override // unnamed.Predicate
    public final boolean matches(Object entry) {
        // Unboxes the predicate's Boolean result for the entry.
        return ((Boolean) this.predicate.invoke(entry)).booleanValue();
    }

    @Override // unnamed.Predicate
    public final Map toMap() {
        int i;
        ObjectMap objectMap = this.staticIndex;
        if (objectMap == null) {
            if (this.dynamicIndex == null) {
                // When neither index exists, the shared empty map is returned without building
                // anything.
                return EmptyMap.INSTANCE;
            }
            i = 0;
        } else {
            i = objectMap.size;
        }
        ObjectMap dynamic = this.dynamicIndex;
        // The map is sized for both indexes. Static entries are written first, so a dynamic key
        // replaces a static entry with the same name.
        ObjectMap result = new ObjectMap(i + (dynamic != null ? dynamic.size : 0));
        if (objectMap != null) {
            result.putAll(objectMap);
        }
        ObjectMap source = this.dynamicIndex;
        if (source != null) {
            Object[] keys = source.keys;
            Object[] values = source.values;
            long[] hashes = source.hashes;
            int length = hashes.length - 2;
            if (length >= 0) {
                int i2 = 0;
                while (true) {
                    long group = hashes[i2];
                    // Visit only the occupied slots of each group of eight
                    if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                        // Each group spans 8 slots, except the last (i2 == length), which spans 7.
                        int i3 = 8 - ((~(i2 - length)) >>> 31);
                        for (int i4 = 0; i4 < i3; i4++) {
                            // A control byte below 128 marks a filled slot, and that slot's index
                            // is group * 8 + position.
                            if ((255 & group) < 128) {
                                int i5 = (i2 << 3) + i4;
                                String name = (String) keys[i5];
                                List list = (List) values[i5];
                                // A single provider's value is wrapped in a one-item list, and a
                                // null result leaves the key out of the snapshot.
                                if (list.size() == 1) {
                                    Object resolve = ((Function0) list.get(0)).invoke();
                                    if (resolve != null) {
                                        if (!matches(resolve)) {
                                            CoroutineErrors.failWith(CloudSectionsKt.describe(resolve));
                                            return null;
                                        }
                                        result.put(name, CollectionsKt.listOf(resolve));
                                    }
                                } else {
                                    ArrayList arrayList = new ArrayList(list.size());
                                    int size = list.size();
                                    for (int i6 = 0; i6 < size; i6++) {
                                        Object resolve2 = ((Function0) list.get(i6)).invoke();
                                        // With several providers, null results stay in the list,
                                        // and only non-null results go through the predicate.
                                        if (resolve2 != null && !matches(resolve2)) {
                                            CoroutineErrors.failWith(CloudSectionsKt.describe(resolve2));
                                            return null;
                                        }
                                        arrayList.add(resolve2);
                                    }
                                    result.put(name, arrayList);
                                }
                            }
                            group >>= 8;
                        }
                        // Only the last group is shorter than 8, so this ends the scan.
                        if (i3 != 8) {
                            break;
                        }
                    }
                    if (i2 == length) {
                        break;
                    }
                    i2++;
                }
            }
        }
        return new ReadOnlyMap(result);
    }

    @Override // unnamed.Predicate
    public final Object lookup(String key) {
        ObjectMap objectMap = this.staticIndex;
        // Only the static index is consulted here; registered providers are never returned.
        List list = objectMap != null ? (List) objectMap.find(key) : null;
        if (list == null || list.isEmpty()) {
            return null;
        }
        // With [a, b, c] stored, lookups return a, then b, then c. A one-element list stays in
        // place, so later lookups keep returning c.
        if (list.size() > 1 && objectMap != null) {
            // Keep the remaining values for later lookups
            List subList = list.subList(1, list.size());
            int indexOf = objectMap.indexOf(key);
            if (indexOf < 0) {
                // A negative index is flipped with ^ -1 before the slot is written.
                indexOf = indexOf ^ -1;
            }
            Object[] values = objectMap.values;
            Object previous = values[indexOf];
            objectMap.keys[indexOf] = key;
            values[indexOf] = subList;
            List replaced = (List) previous;
        }
        return list.get(0);
    }
}
