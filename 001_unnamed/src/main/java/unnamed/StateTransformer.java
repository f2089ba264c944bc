/*
 * A single function object with behaviours chosen by the mode byte, all driven by the same updates
 * map. Mode 0 formats a localized plural message from the number of updates. Modes 1 and 2 run the
 * same merge of rule updates into a Config, and any other mode applies per-library count updates
 * to a Config's library list. The modes that return a Config fill new collections from the
 * existing ones and return a copy, so the passed Config's own collections are not altered.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.content.res.Resources;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import moe.dratenix.hometint.R;

public final class StateTransformer implements Function1 {
    public StateTransformer(Map updates, byte mode) {
        this.mode = mode;
        this.updates = updates;
    }

    public final byte mode;
    public final Map updates;

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Map updates = this.updates;
        switch (mode) {
            case 0:
                // The update count is both the plural selector and the format argument; 3 updates
                // picks the current locale's form for 3 and fills in 3.
                String quantityString = ((Resources) obj)
                    .getQuantityString(R.plurals.changed_apps, updates.size(), Integer.valueOf(updates.size()));
                return quantityString;
            case 1:
                Config existingConfig = (Config) obj;
                Map rules = existingConfig.rules;
                // The LinkedHashMap copy keeps the existing order: keys that are updated stay in
                // place, and new keys are appended.
                AbstractMap newRules = new LinkedHashMap(rules);
                for (Map.Entry entry : (Set<Map.Entry>) updates.entrySet()) {
                    String apiClass = (String) entry.getKey();
                    AppRule newValue = (AppRule) entry.getValue();
                    // A null value deletes that rule, so updates {a: null, b: r} removes a and
                    // sets b to r.
                    if (newValue == null) {
                        newRules.remove(apiClass);
                    } else {
                        newRules.put(apiClass, newValue);
                    }
                }
                return Config.copy(
                    existingConfig, null, 0.0f, null, false, newRules, null, null, null, false, 495);
            // Same merge as mode 1.
            case 2:
                Config existingConfig2 = (Config) obj;
                Map existingRules = existingConfig2.rules;
                AbstractMap newRules2 = new LinkedHashMap(existingRules);
                for (Map.Entry entry : (Set<Map.Entry>) updates.entrySet()) {
                    String apiClass = (String) entry.getKey();
                    AppRule newValue = (AppRule) entry.getValue();
                    if (newValue == null) {
                        newRules2.remove(apiClass);
                    } else {
                        newRules2.put(apiClass, newValue);
                    }
                }
                return Config.copy(
                    existingConfig2, null, 0.0f, null, false, newRules2, null, null, null, false, 495);
            default:
                Config existingConfig3 = (Config) obj;
                Iterable libraries = existingConfig3.libraries;
                ArrayList newLibraries = new ArrayList(
                    CollectionsKt.collectionSizeOrDefault(libraries, 10));
                for (LibraryRef empty : (Iterable<LibraryRef>) libraries) {
                    // A library whose id is missing from updates is kept as it is. One that maps
                    // to, say, 5 is copied through LibraryRef.copyWith with count 5.
                    Object value = updates.get(empty.libraryId);
                    Integer newCount = (Integer) value;
                    if (newCount != null) {
                        int count = newCount.intValue();
                        empty = LibraryRef.copyWith(
                            empty, null, null, false, 0, count, false, null, null, null, 0,
                            null, null, null, null, null, null, null, null, false, false,
                            null, null, null, 8388591);
                    }
                    // The library order is kept, and the list holds one entry for each original
                    // library.
                    newLibraries.add(empty);
                }
                return Config.copy(
                    existingConfig3, null, 0.0f, null, false, null, newLibraries, null, null, false,
                    479);
        }
    }
}
