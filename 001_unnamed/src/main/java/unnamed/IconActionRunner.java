/*
 * Packs five click actions into one Function0: each constructor records a caseId and stores its
 * arguments in the shared Object fields, and invoke casts them back according to caseId. Cases 0
 * and 1 and the final case launch coroutine work in the stored scope. Case 2 calls
 * ComposeHelpers.dismissInstaller, and case 3 removes theme rules through ThemeRepository and may
 * register an undo request. Each field holds a different type per case, so a constructor and its
 * branch in invoke must agree on the slot each value goes into.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import moe.dratenix.hometint.R;

public final class IconActionRunner implements Function0 {
    /**
     * Set by the constructor to a value from 0 to 4; invoke treats any value other than 0 to 3 as
     * the bitmap case.
     */
    public final byte caseId;
    public final Object scope;
    public final Object target;
    public final Object name;
    public final Object context;
    public final Object resources;
    public final Object extra;
    public final MutableState state;

    /**
     * Case 0: the image repository goes into target and the snackbar host into extra.
     */
    public IconActionRunner(ImageRepository target, CoroutineScope coroutineScope, MutableState isSaving, SnackbarHostState viewModel, Context context, Resources resources, String str) {
        this.caseId = (byte) 0;
        this.scope = coroutineScope;
        this.state = isSaving;
        this.context = context;
        this.name = str;
        this.target = target;
        this.resources = resources;
        this.extra = viewModel;
    }

    /**
     * Case 4: the Function1 is kept in target, and state must be a ValueHolder2 holding a Bitmap
     * or null, because invoke casts it that way.
     */
    public IconActionRunner(CoroutineScope coroutineScope, Function1 registry, MutableState isSaving, Context context, String str, String str2, String str3) {
        this.caseId = (byte) 4;
        this.scope = coroutineScope;
        this.state = isSaving;
        this.target = registry;
        this.name = str;
        this.resources = str2;
        this.context = context;
        this.extra = str3;
    }

    /**
     * Case 1: the app entry goes into name and the loading flag into target.
     */
    public IconActionRunner(AppEntry appEntry, CoroutineScope coroutineScope, MutableState isSaving, SnackbarHostState viewModel, Resources resources, Context context, MutableState isLoading) {
        this.caseId = (byte) 1;
        this.name = appEntry;
        this.scope = coroutineScope;
        this.state = isSaving;
        this.extra = viewModel;
        this.resources = resources;
        this.context = context;
        this.target = isLoading;
    }

    /**
     * Case 3: callback goes into scope, the reload flag into state, the undo-availability flag
     * into extra, and the two key lists into context and target.
     */
    public IconActionRunner(Function0 callback, LibraryRef libraryInfo, MutableState isReloading, MutableState isSaving, String id, List themeList, List suffix) {
        this.caseId = (byte) 3;
        this.scope = callback;
        this.name = id;
        this.context = themeList;
        this.target = suffix;
        this.state = isReloading;
        this.resources = libraryInfo;
        this.extra = isSaving;
    }

    public IconActionRunner(LibraryRef libraryInfo, IconSet handle, String str, Context context, String str2, Function0 callback, MutableState flag) {
        this.caseId = (byte) 2;
        this.scope = libraryInfo;
        this.target = handle;
        this.name = str;
        this.context = context;
        this.resources = str2;
        this.extra = callback;
        this.state = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                this.state.setValue(null);
                // state is cleared synchronously, before the coroutine is launched.
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsActionLambda((Context) this.context, (String) this.name, (ImageRepository) this.target, (Resources) this.resources, (CoroutineScope) this.scope, (SnackbarHostState) this.extra, null));
                return Unit.INSTANCE;
            case 1:
                // The entry's package name is passed rather than the entry itself.
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommunityExportAction(((AppEntry) this.name).packageName, (MutableState) this.state, (CoroutineScope) this.scope, (SnackbarHostState) this.extra, (Resources) this.resources, (Context) this.context, (MutableState) this.target));
                return Unit.INSTANCE;
            case 2:
                // In this case scope holds the LibraryRef and may be null; the library id is then
                // passed as null.
                ComposeHelpers.dismissInstaller((IconSet) this.target, (String) this.name, (Context) this.context, (String) this.resources, (Function0) this.extra, this.state, ((LibraryRef) this.scope) != null ? ((LibraryRef) this.scope).libraryId : null, false);
                return Unit.INSTANCE;
            case 3:
                Function0 close = (Function0) this.scope;
                String str = (String) this.name;
                List list = (List) this.context;
                List list2 = (List) this.target;
                MutableState isReloading = this.state;
                LibraryRef info = (LibraryRef) this.resources;
                MutableState onUndoAvailableChanged = (MutableState) this.extra;
                // The close callback runs before any rule is read or changed.
                close.invoke();
                ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                // The rules and colour rules the update (LambdaBlock kind 7) drops by key.
                Map map = ThemeRepository.config.rules;
                // The matching rules are copied before update runs, so the copies hold the
                // entries as they were and are handed to the undo request below. LinkedHashMap
                // keeps the config's order, and keys missing from the config are simply absent.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Example: with list [a, b] and rules for a and c in the config, the copy
                    // holds only a.
                    if (list.contains(entry.getKey())) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                ThemeRepository themeRepository2 = ThemeRepository.INSTANCE;
                Map map2 = ThemeRepository.config.colorRules;
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                    if (list2.contains(entry2.getKey())) {
                        linkedHashMap2.put(entry2.getKey(), entry2.getValue());
                    }
                }
                // Undo is offered only when no reload is running and at least one rule or colour
                // rule matched. Two empty lists register nothing and do not extend the deadline.
                boolean z = !((Boolean) isReloading.getValue()).booleanValue() && (!linkedHashMap.isEmpty() || !linkedHashMap2.isEmpty());
                // isReloading must hold a non-null Boolean for the test above. The deadline is
                // extended before update runs, and the undo request is stored only after it.
                if (z) {
                    ThemeRepository themeRepository3 = ThemeRepository.INSTANCE;
                    ThemeRepository.extendDeadline();
                }
                // update runs even when z is false, so the rules are still dropped without an undo
                // being offered.
                ThemeRepository.INSTANCE.update(new LambdaBlock(info, onUndoAvailableChanged, isReloading, list, list2));
                if (z) {
                    Object registryScope = ActionRegistry.scope;
                    // The undo request pairs a TextFormatter for info with the undo string and a
                    // SuspendWorker holding both copies, and it is stored in
                    // ActionRegistry.requests under the id str.
                    TextFormatter textFormatter = new TextFormatter(info, (byte) 4);
                    int i = R.string.undo;
                    SuspendWorker suspendWorker = new SuspendWorker(linkedHashMap, linkedHashMap2, null, (byte) 1);
                    EventRequest request = new EventRequest(textFormatter, i, suspendWorker, null, null, false, 120);
                    ActionRegistry.requests.put(str, request);
                }
                return Unit.INSTANCE;
            default:
                Unit unit = Unit.INSTANCE;
                // Case 4 acts only when a bitmap is present; with null it returns without
                // launching anything.
                Bitmap bitmap = (Bitmap) ((ValueHolder2) this.state).getValue();
                if (bitmap != null) {
                    BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsActionLambda((Function1) this.target, (String) this.name, (String) this.resources, (Context) this.context, bitmap, (String) this.extra, null));
                }
                return unit;
        }
    }
}
