/*
 * Adapts nine different one-argument callbacks to a single Transformer2 type, with switchId
 * choosing which one invoke runs. Each constructor stores up to five captured values in the slots
 * arg0 to arg4 and fixes switchId. invoke casts those slots back to the types its branch expects.
 * Slot order differs per constructor, so a change to a constructor's assignments must be matched
 * by the casts in the branch it selects. Cases 0, 3, 6, 8 and the default branch can only be
 * reached through the six-argument constructor, which takes the case number as its last argument.
 * Case 4, a copy of a library lambda that no program file builds, stands with its constructor in
 * the "Copies" file beside this one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.material3.SnackbarHostState;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

public final class LambdaBlock implements Function1 {
    /**
     * Chooses the branch in invoke; 0 to 8 have their own cases, and any other value falls through
     * to the default branch.
     */
    public final byte switchId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Selects case 2. label goes to arg4 and name to arg0, so invoke formats the description with
     * the label first and the name second.
     */
    public LambdaBlock(String label, String name, Pair bucket, String packageName, Function0 theme) {
        switchId = 2;
        arg4 = label;
        arg0 = name;
        arg2 = bucket;
        arg3 = packageName;
        arg1 = theme;
    }

    /**
     * Selects case 5; the icon list in arg1 is read there as a list of LauncherEntry values.
     */
    public LambdaBlock(Context ctx, LibraryInfo2 info, PackColorMode colorMode, ArrayList iconGallery,
                String libraryPackage) {

        switchId = 5;
        this.arg0 = ctx;
        this.arg2 = info;
        this.arg3 = colorMode;
        this.arg1 = iconGallery;
        this.arg4 = libraryPackage;
    }

    /**
     * Selects case 1; invoke reads arg1 to arg3 as MutableValue flags or lists and passes arg4 to
     * ActionFlow as the package name.
     */
    public LambdaBlock(Context ctx, MutableState favorites, MutableState library,
                MutableState resultBundle, String hasInstalledLibrary) {
        switchId = 1;
        this.arg0 = ctx;
        this.arg1 = favorites;
        this.arg2 = library;
        this.arg3 = resultBundle;
        this.arg4 = hasInstalledLibrary;
    }

    /**
     * Parameters arrive in the order arg0, arg2, arg4, arg3, arg1 rather than slot order, so
     * callers must follow that order and give the case number as opcode.
     */
    public LambdaBlock(Object arg0, Object arg2, Object arg4, Object arg3, Object arg1, byte opcode) {
        this.switchId = opcode;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    /**
     * Selects case 7; hiddenRules goes to arg4 and is used to filter rules, while hiddenColorRules
     * goes to arg3 and filters the color rules.
     */
    public LambdaBlock(LibraryRef ref, MutableState shape, MutableState showAll,
                List hiddenRules, List hiddenColorRules) {
        switchId = 7;
        this.arg0 = ref;
        this.arg1 = shape;
        this.arg2 = showAll;
        this.arg4 = hiddenRules;
        this.arg3 = hiddenColorRules;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            // Registers a result callback for tabId: it gives the tab a request code if it has
            // none, stores the entry, delivers any result that was queued or saved, and returns a
            // handle for release.
            case 0: {
                // activity-compose's rememberLauncherForActivityResult effect, with activity's
                // ActivityResultRegistry.register inlined (the registry's maps, its callback entry,
                // launcher and the effect's dispose are reached through LibraryInternals).
                androidx.activity.compose.ActivityResultLauncherHolder holder = (androidx.activity.compose.ActivityResultLauncherHolder) this.arg0;
                androidx.activity.result.ActivityResultRegistry tabRegistry = (androidx.activity.result.ActivityResultRegistry) this.arg2;
                String tabId = (String) this.arg4;
                androidx.activity.result.contract.ActivityResultContract resultContract = (androidx.activity.result.contract.ActivityResultContract) this.arg3;
                MutableState callbackState = (MutableState) this.arg1;
                androidx.compose.runtime.DisposableEffectScope host = (androidx.compose.runtime.DisposableEffectScope) obj;
                // The callback is fetched through keyed each time a result is delivered, so the
                // value held at delivery time is the one invoked.
                androidx.activity.result.ActivityResultCallback keyed = result -> ((Function1) callbackState.getValue()).invoke(result);
                MutableState callback = callbackState;
                Bundle resultBundle = (Bundle) LibraryInternals.field(tabRegistry, "pendingResults");
                Map codeToTab = (Map) LibraryInternals.field(tabRegistry, "rcToKey");
                Map pendingByTab = (Map) LibraryInternals.field(tabRegistry, "parsedPendingResults");
                // Fails with NullPointerException on a null tabId before any registry map is
                // changed.
                tabId.getClass();
                Map tabToCode = (Map) LibraryInternals.field(tabRegistry, "keyToRc");
                // A tab keeps its request code across registrations; a new code is only generated
                // the first time.
                if ((Integer) tabToCode.get(tabId) == null) {
                    // Take the first generated request code that is not in use yet.
                    // The codes come from an endless random sequence (DefaultValueProvider kind 1:
                    // 65536 and up).
                    DefaultValueProvider counter = new DefaultValueProvider((byte) 1);
                    kotlin.sequences.Sequence source = kotlin.sequences.SequencesKt.generateSequence(counter);
                    Iterator iterator = source.iterator();
                    Number candidate;
                    do {
                        if (!iterator.hasNext()) {
                            throw new java.util.NoSuchElementException("Sequence contains no element matching the predicate.");
                        }
                        candidate = (Number) iterator.next();
                    } while (codeToTab.containsKey(candidate.intValue()));
                    int code = candidate.intValue();
                    // Both maps are updated together so that codeToTab and tabToCode stay inverse
                    // to each other.
                    codeToTab.put(code, tabId);
                    tabToCode.put(tabId, code);
                }

                // Replaces any earlier entry for the same tab, so only the latest contract and
                // callback are kept.
                ((Map) LibraryInternals.field(tabRegistry, "keyToCallback")).put(tabId, LibraryInternals.create("androidx.activity.result.ActivityResultRegistry$CallbackAndContract", keyed, resultContract));
                // A queued result is removed before it is delivered, so it reaches the callback
                // only once, ahead of any result saved in the bundle.
                if (pendingByTab.containsKey(tabId)) {
                    Object pending = pendingByTab.get(tabId);
                    pendingByTab.remove(tabId);
                    ((Function1) callback.getValue()).invoke(pending);
                }

                // A saved result is parsed through the contract from its data and result code,
                // then removed from the bundle so a later registration does not deliver it again.
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) androidx.core.os.BundleCompat.getParcelable(resultBundle, tabId, androidx.activity.result.ActivityResult.class);
                if (result != null) {
                    resultBundle.remove(tabId);
                    int code = result.getResultCode();
                    Object parsed = resultContract.parseResult(code, result.getData());
                    ((Function1) callback.getValue()).invoke(parsed);
                }

                // The holder gets its launcher only after both delivery steps, and the returned
                // dispose unregisters that holder's launcher.
                holder.setLauncher((androidx.activity.result.ActivityResultLauncher) LibraryInternals.create("androidx.activity.result.ActivityResultRegistry$register$3", tabRegistry, tabId, resultContract));
                return LibraryInternals.create("androidx.activity.compose.ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1", holder);
            }
            // Clears both flags and the icon list, then starts ActionFlow on the registry's scope
            // with a copy of the icons and the chosen rule kind.
            case 1: {
                Context context = (Context) this.arg0;
                MutableState launching = (MutableState) this.arg1;
                MutableState icons = (MutableState) this.arg2;
                MutableState packId = (MutableState) this.arg3;
                String packageName = (String) this.arg4;
                // The rule kind must be non-null; getClass fails fast otherwise.
                Rules.Kind perm = (Rules.Kind) obj;
                perm.getClass();

                Boolean off = Boolean.FALSE;
                launching.setValue(off);
                // The copy is taken before the icon state is reset at the next steps, so payload
                // still holds the icons that were shown.
                List payload = CollectionsKt.toMutableList((List) icons.getValue());
                packId.setValue(off);
                icons.setValue(EmptyList.INSTANCE);
                // The application context is handed to the coroutine instead of the caller's
                // context.
                Context appCtx = context.getApplicationContext();
                BuildersKt.launch(ActionRegistry.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionFlow(packageName, appCtx, payload, perm, null));
                return Unit.INSTANCE;
            }
            // Fills the receiver's semantic properties: kind, a formatted description, an optional
            // state text, and a primary action.
            case 2: {
                Object[] previewName = {(String) this.arg4, (String) this.arg0};
                Pair bucketInfo = (Pair) this.arg2;
                String previewLabel = (String) this.arg3;
                Function0 previewTheme = (Function0) this.arg1;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                SemanticsValues.setRole(receiver, 0);
                // previewLabel is used as a format string with two arguments; for example "%s: %s"
                // with label "A" and name "B" gives "A: B".
                SemanticsPropertiesKt.setContentDescription(receiver, String.format(previewLabel, Arrays.copyOf(previewName, 2)));
                // The state text is set only when a bucket is present, and it comes from the
                // pair's second element.
                if (bucketInfo != null) {
                    SemanticsPropertiesKt.setStateDescription(receiver, (String) bucketInfo.getSecond());
                }

                // The click action runs the item's click and reports it handled, as a clickable's
                // semantics do (ComposableTheme is the click, WrappedWriter its action).
                Function0 payload = () -> {
                    previewTheme.invoke();
                    return Boolean.TRUE;
                };
                receiver.set(SemanticsActions.INSTANCE.getOnClick(), new AccessibilityAction(null, payload));
                return Unit.INSTANCE;
            }
            // Writes an image file through the write callback for each entry key, then writes
            // layer images for every colored mask icon.
            case 3: {
                LinkedHashMap entries = (LinkedHashMap) this.arg0;
                LinkedHashMap maskIcons = (LinkedHashMap) this.arg2;
                HashMap pngData = (HashMap) this.arg4;
                PackExtras theme = (PackExtras) this.arg3;
                Context context = (Context) this.arg1;
                kotlin.jvm.functions.Function2 write = (kotlin.jvm.functions.Function2) obj;
                write.getClass();
                for (Object key : entries.keySet()) {
                    key.getClass();
                    String entryKey = (String) key;
                    // Keys that have a mask icon but no PNG data are skipped in this pass.
                    if (maskIcons.containsKey(entryKey) && !pngData.containsKey(entryKey)) {
                        continue;
                    }

                    byte[] png;
                    // resolveIcon decides whether the key gets a file; prepared bytes are removed
                    // from pngData when used, and findFirstIcon is the fallback when none were
                    // prepared.
                    if (ThemeExporter.resolveIcon(maskIcons, entries, context, pngData, entryKey)) {
                        png = (byte[]) pngData.remove(entryKey);
                        if (png == null) {
                            Pair found = ThemeExporter.findFirstIcon(entries, context, entryKey);
                            if (found != null) {
                                png = (byte[]) found.getSecond();
                            } else {
                                png = null;
                            }
                        }
                    } else {
                        png = null;
                    }

                    if (png != null) {
                        ((Boolean) write.invoke(entryKey.concat(".png"), png)).getClass();
                    }
                }

                // Only non-null mask icons with color set get layer images; others were already
                // handled, or skipped, in the first pass.
                for (Map.Entry entry : (Set<Map.Entry>) maskIcons.entrySet()) {
                    String key = (String) entry.getKey();
                    LibraryIcon icon = (LibraryIcon) entry.getValue();
                    if (icon != null && icon.color) {
                        LinkedHashMap cache = ThemeExporter.clockHandIcons;
                        ThemeExporter.writeLayerImages(theme, icon.file, key, write);
                    }
                }

                return Unit.INSTANCE;
            }
            // Builds library icons from launcher entries, adding a mask-based icon when withMasks
            // is set and a rendered raw icon when withRaw is set, and returns them in an
            // ImportResult.
            case 5: {
                Context selCtx = (Context) this.arg0;
                LibraryInfo2 info = (LibraryInfo2) this.arg2;
                PackColorMode colorMode = (PackColorMode) this.arg3;
                ArrayList launcherEntries = (ArrayList) this.arg1;
                String payload = (String) this.arg4;
                Function1 reportProgress = (Function1) obj;
                reportProgress.getClass();
                selCtx.getClass();
                colorMode.getClass();

                ThemeRepository repository = ThemeRepository.INSTANCE;
                Config cfgC = ThemeRepository.config;
                Rules rules = ThemeRepository.buildRules(cfgC);
                LinkedHashMap map2 = ThemeRepository.collectEntries(cfgC, null);
                List loaded;
                // Without a library package nothing is loaded, and an empty list is used for the
                // masks.
                if (payload != null) {
                    loaded = ThemeRepository.loadLibrary(payload);
                } else {
                    loaded = null;
                }

                List maskList = loaded == null ? EmptyList.INSTANCE : loaded;
                ArrayList collected = new ArrayList<>();
                int size = launcherEntries.size();
                int i = 0;
                while (i < size) {
                    Object item = launcherEntries.get(i);
                    i++;
                    Gallery entry = (Gallery) item;
                    String label = BitmapUtil.labelFor(entry);
                    if (colorMode.monoEnabled) {
                        AppRule rule = (AppRule) BitmapUtil.resolveIconEntry(cfgC, entry).getSecond();
                        Object resolved;
                        // Any exception is turned into a FailureResult and then into null, so a
                        // failing entry skips only its own mask icon.
                        try {
                            resolved = IconPackGenerator.resolveRuleIcon(selCtx, entry, rule, rules);
                        } catch (Throwable error) {
                            resolved = new Result.Failure(error);
                        }
                        if (resolved instanceof Result.Failure) {
                            resolved = null;
                        }

                        Pair maskPair = (Pair) resolved;
                        if (maskPair != null) {
                            byte[] maskBytes = (byte[]) maskPair.getFirst();
                            Resolver.Source kind = (Resolver.Source) maskPair.getSecond();
                            MaskOrigin origin;
                            // Maps the source kind through the switch map: case 1 is OWN_MASK,
                            // case 2 is LIBRARY, and everything else is OTHER.
                            switch (ResolverSwitchMaps.$SwitchMap$moe$dratenix$hometint$core$Resolver$Source[kind.ordinal()]) {
                                case 1:
                                    origin = MaskOrigin.OWN_MASK;
                                    break;
                                case 2:
                                    origin = MaskOrigin.LIBRARY;
                                    break;
                                default:
                                    origin = MaskOrigin.OTHER;
                                    break;
                            }

                            Object built;
                            try {
                                built = IconPackGenerator.buildPackEntry(
                                        cfgC, entry.packageName(), entry.component.getClassName(),
                                        rule, origin, map2, payload, maskList);
                            } catch (Throwable error) {
                                built = new Result.Failure(error);
                            }
                            if (built instanceof Result.Failure) {
                                built = null;
                            }

                            // If buildPackEntry failed, meta is null, but the icon is still added
                            // with the cached mask image.
                            LibraryMeta meta = (LibraryMeta) built;
                            String name = entry.label;
                            String file = ThemeRepository.cacheIconImage(maskBytes);
                            collected.add(new LibraryIcon(name, file, label, null, false, meta, 24));
                        }
                    }

                    if (colorMode.colorEnabled) {
                        Object rendered;
                        try {
                            Drawable drawable = Resolver.rawIcon(selCtx.getPackageManager(), entry.info);
                            if (drawable == null) {
                                rendered = null;
                            } else {
                                // Raw icons are drawn into a 256 by 256 ARGB_8888 bitmap and
                                // encoded to PNG bytes; a null drawable or any failure yields no
                                // raw icon.
                                Bitmap drawn = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
                                drawn.getClass();
                                drawable.setBounds(0, 0, 256, 256);
                                drawable.draw(new Canvas(drawn));
                                rendered = ThemeRepository.toPngBytes(drawn);
                            }
                        } catch (Throwable error) {
                            rendered = new Result.Failure(error);
                        }
                        if (rendered instanceof Result.Failure) {
                            rendered = null;
                        }

                        byte[] iconBytes = (byte[]) rendered;
                        if (iconBytes != null) {
                            String name = entry.label;
                            String file = ThemeRepository.cacheColorImage(iconBytes);
                            collected.add(new LibraryIcon(name, file, label, null, true, null, 40));
                        }
                    }

                    // Progress is checked after each entry, not each icon, so it also fires when
                    // the count is 0 and can repeat a count when an entry adds nothing.
                    if (collected.size() % 10 == 0) {
                        reportProgress.invoke(collected.size());
                    }
                }

                LibraryStore store = LibraryStore.INSTANCE;
                // The keys of the launchable activities are handed to the content lambda together
                // with the collected icons.
                Set launchable = LibraryStore.launchableActivities(selCtx).keySet();
                ComposeContentLambda content = new ComposeContentLambda(info, collected, colorMode, launchable, (byte) 15);
                return new ImportResult(collected, false, true, null, null, content);
            }
            // Delegates the whole build to buildPackData. In this case the color mode is read from
            // arg4 and the options from arg3.
            case 6: {
                Context ctx = (Context) this.arg0;
                LibraryInfo2 info = (LibraryInfo2) this.arg2;
                PackColorMode colorMode = (PackColorMode) this.arg4;
                PackOptions options = (PackOptions) this.arg3;
                ArrayList entries = (ArrayList) this.arg1;
                Function1 reportProgress = (Function1) obj;
                reportProgress.getClass();
                ctx.getClass();

                // Mask 59 keeps every field but backup, which is set (as ThemePackLoader builds it).
                return ImportResult.copy(IconPackGenerator.buildPackData(ctx, info, colorMode,
                        options, entries, reportProgress), null, false, true, null, null, null, 59);
            }
            // Returns a copy of the config where the library whose id matches arg0 takes the shape
            // from arg1, and the rule maps are filtered unless the arg2 flag is true.
            case 7: {
                LibraryRef tr = (LibraryRef) this.arg0;
                MutableState cb = (MutableState) this.arg1;
                MutableState cbTheme = (MutableState) this.arg2;
                List iconPacks = (List) this.arg4;
                List iconPackApps = (List) this.arg3;
                Config c = (Config) obj;
                c.getClass();

                Iterable libraries = c.libraries;
                int capacity = CollectionsKt.collectionSizeOrDefault(libraries, 10);
                ArrayList list = new ArrayList<>(capacity);
                for (LibraryRef library : (Iterable<LibraryRef>) libraries) {
                    // Libraries are compared by libraryId; non-matching ones are kept unchanged,
                    // and the list keeps its order.
                    if (Intrinsics.areEqual(library.libraryId, tr.libraryId)) {
                        library = LibraryRef.copyWith(library, null, null, true, 0, 0, false, null, null, null, 0, null,
                                (IconShape) cb.getValue(),
                                null, null, null, null, null, null, false, false, null, null, null, 8386555);
                    }
                    list.add(library);
                }

                boolean showAllRules = (Boolean) cbTheme.getValue();
                Map rules = c.rules;
                // When the flag is false, rules whose key appears in arg4 are dropped, and the
                // rest keep their insertion order.
                if (!showAllRules) {
                    AbstractMap filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) rules.entrySet()) {
                        if (!iconPacks.contains((String) entry.getKey())) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    rules = filtered;
                }

                boolean showAllColorRules = (Boolean) cbTheme.getValue();
                Map colorRules = c.colorRules;
                // The same arg2 flag controls this filter; color rules whose key appears in arg3
                // are dropped.
                if (!showAllColorRules) {
                    AbstractMap using = new LinkedHashMap<>();
                    for (Map.Entry entryColor : (Set<Map.Entry>) colorRules.entrySet()) {
                        if (!iconPackApps.contains((String) entryColor.getKey())) {
                            using.put(entryColor.getKey(), entryColor.getValue());
                        }
                    }
                    colorRules = using;
                }

                // Filtering builds new maps, so this branch never writes to c's own maps; the new
                // library list and maps are passed into the copy.
                return Config.copy(c, null, 0.0F, null, false, rules, list, null, colorRules, false, 335);
            }
            // Starts the backup coroutine on the given scope only when a uri is supplied; a null
            // uri does nothing.
            case 8: {
                CoroutineScope scope = (CoroutineScope) this.arg0;
                SnackbarHostState host = (SnackbarHostState) this.arg2;
                String dateLabel = (String) this.arg4;
                String title = (String) this.arg3;
                Context appContext = (Context) this.arg1;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    BackupTaskCoroutine export = new BackupTaskCoroutine(host, dateLabel, title, appContext, uri, null);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, export);
                }

                return Unit.INSTANCE;
            }
            // Reached for every switchId outside 0 to 8; starts the settings action on the scope
            // when a uri is supplied.
            default: {
                CoroutineScope scope = (CoroutineScope) this.arg0;
                Resources resources = (Resources) this.arg2;
                Context context = (Context) this.arg4;
                SnackbarHostState host = (SnackbarHostState) this.arg3;
                LibraryRef libRef = (LibraryRef) this.arg1;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    SettingsActionLambda one = new SettingsActionLambda(resources, context, uri, scope, host, libRef, null);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, one);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
