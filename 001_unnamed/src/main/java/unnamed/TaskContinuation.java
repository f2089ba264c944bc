/*
 * Bundles thirteen unrelated background jobs into one coroutine body, selected by the kind byte.
 * They cover gathering icon source facts for one app, looking up a launcher activity, setting a
 * flag, fetching server info, reporting an export, restarting animation jobs inside Compose
 * library state, storing an author key, saving a library, preparing an update import, handling a
 * swipe dismissal and loading a changelog. invoke builds a fresh copy through create and runs
 * invokeSuspend on it once with Unit. create passes target and argument on, except for kinds 3, 5,
 * 9 and 11, which take the CoroutineScope handed to create as their target. Kinds 3 and 12 return
 * their outcome through Results.box, and the others return Unit or a plain value.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    /**
     * Not final, because create assigns it after construction for kinds 3, 5, 9 and 11, whose
     * instances come from the three-argument constructor without a target.
     */
    public Object target;
    public final Object argument;
    /** The library classes whose coroutine lambdas kinds 5, 9 and 11 launch. */
    private static final String CURSOR_ANIMATION = "androidx.compose.foundation.text.input.internal.CursorAnimationState";
    /**
     * Kind 9 appends 1 to 4 to this prefix to name one catch-up lambda per mutated property.
     */
    private static final String CATCH_UP = "androidx.compose.animation.SharedMutableTransformState$startCatchUp$2$";
    /**
     * Kind 11 appends 1 and 2 to this prefix to name the two lambdas it launches.
     */
    private static final String EXPAND = "androidx.compose.material3.SearchBarState$animateToExpanded$2$";

    public TaskContinuation(Object target, Object argument, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object value, Continuation completion) {
        // create keeps kind and argument in every branch. Most kinds also keep target, but kinds
        // 3, 5, 9 and 11 take value as the new target, which kinds 5, 9 and 11 later use as the
        // scope to launch in. Each cast fails here with ClassCastException when the stored objects
        // do not fit the kind.
        byte kind = this.kind;
        Object receiver = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                return new TaskContinuation((Context) receiver, (Gallery) argument, completion, (byte) 0);
            case 1:
                return new TaskContinuation((Context) receiver, (ComponentName) argument, completion, (byte) 1);
            case 2:
                return new TaskContinuation((MutableIntState) receiver, (MutableState) argument, completion, (byte) 2);
            case 3:
                TaskContinuation taskContinuation = new TaskContinuation((String) argument, completion, (byte) 3);
                taskContinuation.target = value;
                return taskContinuation;
            case 4:
                return new TaskContinuation((ExportResult) receiver, (String) argument, completion, (byte) 4);
            case 5:
                TaskContinuation taskContinuation2 = new TaskContinuation((androidx.compose.foundation.text.input.internal.CursorAnimationState) argument, completion, (byte) 5);
                taskContinuation2.target = value;
                return taskContinuation2;
            case 6:
                return new TaskContinuation((Context) receiver, (byte[]) argument, completion, (byte) 6);
            case 7:
                return new TaskContinuation((LibraryRef) receiver, (List) argument, completion, (byte) 7);
            case 8:
                return new TaskContinuation((Context) receiver, (Transition2) argument, completion, (byte) 8);
            case 9:
                TaskContinuation taskContinuation3 = new TaskContinuation((androidx.compose.animation.SharedMutableTransformState) argument, completion, (byte) 9);
                taskContinuation3.target = value;
                return taskContinuation3;
            case 10:
                return new TaskContinuation((androidx.compose.material3.SwipeToDismissBoxState) receiver, (Function1) argument, completion, (byte) 10);
            case 11:
                TaskContinuation taskContinuation4 = new TaskContinuation((androidx.compose.material3.SearchBarState) argument, completion, (byte) 11);
                taskContinuation4.target = value;
                return taskContinuation4;
            default:
                return new TaskContinuation((Release) receiver, (Locale) argument, completion, (byte) 12);
        }
    }

    @Override // unnamed.ComposeLambda
    public final Object invoke(Object scope, Object continuation) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        // Kinds 2, 4, 6, 7, 9 and 10 discard the body's value and return Unit. The other kinds
        // return it, for example the ThemeLoadResult of kind 0, the matching Gallery or null of
        // kind 1, or the Job of kind 11.
        switch (kind) {
            case 0:
                return ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
            case 1:
                return ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
            case 2:
                ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
            case 4:
                ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
            case 6:
                ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
            case 9:
                ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            case 10:
                ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
                return unit;
            case 11:
                return ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
            default:
                return ((TaskContinuation) create(coroutineScope, completion)).invokeSuspend(unit);
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object result) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // count and found are scratch locals shared across branches: count serves kinds 0 and 5,
        // and found serves kinds 8 and 12.
        int count = 0;
        Object found = null;
        Object argument = this.argument;
        Object receiver = this.target;
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Context context = (Context) receiver;
                Gallery gallery = (Gallery) argument;
                ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                Rules buildRules = ThemeRepository.buildRules(ThemeRepository.config);
                boolean hasNativeSource = SourceResolver.hasNativeSource(context, gallery);
                ComponentName componentName = gallery.component;
                // hasRedrawFile is true when Resolver finds a system redraw file for this package
                // and activity class name.
                boolean hasRedrawFile = Resolver.systemRedrawFile(gallery.packageName(), componentName.getClassName()) != null;
                List list = buildRules.chain;
                list.getClass();
                // The configured rules are normalised in two passes. The first re-parses them from
                // the chain joined with commas plus the scale and generation mode id, and the
                // second re-parses that copy again with the library entries joined by newlines.
                // Only this twice-parsed copy goes to SourceResolver.resolveSource, while
                // Resolver.resolve below gets the original rules.
                Rules parse = Rules.parse("", "", kotlin.collections.CollectionsKt.joinToString(list, ",", "", "", -1, "...", new TypedConverter((byte) 11)), buildRules.scale, buildRules.genMode.id, false, 0L);
                parse.getClass();
                String libraryText = kotlin.collections.CollectionsKt.joinToString(buildRules.library.entrySet(), "\n", "", "", -1, "...", new TypedConverter((byte) 12));
                List list2 = parse.chain;
                list2.getClass();
                Rules parse2 = Rules.parse("", libraryText, kotlin.collections.CollectionsKt.joinToString(list2, ",", "", "", -1, "...", new TypedConverter((byte) 13)), parse.scale, parse.genMode.id, false, 0L);
                parse2.getClass();
                Resolver.Source resolveSource = SourceResolver.resolveSource(context, gallery, parse2);
                // resolvedSource comes from Resolver.resolve with the original rules and the
                // repository store, and getClass() makes a null source fail right here.
                Resolver.Source resolvedSource = Resolver.resolve(context, componentName, gallery.info, buildRules, ThemeRepository.store).source;
                resolvedSource.getClass();
                IconPackLoader iconPackLoader = IconPackLoader.INSTANCE;
                // hasIconPacks is true when IconPackLoader finds at least one icon pack.
                boolean hasIconPacks = !IconPackLoader.findIconPacks(context).isEmpty();
                String[] redrawDirs = Resolver.REDRAW_DIRS;
                // getClass() makes a null REDRAW_DIRS array fail before the scan.
                redrawDirs.getClass();
                // The scan stops at the first directory whose listing is non-empty. A missing or
                // unreadable directory lists as null and is skipped, and when no directory has
                // entries hasRedrawDirs stays false.
                int length = redrawDirs.length;
                int dirIndex = 0;
                boolean hasRedrawDirs = false;
                while (true) {
                    if (dirIndex < length) {
                        String[] dirEntries = new File(redrawDirs[dirIndex]).list();
                        if (dirEntries != null && true ^ (dirEntries.length == 0)) {
                            hasRedrawDirs = true;
                            break;
                        }
                        dirIndex++;
                    } else {
                        break;
                    }
                }
                // The cached launcher list is only read here, not loaded; when it is null no
                // counting happens and lookupKey is the package name.
                List apps = BitmapUtil.launcherActivities;
                String lookupKey;
                if (apps == null) {
                    lookupKey = gallery.packageName();
                } else {
                    if (!apps.isEmpty()) {
                        Iterator appIterator = apps.iterator();
                        while (appIterator.hasNext()) {
                            // Counts the cached launcher entries that share this package. Two
                            // activities in package a.b give a count of 2, so lookupKey becomes
                            // gallery.key(). The overflow check fires only if the counter wraps
                            // past Integer.MAX_VALUE.
                            if (((Gallery) appIterator.next()).packageName().equals(gallery.packageName()) && ++count < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // The package name alone is ambiguous when several entries share it.
                    lookupKey = count > 1 ? gallery.key() : gallery.packageName();
                }
                ThemeRepository themeRepository2 = ThemeRepository.INSTANCE;
                // Finds the first enabled library with `iconCount > 0` that has a colour icon
                // (LibraryIcon's one flag) targeting either the lookup key or the bare package name. If none matches,
                // `match` stays null.
                Iterator it = ThemeRepository.config.libraries.iterator();
                Object match;
                search:
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    LibraryRef libraryInfo = (LibraryRef) match;
                    if (!libraryInfo.enabled || libraryInfo.count <= 0) {
                        continue;
                    }
                    ThemeRepository themeRepository3 = ThemeRepository.INSTANCE;
                    List icons = ThemeRepository.loadLibrary(libraryInfo.id);
                    if (icons == null || icons.isEmpty()) {
                        continue;
                    }
                    Iterator it2 = icons.iterator();
                    while (it2.hasNext()) {
                        LibraryIcon libraryIcon = (LibraryIcon) it2.next();
                        if (libraryIcon.color && (Intrinsics.areEqual(libraryIcon.target, lookupKey) || Intrinsics.areEqual(libraryIcon.target, gallery.packageName()))) {
                            break search;
                        }
                    }
                }
                // When no library matched, the result's last field is null; otherwise it holds
                // that library's name.
                LibraryRef libraryInfo2 = (LibraryRef) match;
                return new ThemeLoadResult(hasNativeSource, hasRedrawFile, resolveSource, resolvedSource, hasIconPacks, hasRedrawDirs, libraryInfo2 != null ? libraryInfo2.name : null);
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                // Reloads the launcher activities, passing whether a cached list already exists,
                // and returns the first one whose component equals the wanted ComponentName, or
                // null when none does.
                Iterator it3 = BitmapUtil.loadLauncherActivities((Context) receiver, BitmapUtil.launcherActivities != null).iterator();
                ComponentName wanted = (ComponentName) argument;
                while (it3.hasNext()) {
                    Object candidate = it3.next();
                    if (((Gallery) candidate).component.equals(wanted)) {
                        return candidate;
                    }
                }
                return null;
            }
            case 2:
                ResultKt.throwOnFailure(result);
                // Only an int value of exactly 1 sets the flag to true. Any other value leaves the
                // MutableState unchanged, and this kind never sets it to false.
                if (((MutableIntState) receiver).getIntValue() == 1) {
                    ((MutableState) argument).setValue(Boolean.TRUE);
                }
                return unit;
            case 3: {
                ResultKt.throwOnFailure(result);
                String query = (String) argument;
                Object fetched;
                // Any Throwable from the fetch is returned as a Failure boxed in a kotlin.Result
                // rather than thrown, so callers must inspect the value.
                try {
                    fetched = CommunityApi.INSTANCE.fetchServerInfo(query);
                } catch (Throwable th) {
                    fetched = new Result.Failure(th);
                }
                // The boxed value is returned whether fetched holds the server info or the
                // Failure.
                return Results.box(fetched);
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                ExportResult exportResult = (ExportResult) receiver;
                // A null receiver skips everything, including clearing conversionState and
                // reporting a message.
                if (exportResult != null) {
                    // conversionState is cleared before the message is chosen, on success and on
                    // failure alike.
                    ThemeImporter.conversionState.setValue(null);
                    Throwable th2 = Results.exceptionOrNull(exportResult.result);
                    // export_failed is only a starting value: the error checks below replace it,
                    // and without an error ThemeKind.PACK gives theme_exported while any other
                    // kind gives pack_apk_saved.
                    int messageRes = R.string.export_failed;
                    ThemeKind exportKind = exportResult.kind;
                    if (th2 != null) {
                        // Errors are checked in this order and the first match wins: no icons,
                        // then too large or bad argument, then ThemeConversionException. Anything else
                        // shows `export_failed`.
                        messageRes = th2 instanceof NoIconsException ? R.string.convert_no_icons : ((th2 instanceof ThemeTooLargeException) || (th2 instanceof BadArgumentException)) ? R.string.convert_too_large : th2 instanceof ThemeConversionException ? R.string.convert_unknown : R.string.export_failed;
                    } else if (exportKind == ThemeKind.PACK) {
                        messageRes = R.string.theme_exported;
                    } else {
                        messageRes = R.string.pack_apk_saved;
                    }
                    // The chosen message is reported together with the argument string on success
                    // as well as on failure.
                    PackImportTaskKt.reportConversionError((String) argument, messageRes);
                }
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                androidx.compose.foundation.text.input.internal.CursorAnimationState animationState2 = (androidx.compose.foundation.text.input.internal.CursorAnimationState) argument;
                // The reference to the current animation Job is read from CursorAnimationState's
                // internals through LibraryInternals.call. getAndSet(null) then takes the running
                // job out of it, so the new coroutine receives that job.
                AtomicReference atomicReference = (AtomicReference) LibraryInternals.call(CURSOR_ANIMATION, "access$getAnimationJob$p", animationState2);
                kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) atomicReference.getAndSet(null);
                // The launched lambda receives the previous job, which may be null, together with
                // the animation state.
                kotlinx.coroutines.Job task = BuildersKt.launch((CoroutineScope) receiver, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) LibraryInternals.create(CURSOR_ANIMATION + "$snapToVisibleAndAnimate$2$1", job, animationState2, null));
                // The loop returns true once the new job is stored in the empty slot. If another
                // job got there first it returns false, and if the slot was emptied between the
                // failed compareAndSet and get it tries again.
                while (true) {
                    if (atomicReference.compareAndSet(null, task)) {
                        count = 1;
                    } else if (atomicReference.get() == null) {
                        continue;
                    }
                    return Boolean.valueOf(count != 0);
                }
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                Context context3 = (Context) receiver;
                byte[] data = (byte[]) argument;
                if (data == null) {
                    // A null payload deletes the key file, and otherwise the bytes are written
                    // through writeAtomically. Either way, the cache reset below follows.
                    PackAuthorKeys.keyFile(context3).delete();
                } else {
                    PackAuthorKeys.writeAtomically(PackAuthorKeys.keyFile(context3), data);
                }
                // Dropping the cache and bumping `keyGeneration` makes readers reload the key. Example:
                // version 4 becomes 5.
                PackAuthorKeys.cachedAuthorKey = null;
                MutableIntState version = PackAuthorKeys.keyGeneration;
                version.setIntValue(version.getIntValue() + 1);
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                LibraryRef iconPackSaveState = (LibraryRef) receiver;
                ThemeRepository themeRepository4 = ThemeRepository.INSTANCE;
                // The library is saved before scheduleRefresh is called.
                ThemeRepository.saveLibrary(iconPackSaveState.libraryId, (List) argument);
                themeRepository4.scheduleRefresh();
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                Context context2 = (Context) receiver;
                // getClass() makes a null entry id fail before the community check.
                String id = ((Transition2) argument).entry.id;
                id.getClass();
                // The result is null when the community feature is off, when findUpdates has no
                // entry for this id, or when any step throws; only a built import intent is
                // returned.
                if (UiSettings.isCommunityEnabled()) {
                    Object built;
                    try {
                        CommunityApi api = CommunityApi.INSTANCE;
                        ThemeRepository themeRepository5 = ThemeRepository.INSTANCE;
                        // findUpdates yields, for this id, a pair of archive source and library
                        // strings, and that pair supplies both the download source and the name
                        // and id for the intent.
                        Pair pair = (Pair) CommunityApi.findUpdates(context2, ThemeRepository.config.libraries).get(id);
                        if (pair == null) {
                            return found;
                        }
                        String source = (String) pair.getFirst();
                        LibraryStrings library = (LibraryStrings) pair.getSecond();
                        // The archive is downloaded first, and its file URI, together with the
                        // library's name and id, builds the import intent; the three trailing
                        // nulls are passed as given.
                        File file = api.downloadArchive(context2, source, library, new ActionLambda((byte) 3));
                        built = ScoreRules.buildImportIntent(context2, CommunityApi.getFileUri(context2, file), library.name, library.id, null, null, null);
                    } catch (Throwable th3) {
                        built = new Result.Failure(th3);
                    }
                    // A Failure leaves found null, so the cast below yields null instead of
                    // throwing.
                    if (!(built instanceof Result.Failure)) {
                        found = built;
                    }
                    found = (Intent) found;
                }
                return found;
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) receiver;
                androidx.compose.animation.SharedMutableTransformState coroutineLogger = (androidx.compose.animation.SharedMutableTransformState) argument;
                // The transform scope reports separately whether alpha, scale, offset and veil
                // were mutated.
                androidx.compose.animation.TransformScopeImpl toggles = coroutineLogger.getTransformScope$androidx_compose_animation_animation();
                // Each flag is checked on its own, so between zero and four catch-up coroutines
                // start, all in the given scope and none waiting for another.
                if (toggles.isAlphaMutated()) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) LibraryInternals.create(CATCH_UP + 1, coroutineLogger, null));
                }
                if (toggles.isScaleMutated()) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) LibraryInternals.create(CATCH_UP + 2, coroutineLogger, null));
                }
                if (toggles.isOffsetMutated()) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) LibraryInternals.create(CATCH_UP + 3, coroutineLogger, null));
                }
                if (toggles.isVeilMutated()) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) LibraryInternals.create(CATCH_UP + 4, coroutineLogger, null));
                }
                return unit;
            }
            case 10: {
                ResultKt.throwOnFailure(result);
                androidx.compose.material3.SwipeToDismissBoxState dragController = (androidx.compose.material3.SwipeToDismissBoxState) receiver;
                // Hands the dismiss direction on once the box has settled away from Settled.
                if (dragController.getSettledValue() != androidx.compose.material3.SwipeToDismissBoxValue.Settled) {
                    ((Function1) argument).invoke(dragController.getDismissDirection());
                }
                // A box still at Settled ends here without calling the callback.
                return unit;
            }
            case 11: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope2 = (CoroutineScope) receiver;
                androidx.compose.material3.SearchBarState composer2 = (androidx.compose.material3.SearchBarState) argument;
                // Both expansion coroutines start in the given scope without waiting, and only the
                // second Job is returned; invoke passes it on to the caller.
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) LibraryInternals.create(EXPAND + 1, composer2, null));
                return BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) LibraryInternals.create(EXPAND + 2, composer2, null));
            }
            default: {
                ResultKt.throwOnFailure(result);
                Release release = (Release) receiver;
                Locale locale = (Locale) argument;
                locale.getClass();
                // A single-entry cache keyed by tag and language, e.g. "v1.2|de". Any other
                // key reloads and replaces it.
                String cacheKey = StringFormat.concatThree(release.tag, "|", UpdateManager.normalizeLocale(locale));
                // updateListener holds the single cached pair of key and changelog list, shared
                // across calls.
                Pair cachedPair = UpdateManager.updateListener;
                lookup:
                {
                    // A cache hit returns the stored list at once, without fetching anything.
                    if (cachedPair != null) {
                        String cachedKey = (String) cachedPair.getFirst();
                        List cachedEntries = (List) cachedPair.getSecond();
                        if (Intrinsics.areEqual(cachedKey, cacheKey)) {
                            found = cachedEntries;
                            break lookup;
                        }
                    }
                    String language = UpdateManager.normalizeLocale(locale);
                    List entries;
                    // For "en" the localized fetch is skipped and entries stays null, which forces
                    // the English fetch below.
                    if (!language.equals("en")) {
                        entries = UpdateManager.fetchChangelog(release, language);
                    } else {
                        entries = null;
                    }
                    // Fall back to English when the localized changelog lacks the current version.
                    fallback:
                    {
                        // For example, release version 1.2 with a localized list that holds only
                        // 1.1 and 1.0 triggers the English fetch, and if that fetch returns null
                        // the localized list is kept.
                        if (entries != null && !entries.isEmpty()) {
                            for (Object entry : entries) {
                                if (Intrinsics.areEqual(((ChangelogEntry) entry).version, release.version)) {
                                    break fallback;
                                }
                            }
                        }
                        List english = UpdateManager.fetchChangelog(release, "en");
                        if (english != null) {
                            entries = english;
                        }
                    }
                    // Only a non-null list is cached. If nothing loads, the result is an
                    // IOException Failure boxed in a kotlin.Result.
                    if (entries != null) {
                        UpdateManager.updateListener = new Pair(cacheKey, entries);
                        found = entries;
                    }
                }
                // found is null here only when no list was found in the cache or loaded.
                if (found == null) {
                    found = new Result.Failure(new IOException("no changelog"));
                }
                // The boxed result is either the changelog list or the IOException failure.
                return Results.box(found);
            }
        }
    }

    /**
     * create uses this constructor for kinds 3, 5, 9 and 11, and target stays null until create
     * assigns it.
     */
    public TaskContinuation(Object argument, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.argument = argument;
    }
}
