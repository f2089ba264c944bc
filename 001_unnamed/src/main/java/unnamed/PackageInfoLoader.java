/*
 * Coroutine body that loads icon-pack data for one package, in two modes that share their setup.
 * Both first register the icon pack file whose path is held in state, if there is one. Mode 0 then
 * builds a PackSet: it reads the package's app filter, splits the launcher activities into those
 * the filter covers and the rest, counts the merged entries and groups all entries by key. Any
 * other mode returns IconPackLoader.getPackInfo for the package.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PackageInfoLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String packageName;
    public final MutableState state;
    public final byte mode;

    public PackageInfoLoader(Context context, String str, MutableState mutableState, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.context = context;
        this.packageName = str;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Each call builds a fresh instance bound to the given continuation and runs it
                // from the start; both branches do the same thing.
                return ((PackageInfoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PackageInfoLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps mode 0 as 0 and turns any other mode into 1, which invokeSuspend handles
        // the same way.
        switch (this.mode) {
            case 0:
                return new PackageInfoLoader(this.context, this.packageName, this.state, continuation, (byte) 0);
            default:
                return new PackageInfoLoader(this.context, this.packageName, this.state, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(obj);
                Context context = this.context;
                String str = (String) this.state.getValue();
                if (str != null) {
                    // Registration runs only when state holds a path, and it runs before the
                    // filter is read.
                    IconPackLoader.instance.registerPack(context, new File(str));
                }
                String str2 = this.packageName;
                Object check0;
                try {
                    check0 = IconPackLoader.readAppFilter(IconPackLoader.getPackageResources(context, str2), str2);
                } catch (Throwable e) {
                    check0 = new Result.Failure(e);
                }
                boolean z = check0 instanceof Result.Failure;
                AppFilterData appFilterData = (AppFilterData) (z ? null : check0);
                List list = appFilterData != null ? appFilterData.items : null;
                java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
                if (list == null) {
                    list = emptyList;
                }
                ComponentIndex scopeHolder = new ComponentIndex(list);
                Iterable loadLauncherActivities = BitmapUtil.loadLauncherActivities(context, false);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                // Split launcher activities into those the filter knows and the rest
                for (Object next : loadLauncherActivities) {
                    Gallery activity = (Gallery) next;
                    // An activity counts as covered when the index finds an item for its package
                    // and class name.
                    if (scopeHolder.findItem(activity.packageName(), activity.component.getClassName()) != null) {
                        arrayList.add(next);
                    } else {
                        arrayList2.add(next);
                    }
                }
                Fallback resolveFallbackIcon = appFilterData != null ? appFilterData.fallback : null;
                List iconPackEntries = IconPackLoader.loadEntries(context, str2);
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : iconPackEntries) {
                    // Only entries without a component go into the name map.
                    if (((ThemeSpec) obj2).component == null) {
                        arrayList3.add(obj2);
                    }
                }
                Iterable filteredEntries = kotlin.collections.CollectionsKt.toList(arrayList3);
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(filteredEntries, 10));
                // The capacity is never below 16, and the size hint defaults to 10 when the
                // iterable is not a collection.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator it2 = filteredEntries.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    ThemeSpec themeSpec = (ThemeSpec) next2;
                    // Entries are keyed by name. A later entry with the same name replaces the
                    // earlier value but keeps the earlier insertion position.
                    linkedHashMap.put(themeSpec.name, next2);
                }
                // Only the size of the merged result is kept.
                int size = IconPackGenerator.mergeComponentEntries(list, linkedHashMap).size();
                // Unmatched activities are passed on only when a fallback icon exists; without one
                // the list is empty.
                List remaining = resolveFallbackIcon == null ? emptyList : arrayList2;
                // Grouping uses every loaded entry, including those that have a component.
                return new PackSet(str2, scopeHolder, arrayList, remaining, resolveFallbackIcon, size, IconPackLoader.groupByKey(iconPackEntries));
            default:
                ResultKt.throwOnFailure(obj);
                Context context2 = this.context;
                String str3 = (String) this.state.getValue();
                if (str3 != null) {
                    IconPackLoader.instance.registerPack(context2, new File(str3));
                }
                return IconPackLoader.getPackInfo(context2, this.packageName);
        }
    }
}
