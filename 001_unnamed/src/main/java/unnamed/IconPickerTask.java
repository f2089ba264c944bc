/*
 * Runs one of several short background jobs chosen by a byte id. The jobs build the icon picker's
 * item list from an icon pack, from system redraw folders or from a stored library; cache a
 * generated monochrome icon; read license text; gather library updates; start install intents; and
 * carry out review and theme actions. invoke is the Function2 entry point: it calls create, which
 * builds a fresh instance with the same id and the captured inputs, and then runs invokeSuspend on
 * that instance once. Most bodies wrap their work in try/catch and turn a throwable into
 * Result.Failure. They then swap that failure for a fallback value (null, false, an empty list or
 * the producer's current value), so callers get a plain result instead of an exception. Some
 * bodies write shared Compose state: the status map in id 2, LibraryUpdates.pendingJob in id 6,
 * and UpdateManager's states in id 19.
 */
package unnamed;

import kotlin.Triple;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.MonoGenerator;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

/**
 * One class carries coroutine bodies, chosen by classId: 0 through 18, and 19 for everything
 * else (kinds 9, 14 and 15, foundation's coroutines built by no file, stand in
 * IconPickerTaskCopies). L$1 and L$2 hold captured inputs. L$0 holds either a third input or the scope
 * that create assigns. Each id fixes the types cast out of these fields.
 */
