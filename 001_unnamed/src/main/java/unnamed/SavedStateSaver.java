/*
 * Builds a saved-state Bundle for one of three sources, chosen by kind. Kind 0 saves an activity's
 * result registry and kind 1 saves a multi-key saveable registry. Any other kind saves a registry
 * state: its lazy values and nested providers are first passed through saveEntry, then its stored
 * values are turned into a Bundle. Each call builds a new Bundle, and the source is cast to the
 * type its kind expects.
 */
package unnamed;

import kotlin.Pair;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateSaver implements BundleProvider {

    /**
     * Selects the branch in getExtras: 0, 1, or any other value.
     */
    public final byte kind;

    /**
     * Cast by kind, so a source of the wrong type for its kind throws ClassCastException.
     */
    public final Object source;

    public SavedStateSaver(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Bundle getExtras() {
        switch (this.kind) {
            case 0:
                // The source must be an UndoActivity for this cast to succeed.
                RegistryActivity undoActivity = (UndoActivity) this.source;
                Bundle bundle = new Bundle();
                ResultRegistry resultRegistry = undoActivity.registry;
                resultRegistry.getClass();
                // Codes and keys come from the same map's values and key set, so the two lists
                // line up by index.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<Integer>(resultRegistry.registeredCodes.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<String>(resultRegistry.registeredCodes.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<String>(resultRegistry.launchedKeys));
                // Pending results are copied into a separate Bundle rather than stored as the
                // registry's own.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(resultRegistry.pendingResults));
                return bundle;
            case 1:
                MultiKeyRegistry multiKeyRegistry = (MultiKeyRegistry) this.source;
                Map registryMap = multiKeyRegistry.toMap();
                Bundle emptyBundle = FileBytesKt.toBundle(Arrays.copyOf(new Pair[0], 0));
                // The whole registry map is stored as one Parcelable under this fixed key in an
                // otherwise empty Bundle.
                emptyBundle.putParcelable("androidx.compose.ui.platform.DisposableSaveableStateRegistry", new MapParcelable(registryMap));
                return emptyBundle;
            default:
                RegistryState registryState = (RegistryState) this.source;
                // snapshot each map before saving, since saveEntry may modify the registry
                LinkedHashMap<String, ValueHolder> linkedHashMap = (LinkedHashMap<String, ValueHolder>) registryState.lazyValues;
                // An empty map gives an empty map, one entry gives a singleton map, and more give
                // a LinkedHashMap copy; each keeps the original order.
                Map<String, ValueHolder> activeLazyValues = linkedHashMap.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : (linkedHashMap.size() != 1 ? new LinkedHashMap<String, ValueHolder>(linkedHashMap) : Collections.singletonMap(linkedHashMap.entrySet().iterator().next().getKey(), linkedHashMap.entrySet().iterator().next().getValue()));
                for (Map.Entry<String, ValueHolder> currentValue2 : activeLazyValues.entrySet()) {
                    String key = currentValue2.getKey();
                    ValueHolder valueHolder = currentValue2.getValue();
                    // Each holder's current value is saved under its key through saveEntry.
                    registryState.saveEntry(valueHolder.getValue(), key);
                }
                LinkedHashMap<String, BundleProvider> linkedHashMap2 = (LinkedHashMap<String, BundleProvider>) registryState.providers;
                Map<String, BundleProvider> map = linkedHashMap2.isEmpty() ? kotlin.collections.MapsKt.emptyMap() : (linkedHashMap2.size() != 1 ? new LinkedHashMap<String, BundleProvider>(linkedHashMap2) : Collections.singletonMap(linkedHashMap2.entrySet().iterator().next().getKey(), linkedHashMap2.entrySet().iterator().next().getValue()));
                for (Map.Entry<String, BundleProvider> mapEntry : map.entrySet()) {
                    String key2 = mapEntry.getKey();
                    BundleProvider original = mapEntry.getValue();
                    // Each provider's getExtras runs now, and its Bundle is saved under that
                    // provider's key.
                    Bundle originalExtras = original.getExtras();
                    registryState.saveEntry(originalExtras, key2);
                }
                // values is read only after both loops have called saveEntry.
                LinkedHashMap<String, Object> linkedHashMap3 = (LinkedHashMap<String, Object>) registryState.values;
                if (linkedHashMap3.isEmpty()) {
                    // An empty values map yields an empty Bundle.
                    return FileBytesKt.toBundle(new Pair[0]);
                }
                // Key/value pairs are collected in insertion order and turned into one Bundle.
                ArrayList<Pair> arrayList = new ArrayList<Pair>(linkedHashMap3.size());
                for (Map.Entry entry : linkedHashMap3.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    Pair pair = new Pair(key, value);
                    arrayList.add(pair);
                }
                Pair[] pairArr = arrayList.toArray(new Pair[0]);
                return FileBytesKt.toBundle(Arrays.copyOf(pairArr, pairArr.length));
        }
    }
}
