/*
 * Applies one of five small actions to the argument it is invoked with, chosen by mode, each using
 * the key and value fixed at construction. Mode 0 and the default branch (any mode above 3) return
 * a new Config whose libraries list is rebuilt in order, changing only entries whose libraryId
 * equals key. Mode 1 logs cut-off text while ThemeRepository.config.debug is set. Mode 2 picks one
 * of the two strings. Mode 3 records a request in ActionRegistry.requests under key.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class LibraryTextUpdater implements Function1 {
    public final byte mode;
    public final String key;
    public final String value;

    public LibraryTextUpdater(String str, String str2, byte b) {
        this.mode = b;
        this.key = str;
        this.value = str2;
    }

    @Override // unnamed.Transformer2
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Config config = (Config) obj;
                String str = this.key;
                String str2 = this.value;
                config.getClass();
                Iterable list = config.libraries;
                // Presized to the libraries count. Every entry is added, edited or not, so size
                // and order stay the same.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (LibraryRef it : (Iterable<LibraryRef>) list) {
                    LibraryRef data = it;
                    if (Intrinsics.areEqual(data.libraryId, str)) {
                        Map map = data.translations;
                        // Each translation first goes through Translation.copy with 2. Only those
                        // whose description is then non-null are kept, in a LinkedHashMap, so the
                        // original key order survives.
                        LinkedHashMap map2 = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            map2.put(entry.getKey(), Translation.copy((Translation) entry.getValue(), 2));
                        }
                        AbstractMap filter = new LinkedHashMap();
                        for (Map.Entry invoke : (Set<Map.Entry>) map2.entrySet()) {
                            if (((Translation) invoke.getValue()).description != null) {
                                filter.put(invoke.getKey(), invoke.getValue());
                            }
                        }
                        // Mask 8122365 clears only bits 2, 4096 and 262144. name becomes value,
                        // translations becomes the filtered map and renamed becomes true; every
                        // other field is kept.
                        it = LibraryRef.copyWith(data, null, str2, false, 0, 0, false, null, null, null, 0, null, null, filter, null, null, null, null, null, true, false, null, null, null, 8122365);
                    }
                    arrayList.add(it);
                }
                return Config.copy(config, null, 0.0f, null, false, null, arrayList, null, null, false, 479);

            case 1:
                TextLayoutResult event = (TextLayoutResult) obj;
                String key = this.key;
                String value = this.value;
                event.getClass();
                // Needs both a visual overflow and debug on. The key|value pair goes into
                // ShownTextCache.cache, and the warning is written only when add returns true, so
                // a pair already recorded logs nothing more.
                if (event.getHasVisualOverflow()) {
                    ThemeRepository repo = ThemeRepository.INSTANCE;
                    if (ThemeRepository.config.debug) {
                        if (ShownTextCache.cache.add(key + "|" + value)) {
                            Log.w("HomeTintUi", "text cut (" + key + ", " + Locale.getDefault().toLanguageTag() + "): " + value);
                        }
                    }
                }
                return Unit.INSTANCE;

            case 2:
                boolean longPress = ((Boolean) obj).booleanValue();
                String newText = this.key;
                String fallbackText = this.value;
                // true yields key and false yields value.
                return longPress ? newText : fallbackText;

            case 3:
                kotlin.Result result = (kotlin.Result) obj;
                String requestKey = this.key;
                String operation = this.value;
                Object registryScope = ActionRegistry.scope;
                // Wraps the result together with value in a DispatchFunction2 and puts an
                // EventRequest holding it under key. DisposeTask kind 2 later removes that key
                // unless its activity is changing configurations.
                DispatchFunction2 action = new DispatchFunction2(result, operation, false, (byte) 27);
                ActionRegistry.requests.put(requestKey, new EventRequest(action, null, null, null, null, true, 62));
                return Unit.INSTANCE;

            default:
                Config config2 = (Config) obj;
                String str3 = this.key;
                String str4 = this.value;
                Iterable libs = config2.libraries;
                ArrayList updated = new ArrayList(CollectionsKt.collectionSizeOrDefault(libs, 10));
                for (LibraryRef library : (Iterable<LibraryRef>) libs) {
                    // Only fills a missing cover; a library that already has one is copied
                    // unchanged. Mask 8387583 is every bit but 1024, so copyWith replaces cover
                    // alone.
                    if (Intrinsics.areEqual(library.libraryId, str3) && library.cover == null) {
                        library = LibraryRef.copyWith(library, null, null, false, 0, 0, false, null, null, null, 0, str4, null, null, null, null, null, null, null, false, false, null, null, null, 8387583);
                    }
                    updated.add(library);
                }
                return Config.copy(config2, null, 0.0f, null, false, null, updated, null, null, false, 479);
        }
    }
}