public final class IconPickerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the body that create and invokeSuspend run. create copies it into the new instance for
     * every listed id, and its default branch builds id 19 for any id it does not list.
     */
    public final byte classId;
    /**
     * Not final because create assigns the coroutine scope here after using the two-input
     * constructor. For ids 1, 3, 6, 11 and 13, create instead copies a captured input into this
     * slot, and invokeSuspend casts it back to that input's type.
     */
    public Object L$0;
    /**
     * First captured input. Its type depends on classId, for example a Context, an AppRule or a
     * Function1, and each body casts it itself.
     */
    public final Object L$1;
    /**
     * Second captured input. It is cast per classId like L$1, and it is the Context for several of
     * the ids that start activities or query packages.
     */
    public final Object L$2;

    /**
     * Used when all three slots carry captured values, so the new instance gets no scope from
     * create.
     */
    public IconPickerTask(Object obj, Object obj2, Object obj3, Continuation continuation, byte b2) {
        super(2, continuation);
        this.classId = b2;
        this.L$0 = obj;
        this.L$1 = obj2;
        this.L$2 = obj3;
    }

    /**
     * Deletes the reply on a review through CommunityApi with a DELETE request to
     * "api/v1/reviews/" + id + "/reply"; for an id "abc" the path is "api/v1/reviews/abc/reply".
     * When isValidId rejects the id, no request is sent and the thrown requirement failure is
     * caught like any request error. Results.box receives Unit on success or the Result.Failure.
     */
    private final Object deleteReviewReply(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // On this first and only resumption obj is Unit, so this passes; a failure value would be
        // rethrown before any request is made.
        ResultKt.throwOnFailure(obj);
        ReviewActions reviewActions = (ReviewActions) this.L$1;
        Review item = (Review) this.L$2;
        Object result;
        try {
            CommunityApi communityApi = CommunityApi.INSTANCE;
            Context context = reviewActions.context;
            String str = reviewActions.packageName;
            String str2 = item.id;
            if (CommunityApi.isValidId(str2)) {
                communityApi.request(context, str, "DELETE", HashCombiner.concatThree("api/v1/reviews/", str2, "/reply"), null, new NoopTransformer((byte) 28));
            } else {
                // The throw lands in the catch below, so an invalid id returns a failure result
                // and does not crash the coroutine.
                Preconditions2.throwIllegalArgument("Failed requirement.");
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        return Results.box(result);
    }

    /**
     * Restores a theme backup through ThemeStore.restoreTheme. Any throwable becomes
     * Boolean.FALSE; otherwise restoreTheme's own result is returned unchanged.
     */
    private final Object isInstallable(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ResultKt.throwOnFailure(obj);
        Context context = (Context) this.L$1;
        ThemeBackup themeBackup = (ThemeBackup) this.L$2;
        Object result;
        try {
            List list = ThemeStore.themePackages;
            result = ThemeStore.restoreTheme(context, themeBackup);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        Boolean bool = Boolean.FALSE;
        return result instanceof Result.Failure ? bool : result;
    }

    /**
     * Passes the update's theme to ThemeStore.moveToDeleted and returns that call's result, or
     * null when it throws.
     */
    private final Object loadPreview(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ResultKt.throwOnFailure(obj);
        Context context = (Context) this.L$1;
        ThemeUpdate themeUpdate = (ThemeUpdate) this.L$2;
        Object result;
        try {
            List list = ThemeStore.themePackages;
            result = ThemeStore.moveToDeleted(context, themeUpdate.theme);
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        return result instanceof Result.Failure ? null : result;
    }

    /**
     * Calls the captured callback once with a ThemeUpdateAction built from the string and kind 9.
     * Whatever the callback returns, or the failure it throws, goes through Results.box.
     */
    private final Object sendAction(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ResultKt.throwOnFailure(obj);
        Function1 transformer2 = (Function1) this.L$1;
        String str = (String) this.L$2;
        Object result;
        try {
            result = transformer2.invoke(new ThemeUpdateAction(str, (byte) 9));
        } catch (Throwable th) {
            result = new Result.Failure(th);
        }
        return Results.box(result);
    }

    /**
     * Entry used by the coroutine builder: the scope arrives as obj and the continuation as obj2.
     * create makes the instance that actually runs, so this instance's slots are never changed by
     * a run.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Ids 1, 2, 6, 13 and the default discard the body's value and return Unit. The
                // other listed ids return the body's value, such as a LoadedIcons, a Boolean or
                // null.
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                IconPickerTask iconPickerTask2 = (IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                iconPickerTask2.invokeSuspend(unit2);
                return unit2;
            case 2:
                IconPickerTask iconPickerTask3 = (IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                iconPickerTask3.invokeSuspend(unit3);
                return unit3;
            case 3:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                IconPickerTask iconPickerTask4 = (IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit4 = Unit.INSTANCE;
                iconPickerTask4.invokeSuspend(unit4);
                return unit4;
            case 7:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                IconPickerTask iconPickerTask5 = (IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit5 = Unit.INSTANCE;
                iconPickerTask5.invokeSuspend(unit5);
                return unit5;
            case 16:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                IconPickerTask iconPickerTask10 = (IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit10 = Unit.INSTANCE;
                iconPickerTask10.invokeSuspend(unit10);
                return unit10;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                IconPickerTask iconPickerTask = new IconPickerTask((AppRule) this.L$1, (GenMode) this.L$2, continuation, (byte) 0);
                iconPickerTask.L$0 = obj;
                return iconPickerTask;
            case 1:
                return new IconPickerTask((Function1) this.L$0, (String) this.L$1, (MutableState) this.L$2, continuation, (byte) 1);
            case 2:
                IconPickerTask iconPickerTask2 = new IconPickerTask((SnapshotStateMap) this.L$1, (Context) this.L$2, continuation, (byte) 2);
                iconPickerTask2.L$0 = obj;
                return iconPickerTask2;
            case 3:
                return new IconPickerTask((IconPickerActivity) this.L$0, (Context) this.L$1, (MutableState) this.L$2, continuation, (byte) 3);
            case 4:
                IconPickerTask iconPickerTask3 = new IconPickerTask((IconSet) this.L$1, (LibraryRef) this.L$2, continuation, (byte) 4);
                iconPickerTask3.L$0 = obj;
                return iconPickerTask3;
            case 5:
                IconPickerTask iconPickerTask4 = new IconPickerTask((Context) this.L$1, (LibraryRef) this.L$2, continuation, (byte) 5);
                iconPickerTask4.L$0 = obj;
                return iconPickerTask4;
            case 6:
                return new IconPickerTask((String) this.L$0, (Resources) this.L$1, (String) this.L$2, continuation, (byte) 6);
            case 7:
                IconPickerTask iconPickerTask5 = new IconPickerTask((androidx.compose.runtime.ProduceStateScope) this.L$1, (Context) this.L$2, continuation, (byte) 7);
                iconPickerTask5.L$0 = obj;
                return iconPickerTask5;
            case 8:
                IconPickerTask iconPickerTask6 = new IconPickerTask((Context) this.L$1, (LicenseEntry) this.L$2, continuation, (byte) 8);
                iconPickerTask6.L$0 = obj;
                return iconPickerTask6;
            case 10:
                IconPickerTask iconPickerTask8 = new IconPickerTask((Config) this.L$1, (Context) this.L$2, continuation, (byte) 10);
                iconPickerTask8.L$0 = obj;
                return iconPickerTask8;
            case 11:
                return new IconPickerTask((HashSet) this.L$0, (String) this.L$1, (Context) this.L$2, continuation, (byte) 11);
            case 12:
                IconPickerTask iconPickerTask9 = new IconPickerTask((ReviewActions) this.L$1, (Review) this.L$2, continuation, (byte) 12);
                iconPickerTask9.L$0 = obj;
                return iconPickerTask9;
            case 13:
                return new IconPickerTask((TextFieldState) this.L$0, (Review) this.L$1, (MutableState) this.L$2, continuation, (byte) 13);
            case 16:
                IconPickerTask iconPickerTask12 = new IconPickerTask((Context) this.L$1, (ThemeBackup) this.L$2, continuation, (byte) 16);
                iconPickerTask12.L$0 = obj;
                return iconPickerTask12;
            case 17:
                IconPickerTask iconPickerTask13 = new IconPickerTask((Context) this.L$1, (ThemeUpdate) this.L$2, continuation, (byte) 17);
                iconPickerTask13.L$0 = obj;
                return iconPickerTask13;
            case 18:
                IconPickerTask iconPickerTask14 = new IconPickerTask((Function1) this.L$1, (String) this.L$2, continuation, (byte) 18);
                iconPickerTask14.L$0 = obj;
                return iconPickerTask14;
            // Covers every id not listed above, and always produces an instance with id 19, whose
            // body expects an Intent and a Context.
            default:
                IconPickerTask iconPickerTask15 = new IconPickerTask((Intent) this.L$1, (Context) this.L$2, continuation, (byte) 19);
                iconPickerTask15.L$0 = obj;
                return iconPickerTask15;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object valueOf;
        String str;
        Object obj2 = null;
        String str3 = null;
        switch (this.classId) {
            // Makes a monochrome version of an app rule's stored source icon and caches it. The
            // source PNG is read from ThemeRepository.iconsDir(), MonoGenerator converts it with
            // the given GenMode, and the PNG bytes are stored through cacheIconImage. The result
            // is null when the rule has no matching source, the file does not decode, the
            // generator returns null, or any step throws.
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                AppRule appRule = (AppRule) this.L$1;
                GenMode genMode = (GenMode) this.L$2;
                try {
                    ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                    IconOrigin iconOrigin = appRule.origin;
                    // A rule without an origin leaves the source name null, so no file is read and
                    // the result is null.
                    if (iconOrigin != null) {
                        str3 = iconOrigin.source;
                    }
                    Bitmap sourceBitmap = null;
                    // Only sources named "s" followed by 40 hex digits have a stored PNG file.
                    if (str3 != null && Pattern.compile("s[0-9a-f]{40}").matcher(str3).matches()) {
                        // BitmapFactory.decodeFile returns null for a missing or unreadable file,
                        // which skips generation instead of throwing.
                        sourceBitmap = BitmapFactory.decodeFile(new File(ThemeRepository.iconsDir(), str3.concat(".png")).getPath());
                    }
                    if (sourceBitmap != null) {
                        Bitmap fromBitmap = MonoGenerator.fromBitmap(sourceBitmap, genMode);
                        obj2 = fromBitmap != null ? ThemeRepository.cacheIconImage(ThemeRepository.toPngBytes(fromBitmap)) : null;
                    }
                    valueOf = obj2;
                } catch (Throwable th) {
                    valueOf = new Result.Failure(th);
                }
                // A failure anywhere in generation or caching collapses to null, the same value as
                // having no icon.
                return valueOf instanceof Result.Failure ? null : valueOf;
            case 1:
                // Calls the callback with the captured string only while the flag state is true. A
                // false flag does nothing, and the job still returns Unit.
                ResultKt.throwOnFailure(obj);
                MutableState mutableState = (MutableState) this.L$2;
                List list = ReportDialogs.reportReasons;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    ((Function1) this.L$0).invoke((String) this.L$1);
                }
                return Unit.INSTANCE;
            // Starts every pending confirmation in the status map. Each entry holding a
            // ConfirmIntent is marked LOADING before its intent is launched, and a launch that
            // throws replaces the entry with an InstallFailure carrying the error text.
            case 2:
                Unit unit = Unit.INSTANCE;
                CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                SnapshotStateMap converterLock = (SnapshotStateMap) this.L$1;
                // Matching entries are copied into lists before any put, so the writes below never
                // happen while the map's own entry iterator is still open.
                ArrayList arrayList = new ArrayList();
                Iterator entryIterator = converterLock.getEntries().iterator();
                while (entryIterator.hasNext()) {
                    Object obj3 = entryIterator.next();
                    if (((Map.Entry) obj3).getValue() instanceof ConfirmIntent) {
                        arrayList.add(obj3);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    arrayList2.add(new Pair(key, (ConfirmIntent) value));
                }
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    Pair pair2 = (Pair) it2.next();
                    String str4 = (String) pair2.getFirst();
                    ConfirmIntent confirmIntent = (ConfirmIntent) pair2.getSecond();
                    // LOADING is written before startActivity, so the entry no longer holds a
                    // ConfirmIntent. A later run of this job skips it even if the launch fails.
                    converterLock.put(str4, TintPackStatus.LOADING);
                    try {
                        ((Context) this.L$2).startActivity(confirmIntent.intent.addFlags(268435456));
                        valueOf = unit;
                    } catch (Throwable th2) {
                        valueOf = new Result.Failure(th2);
                    }
                    Throwable exceptionOrNull = (valueOf instanceof Result.Failure ? ((Result.Failure) valueOf).exception : null);
                    if (exceptionOrNull != null) {
                        // Falls back to toString when the throwable has no message, so the failure
                        // text is never null.
                        String message = exceptionOrNull.getMessage();
                        if (message == null) {
                            message = exceptionOrNull.toString();
                        }
                        converterLock.put(str4, new InstallFailure(message, false));
                    }
                }
                return unit;
            // Builds the picker's LoadedIcons, a list of tab pairs and a list of IconItems, for
            // one of three sources chosen by the activity's mode. "pack" lists an icon pack's
            // drawables, "redraw" lists packages with system redraw icons, and every other mode
            // lists a stored library. The state value is the id of the tab the user last chose, a
            // pack package name or a library id.
            case 3:
                ResultKt.throwOnFailure(obj);
                IconPickerActivity iconPickerActivity = (IconPickerActivity) this.L$0;
                Context context = (Context) this.L$1;
                MutableState mutableState2 = (MutableState) this.L$2;
                int i = IconPickerActivity.$stable;
                String str5 = (String) mutableState2.getValue();
                EmptyList emptyList = EmptyList.INSTANCE;
                // Pixel size for the grid icons, given to every loader so images are decoded at
                // grid size.
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.grid_icon);
                String mode = iconPickerActivity.getMode();
                if (mode.equals("pack")) {
                    IconPackLoader iconPackLoader = IconPackLoader.instance;
                    // Every installed icon pack. The whole list becomes the tab row, and one entry
                    // is the selected pack.
                    List<?> findIconPacks = IconPackLoader.findIconPacks(context);
                    boolean packFound = false;
                    // With no selection, packFound stays false and the first pack is used.
                    if (str5 != null) {
                        Iterator<?> it3 = findIconPacks.iterator();
                        while (it3.hasNext()) {
                            if (((Pack) it3.next()).packageName.equals(str5)) {
                                packFound = true;
                                break;
                            }
                        }
                    }
                    // Fall back to the first installed pack when the selected one is unset or gone.
                    if (!packFound) {
                        Pack firstPack = (Pack) CollectionsKt.firstOrNull(findIconPacks);
                        if (firstPack == null) {
                            // With no icon pack installed, the picker gets empty tabs and empty
                            // items.
                            return new LoadedIcons(emptyList, emptyList);
                        }
                        str5 = firstPack.packageName;
                    }
                    // The "target" extra is a flattened ComponentName such as
                    // "com.example/com.example.Main". It is null when absent or malformed, and
                    // then no item is marked as matching.
                    String stringExtra = iconPickerActivity.getIntent().getStringExtra("target");
                    ComponentName unflattenFromString = stringExtra != null ? ComponentName.unflattenFromString(stringExtra) : null;
                    PackageManager packageManager = context.getPackageManager();
                    Intent addCategory = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
                    // Launcher activities are indexed twice: by "package/activity" for exact
                    // matches, and by package alone for the fallback lookup.
                    List queryIntentActivities = packageManager.queryIntentActivities(addCategory, 0);
                    // Capacity comes from the activity count but never drops below 16, so a device
                    // with 5 launcher activities still gets a 16-slot map.
                    int iMapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(queryIntentActivities, 10));
                    if (iMapCapacity < 16) {
                        iMapCapacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(iMapCapacity);
                    for (Object obj4 : queryIntentActivities) {
                        ResolveInfo resolveInfo = (ResolveInfo) obj4;
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        linkedHashMap.put(activityInfo.packageName + "/" + activityInfo.name, obj4);
                    }
                    int iMapCapacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(queryIntentActivities, 10));
                    if (iMapCapacity2 < 16) {
                        iMapCapacity2 = 16;
                    }
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap(iMapCapacity2);
                    // When a package has several launcher activities, the later one in query order
                    // overwrites the earlier one in this package map.
                    for (Object obj5 : queryIntentActivities) {
                        linkedHashMap2.put(((ResolveInfo) obj5).activityInfo.packageName, obj5);
                    }
                    // Caches labels by "package/activity", so several appfilter entries that
                    // resolve to one activity call loadLabel only once.
                    HashMap map = new HashMap();
                    try {
                        IconPackLoader iconPackLoader2 = IconPackLoader.instance;
                        // Parses the selected pack's appfilter. If that fails the list is empty,
                        // and the pack still shows its drawable list below.
                        valueOf = IconPackLoader.readAppFilter(IconPackLoader.getPackageResources(context, str5), str5).items;
                    } catch (Throwable th3) {
                        valueOf = new Result.Failure(th3);
                    }
                    List<ComponentItem> list3 = (List<ComponentItem>) ((valueOf instanceof Result.Failure ? ((Result.Failure) valueOf).exception : null) == null ? valueOf : emptyList);
                    ArrayList arrayList3 = new ArrayList();
                    for (ComponentItem componentItem : list3) {
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(componentItem.components, 10));
                        Iterator it4 = componentItem.components.iterator();
                        while (it4.hasNext()) {
                            // Appfilter components are written inside "ComponentInfo{" and "}".
                            // The text between those markers is normalized before lookup.
                            // A missing marker leaves the text as it is, as substringAfter and
                            // substringBefore do by default.
                            String component = (String) it4.next();
                            // For example, "ComponentInfo{com.example/com.example.Main}" becomes
                            // "com.example/com.example.Main" before normalizeTarget.
                            String afterMarker = StringsKt.substringAfter(component, "ComponentInfo{", component);
                            arrayList4.add(Rules.normalizeTarget(StringsKt.substringBefore(afterMarker, "}", afterMarker)));
                        }
                        // Prefer an exact component match, then any launcher activity of the same package.
                        ResolveInfo resolveInfo2 = null;
                        Iterator it5 = arrayList4.iterator();
                        while (it5.hasNext()) {
                            resolveInfo2 = (ResolveInfo) linkedHashMap.get((String) it5.next());
                            if (resolveInfo2 != null) {
                                break;
                            }
                        }
                        if (resolveInfo2 == null) {
                            Iterator it6 = arrayList4.iterator();
                            while (it6.hasNext()) {
                                String str6 = (String) it6.next();
                                // Package fallback: "com.example/com.example.Old" looks up
                                // "com.example", and text with no slash is used whole as the
                                // package.
                                resolveInfo2 = (ResolveInfo) linkedHashMap2.get(StringsKt.substringBefore(str6, '/', str6));
                                if (resolveInfo2 != null) {
                                    break;
                                }
                            }
                        }
                        String str7 = null;
                        if (resolveInfo2 != null) {
                            ActivityInfo activityInfo2 = resolveInfo2.activityInfo;
                            String str8 = activityInfo2.packageName + "/" + activityInfo2.name;
                            str7 = (String) map.get(str8);
                            if (str7 == null) {
                                str7 = resolveInfo2.loadLabel(packageManager).toString();
                                map.put(str8, str7);
                            }
                        }
                        // Entries whose components match no installed launcher activity are
                        // labelled with their drawable name.
                        if (str7 == null) {
                            str7 = componentItem.drawable;
                        }
                        // Key such as "pack:com.pack:ic_camera". A drawable listed several times
                        // in the appfilter gives several items with the same key.
                        String itemKey = "pack:" + str5 + ":" + componentItem.drawable;
                        boolean zB = false;
                        // The item is marked only when a target was given and componentMatches
                        // accepts its package and class for this appfilter entry.
                        if (unflattenFromString != null) {
                            String packageName = unflattenFromString.getPackageName();
                            zB = IconPackLoader.componentMatches(componentItem, packageName, unflattenFromString.getClassName());
                        }
                        // The result intent names the pack and drawable, and the search text joins
                        // the label and drawable name with a space.
                        arrayList3.add(new IconItem(itemKey, str7, zB, new Intent().putExtra("pack", str5).putExtra("drawable", componentItem.drawable), str7 + " " + componentItem.drawable, new IconLoadAction(componentItem, context, str5, dimensionPixelSize, (byte) 4), 32));
                    }
                    List list4 = findIconPacks;
                    // Holds every drawable already added from the appfilter. HashSet.add returns
                    // false for a name already present, so a drawable found in both sources
                    // appears once with its appfilter label, and repeats inside the drawable list
                    // also collapse.
                    HashSet hashSet = new HashSet();
                    for (ComponentItem componentItem2 : list3) {
                        hashSet.add(componentItem2.drawable);
                    }
                    for (PickableItem pickableItem : (List<PickableItem>) IconPackLoader.instance.loadDrawableList(context, str5)) {
                        if (hashSet.add(pickableItem.drawable)) {
                            String str9 = pickableItem.name;
                            // A drawable without a display name uses its drawable name as the
                            // label.
                            if (str9 == null) {
                                str9 = pickableItem.drawable;
                            }
                            // Drawable-list items are never marked as the target. Their search
                            // text is built by HashCombiner.joinFive from the name, drawable and
                            // category with single-space separators.
                            arrayList3.add(new IconItem("pack:" + str5 + ":" + pickableItem.drawable, str9, false, new Intent().putExtra("pack", str5).putExtra("drawable", pickableItem.drawable), HashCombiner.joinFive(str9, " ", pickableItem.drawable, " ", pickableItem.category), new IconLoadAction(pickableItem, context, str5, dimensionPixelSize, (byte) 5), 32));
                        }
                    }
                    // Tabs hold every installed pack as (package name, label), so the user can
                    // switch packs from the picker.
                    ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                    Iterator it7 = list4.iterator();
                    while (it7.hasNext()) {
                        Pack pack2 = (Pack) it7.next();
                        arrayList5.add(new Pair(pack2.packageName, pack2.label));
                    }
                    return new LoadedIcons(arrayList5, arrayList3);
                }
                // Redraw mode collects package folders that contain a monochrome.png under any of
                // Resolver.REDRAW_DIRS. The LinkedHashSet keeps first-seen order and drops a
                // package found in more than one directory.
                if (mode.equals("redraw")) {
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    for (String str10 : Resolver.REDRAW_DIRS) {
                        // listFiles returns null for a missing or unreadable directory, which is
                        // skipped.
                        File[] fileArrListFiles = new File(str10).listFiles();
                        if (fileArrListFiles != null) {
                            for (File file : fileArrListFiles) {
                                if (new File(file, "monochrome.png").isFile()) {
                                    linkedHashSet.add(file.getName());
                                }
                            }
                        }
                    }
                    // Only when no folder qualifies are launcher packages checked one by one with
                    // Resolver.systemRedrawFile.
                    if (linkedHashSet.isEmpty()) {
                        List listQueryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER"), 0);
                        Iterator it8 = listQueryIntentActivities.iterator();
                        while (it8.hasNext()) {
                            String str11 = ((ResolveInfo) it8.next()).activityInfo.packageName;
                            if (Resolver.systemRedrawFile(str11, null) != null) {
                                linkedHashSet.add(str11);
                            }
                        }
                    }
                    PackageManager packageManager2 = context.getPackageManager();
                    Iterable packageList = CollectionsKt.toList(linkedHashSet);
                    ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(packageList, 10));
                    Iterator it9 = packageList.iterator();
                    while (it9.hasNext()) {
                        String str12 = (String) it9.next();
                        try {
                            // A package whose application info cannot be read, for example because
                            // it was uninstalled, is labelled with its package name.
                            valueOf = packageManager2.getApplicationInfo(str12, 0).loadLabel(packageManager2).toString();
                        } catch (Throwable th4) {
                            valueOf = new Result.Failure(th4);
                        }
                        String str13 = (String) (valueOf instanceof Result.Failure ? str12 : valueOf);
                        String strJoinTwo2 = HashCombiner.joinTwo("redraw:", str12);
                        String stringExtra2 = iconPickerActivity.getIntent().getStringExtra("target");
                        ComponentName unflattenFromString2 = stringExtra2 != null ? ComponentName.unflattenFromString(stringExtra2) : null;
                        // An item is marked when its package equals the target's package. The
                        // result intent carries only "pkg".
                        arrayList6.add(new IconItem(strJoinTwo2, str13, Intrinsics.areEqual(str12, unflattenFromString2 != null ? unflattenFromString2.getPackageName() : null), new Intent().putExtra("pkg", str12), null, new IconLoader(dimensionPixelSize, context, str12), 48));
                    }
                    // Redraw mode has no tabs, so the tab list is empty.
                    return new LoadedIcons(emptyList, arrayList6);
                }
                // Library mode: the "library" extra limits the choice to one library id, and
                // without it every configured library can qualify.
                String stringExtra3 = iconPickerActivity.getIntent().getStringExtra("library");
                ThemeRepository themeRepository2 = ThemeRepository.INSTANCE;
                List list5 = ThemeRepository.config.libraries;
                ArrayList arrayList7 = new ArrayList();
                for (Object obj6 : list5) {
                    LibraryRef libraryRef = (LibraryRef) obj6;
                    if (stringExtra3 == null || Intrinsics.areEqual(libraryRef.libraryId, stringExtra3)) {
                        String mode2 = iconPickerActivity.getMode();
                        // Color mode keeps libraries with a positive color count, browse keeps
                        // all, and other modes need a positive icon count.
                        boolean zB2 = mode2.equals("color") ? libraryRef.color > 0 : mode2.equals("browse") ? true : libraryRef.count > 0;
                        if (zB2) {
                            arrayList7.add(obj6);
                        }
                    }
                }
                // The selected library is the eligible one whose id matches the remembered tab,
                // then the first eligible one. With none, both lists are empty.
                LibraryRef libraryRef2 = null;
                Iterator it10 = arrayList7.iterator();
                while (it10.hasNext()) {
                    Object next2 = it10.next();
                    if (Intrinsics.areEqual(((LibraryRef) next2).libraryId, str5)) {
                        libraryRef2 = (LibraryRef) next2;
                        break;
                    }
                }
                if (libraryRef2 == null) {
                    libraryRef2 = (LibraryRef) CollectionsKt.firstOrNull(arrayList7);
                    if (libraryRef2 == null) {
                        return new LoadedIcons(emptyList, emptyList);
                    }
                }
                PackageManager packageManager3 = context.getPackageManager();
                // The first locale of the current configuration picks the localized library names
                // shown on the tabs.
                Locale locale = context.getResources().getConfiguration().getLocales().get(0);
                // Caches app labels by package, so icons that target the same package share one
                // lookup.
                HashMap map2 = new HashMap();
                ThemeRepository themeRepository3 = ThemeRepository.INSTANCE;
                List<LibraryIcon> listLoadLibrary = ThemeRepository.loadLibrary(libraryRef2.libraryId);
                ArrayList arrayList8 = new ArrayList();
                for (Object obj7 : listLoadLibrary) {
                    LibraryIcon libraryIcon = (LibraryIcon) obj7;
                    String mode3 = iconPickerActivity.getMode();
                    // Icons follow the same split: color mode keeps color icons, browse keeps all,
                    // and other modes keep non-color icons.
                    boolean zB3 = mode3.equals("color") ? libraryIcon.color : mode3.equals("browse") ? true : !libraryIcon.color;
                    if (zB3) {
                        arrayList8.add(obj7);
                    }
                }
                ArrayList arrayList9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList8, 10));
                Iterator it11 = arrayList8.iterator();
                while (it11.hasNext()) {
                    LibraryIcon libraryIcon2 = (LibraryIcon) it11.next();
                    String mode4 = iconPickerActivity.getMode();
                    // Browse mode returns no result intent; its items carry the icon and its library
                    // (a PickedIcon) instead. Color mode hands back the file with the library name.
                    // Other modes hand back the file, the icon name and the library id.
                    Intent intent = mode4.equals("browse") ? null : mode4.equals("color") ? new Intent().putExtra("color_file", libraryIcon2.file).putExtra("name", libraryRef2.name) : new Intent().putExtra("file", libraryIcon2.file).putExtra("name", libraryIcon2.name).putExtra("library", libraryRef2.libraryId);
                    String str14 = libraryIcon2.target;
                    if (str14 != null) {
                        // Only the package part of the target is looked up, so
                        // "com.example/com.example.Main" uses "com.example"; a target without a
                        // slash is used whole.
                        String strSubstringAfterLast = StringsKt.substringBefore(str14, '/', str14);
                        str = (String) map2.get(strSubstringAfterLast);
                        if (str == null) {
                            try {
                                valueOf = packageManager3.getApplicationInfo(strSubstringAfterLast, 0).loadLabel(packageManager3).toString();
                            } catch (Throwable th5) {
                                valueOf = new Result.Failure(th5);
                            }
                            if (valueOf instanceof Result.Failure) {
                                valueOf = null;
                            }
                            str = (String) valueOf;
                            map2.put(strSubstringAfterLast, str);
                        }
                    } else {
                        str = null;
                    }
                    // With no target, or no readable app label, the icon's own name is the label.
                    if (str == null) {
                        str = libraryIcon2.name;
                    }
                    String strJoinTwo3 = HashCombiner.joinTwo("lib:", libraryIcon2.file);
                    String str15 = libraryIcon2.target;
                    String stringExtra4 = iconPickerActivity.getIntent().getStringExtra("target");
                    ComponentName unflattenFromString3 = stringExtra4 != null ? ComponentName.unflattenFromString(stringExtra4) : null;
                    // The item is marked when its target equals the target's package or its
                    // "package/class" form. Only browse mode attaches a PickedIcon.
                    arrayList9.add(new IconItem(strJoinTwo3, str, (unflattenFromString3 == null || (!Intrinsics.areEqual(str15, unflattenFromString3.getPackageName()) && !Intrinsics.areEqual(str15, unflattenFromString3.getPackageName() + "/" + unflattenFromString3.getClassName()))) ? false : true, intent, str + " " + libraryIcon2.name, iconPickerActivity.getMode().equals("browse") ? new PickedIcon(libraryIcon2, libraryRef2.libraryId) : null, new IconLoader(libraryIcon2, dimensionPixelSize, context)));
                }
                // Tabs list every eligible library, not only the selected one, with its localized
                // name.
                ArrayList arrayList10 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList7, 10));
                Iterator it12 = arrayList7.iterator();
                while (it12.hasNext()) {
                    LibraryRef libraryRef3 = (LibraryRef) it12.next();
                    arrayList10.add(new Pair(libraryRef3.libraryId, libraryRef3.localizedName(locale)));
                }
                return new LoadedIcons(arrayList10, arrayList9);
            // Runs EqualityPolicy.scanArchive for the icon set and library, returning its result
            // or, on failure, logging a warning and returning null.
            case 4:
                CoroutineScope coroutineScope3 = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                IconSet iconSet = (IconSet) this.L$1;
                LibraryRef libraryRef4 = (LibraryRef) this.L$2;
                try {
                    valueOf = EqualityPolicy.scanArchive(iconSet, libraryRef4);
                } catch (Throwable th6) {
                    valueOf = new Result.Failure(th6);
                }
                Throwable exceptionOrNull3 = (valueOf instanceof Result.Failure ? ((Result.Failure) valueOf).exception : null);
                if (exceptionOrNull3 != null) {
                    Log.w("HomeTint", "import: no comparison", exceptionOrNull3);
                }
                return valueOf instanceof Result.Failure ? null : valueOf;
            // Passes the library to LibraryStore.shareLibrary with the context, returning its
            // result or null when it throws.
            case 5:
                CoroutineScope coroutineScope4 = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                Context context2 = (Context) this.L$1;
                LibraryRef libraryRef5 = (LibraryRef) this.L$2;
                try {
                    LibraryStore libraryStore = LibraryStore.INSTANCE;
                    valueOf = LibraryStore.shareLibrary(libraryRef5, context2);
                } catch (Throwable th7) {
                    valueOf = new Result.Failure(th7);
                }
                return valueOf instanceof Result.Failure ? null : valueOf;
            // Runs only when the first captured string is non-null. It then clears the pending
            // update job and posts an undo entry with the update_undone text through
            // ComposeUtils.putUndoAction, keyed by the third captured string.
            case 6:
                Unit unit2 = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                if (((String) this.L$0) != null) {
                    LibraryUpdates.pendingJob.setValue(null);
                    ComposeUtils.putUndoAction((String) this.L$2, ((Resources) this.L$1).getString(R.string.update_undone), null);
                }
                return unit2;
            // Gathers data for the updates screen as a Triple: pending updates per library, shared
            // rules across libraries, and recent update records not yet seen.
            case 7:
                CoroutineScope coroutineScope5 = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                Context context3 = (Context) this.L$2;
                try {
                    ThemeRepository themeRepository4 = ThemeRepository.INSTANCE;
                    List<LibraryRef> list6 = ThemeRepository.config.libraries;
                    Map<String, String> mapFindUpdatedPacks = IconPackGenerator.findPackUpdates(context3, list6);
                    LibraryUpdates libraryUpdates2 = LibraryUpdates.instance;
                    Map<String, String> mapSelectUpdatable = LibraryUpdates.selectUpdatable(context3, list6);
                    ArrayList arrayList11 = new ArrayList();
                    for (LibraryRef libraryRef6 : list6) {
                        // A pack update is taken first. For example, a library whose pack reports
                        // version "2" while "2" is its ignored version falls through to the
                        // selectUpdatable entry, which is flagged true.
                        String str16 = mapFindUpdatedPacks.get(libraryRef6.libraryId);
                        // An update equal to the ignored version does not count.
                        PendingUpdate pendingUpdate = (str16 == null || str16.equals(libraryRef6.ignored)) ? null : new PendingUpdate(libraryRef6, str16, false);
                        if (pendingUpdate == null) {
                            String str17 = mapSelectUpdatable.get(libraryRef6.libraryId);
                            if (str17 != null) {
                                pendingUpdate = new PendingUpdate(libraryRef6, str17, true);
                            }
                        }
                        if (pendingUpdate != null) {
                            arrayList11.add(pendingUpdate);
                        }
                    }
                    ThemeRepository themeRepository5 = ThemeRepository.INSTANCE;
                    // Hands ThemeRepository.libraryIcons to collectSharedRules as a function
                    // value, so rules are collected from each library's icon list.
                    ReflectiveMapFunction reflectiveMapFunction = new ReflectiveMapFunction(1, themeRepository5, ThemeRepository.class, "libraryIcons", "libraryIcons(Ljava/lang/String;)Ljava/util/List;", 0, (byte) 3);
                    ArrayList arrayList14 = DynamicColorsPendingKt.collectSharedRules(list6, reflectiveMapFunction);
                    ArrayList arrayListLoadRecent = LibraryUpdates.instance.loadRecent(context3);
                    ArrayList arrayList15 = new ArrayList();
                    Iterator it16 = arrayListLoadRecent.iterator();
                    while (it16.hasNext()) {
                        Object next3 = it16.next();
                        Choice choice = (Choice) next3;
                        // A recent update record is kept only when it is not seen yet and its library is
                        // still configured. An empty library list drops them all.
                        if (!choice.seen && !list6.isEmpty()) {
                            Iterator it17 = list6.iterator();
                            while (it17.hasNext()) {
                                if (Intrinsics.areEqual(((LibraryRef) it17.next()).libraryId, choice.libraryId)) {
                                    arrayList15.add(next3);
                                    break;
                                }
                            }
                        }
                    }
                    valueOf = new Triple(arrayList11, arrayList14, arrayList15);
                } catch (Throwable th8) {
                    valueOf = new Result.Failure(th8);
                }
                // The screen state is the producer's (produceState's scope): its current value.
                Object value2 = ((androidx.compose.runtime.ProduceStateScope) this.L$1).getValue();
                // If any step throws, the producer's current value is kept, so earlier data on the
                // screen is not replaced by nothing.
                return valueOf instanceof Result.Failure ? value2 : valueOf;
            // Loads the license text asset "licenses/<licenseId>.txt" as UTF-8 and splits it with
            // LicenseScreen.paragraphsOf. A missing asset or read error gives an empty list.
            case 8:
                CoroutineScope coroutineScope6 = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                Context context4 = (Context) this.L$1;
                LicenseEntry licenseEntry = (LicenseEntry) this.L$2;
                try {
                    InputStream inputStreamOpen = context4.getAssets().open("licenses/" + licenseEntry.licenseId + ".txt");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String text;
                    try {
                        // When the read throws, closeFinally closes the reader with that
                        // throwable, which is then rethrown to the outer catch. On success the
                        // reader is closed just below.
                        text = TextStreamsKt.readText(bufferedReader);
                    } catch (Throwable th9) {
                        try {
                            throw th9;
                        } catch (Throwable th10) {
                            CloseableKt.closeFinally(bufferedReader, th9);
                            throw th10;
                        }
                    }
                    bufferedReader.close();
                    valueOf = LicenseScreen.paragraphsOf(text);
                } catch (Throwable th11) {
                    valueOf = new Result.Failure(th11);
                }
                EmptyList emptyList2 = EmptyList.INSTANCE;
                return valueOf instanceof Result.Failure ? emptyList2 : valueOf;
            // Finds a name to show for a pending setup step. First it looks for an installed icon
            // pack that no configured library takes its pack from, and then for the first
            // unmigrated launcher. It returns null when neither yields a name.
            case 10:
                Context context5 = (Context) this.L$2;
                CoroutineScope coroutineScope8 = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                List list7 = ((Config) this.L$1).libraries;
                HashSet hashSet3 = new HashSet();
                for (Object obj10 : list7) {
                    LibrarySource librarySource = ((LibraryRef) obj10).source;
                    String str19 = null;
                    if (librarySource != null) {
                        // Only sources of kind "pack" give a pack name. Other kinds, and libraries
                        // without a source, add nothing to the set.
                        if (!librarySource.kind.equals("pack")) {
                            librarySource = null;
                        }
                        if (librarySource != null) {
                            str19 = librarySource.packName;
                        }
                    }
                    if (str19 != null) {
                        hashSet3.add(str19);
                    }
                }
                try {
                    IconPackLoader iconPackLoader3 = IconPackLoader.instance;
                    valueOf = IconPackLoader.findUnlistedPacks(context5, hashSet3);
                } catch (Throwable th12) {
                    valueOf = new Result.Failure(th12);
                }
                List list8 = (List) (valueOf instanceof Result.Failure ? null : valueOf);
                if (list8 != null) {
                    Pair pair22 = (Pair) CollectionsKt.firstOrNull(list8);
                    if (pair22 != null) {
                        Pack pack3 = (Pack) pair22.getFirst();
                        String str20 = ((ModuleMeta) pair22.getSecond()).name;
                        // An empty module name falls back to the pack label. If that label is null
                        // as well, the search moves on to the launcher check.
                        if (str20.length() == 0) {
                            str20 = pack3.label;
                        }
                        if (str20 != null) {
                            return str20;
                        }
                    }
                }
                try {
                    // Reached when no unlisted pack gives a name, including when findUnlistedPacks
                    // throws.
                    valueOf = OverrideReader.getUnmigratedLaunchers(context5);
                } catch (Throwable th13) {
                    valueOf = new Result.Failure(th13);
                }
                List list9 = (List) (valueOf instanceof Result.Failure ? null : valueOf);
                if (list9 != null) {
                    PackageEntry appInfoRow = (PackageEntry) CollectionsKt.firstOrNull(list9);
                    if (appInfoRow != null) {
                        obj2 = appInfoRow.label;
                    }
                }
                return obj2;
            case 11:
                // Returns true only when the name is not in the set, passes isValidPackageName,
                // and getPackageInfo throws for it. PackageManager throws NameNotFoundException
                // for packages that are not installed.
                ResultKt.throwOnFailure(obj);
                HashSet hashSet4 = (HashSet) this.L$0;
                String str21 = (String) this.L$1;
                boolean notInstalled = false;
                if (!hashSet4.contains(str21)) {
                    TempFilePattern tempFilePattern = IconPackValidator.packageNamePattern;
                    Context context6 = (Context) this.L$2;
                    if (IconPackValidator.isValidPackageName(str21)) {
                        try {
                            valueOf = context6.getPackageManager().getPackageInfo(str21, 0);
                        } catch (Throwable th14) {
                            valueOf = new Result.Failure(th14);
                        }
                        if (valueOf instanceof Result.Failure) {
                            notInstalled = true;
                        }
                    }
                }
                return Boolean.valueOf(notInstalled);
            case 12:
                return deleteReviewReply(obj);
            case 13:
                // Opens the edit state. The first time, while the flag is still false, the field
                // is filled with the review's text and the cursor is placed at the end; a null
                // review or text gives "". Later runs keep whatever the user typed.
                ResultKt.throwOnFailure(obj);
                MutableState mutableState3 = (MutableState) this.L$2;
                List list10 = ReviewScreens.reportReasons;
                if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                    TextFieldState textFieldState2 = (TextFieldState) this.L$0;
                    Review reportTarget = (Review) this.L$1;
                    if (reportTarget != null) {
                        str3 = reportTarget.text;
                    }
                    if (str3 == null) {
                        str3 = "";
                    }
                    TextFieldStateKt.setTextAndPlaceCursorAtEnd(textFieldState2, str3);
                }
                mutableState3.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                return isInstallable(obj);
            case 17:
                return loadPreview(obj);
            case 18:
                return sendAction(obj);
            default:
                // Launches the captured intent, if any, after clearing UpdateManager.installState.
                // A launch that throws puts its message, or its toString when there is none, into
                // UpdateManager.loadingState. A null intent does nothing.
                Unit unit3 = Unit.INSTANCE;
                CoroutineScope coroutineScope10 = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                Intent intent2 = (Intent) this.L$1;
                if (intent2 != null) {
                    MutableState updateStatus = UpdateManager.installState;
                    UpdateManager.installState.setValue(null);
                    try {
                        ((Context) this.L$2).startActivity(intent2.addFlags(268435456));
                        valueOf = unit3;
                    } catch (Throwable th15) {
                        valueOf = new Result.Failure(th15);
                    }
                    Throwable exceptionOrNull4 = (valueOf instanceof Result.Failure ? ((Result.Failure) valueOf).exception : null);
                    if (exceptionOrNull4 != null) {
                        MutableState updateStatus2 = UpdateManager.loadingState;
                        String message2 = exceptionOrNull4.getMessage();
                        if (message2 == null) {
                            message2 = exceptionOrNull4.toString();
                        }
                        UpdateManager.loadingState.setValue(message2);
                    }
                }
                return unit3;
        }
    }

    /**
     * Two-input constructor. L$0 starts null and create sets it to the scope.
     */
    public IconPickerTask(Object obj, Object obj2, Continuation continuation, byte b2) {
        super(2, continuation);
        this.classId = b2;
        this.L$1 = obj;
        this.L$2 = obj2;
    }
}
