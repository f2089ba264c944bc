/*
 * Runs one of sixteen context-based background jobs picked by the id byte, and returns the job's
 * value or a fixed fallback. A caller invokes an instance with a CoroutineScope and a
 * Continuation. invoke asks create for a new instance that carries the same id and context and
 * stores the scope, then runs that copy's invokeSuspend with Unit. The jobs read shared singletons
 * such as ThemeRepository.config and IconPackManager, and also shared preferences. Id 1 runs
 * LibraryUpdates.updateLibraries, and id 11 can reset UiSettings' moved-from value to null.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

// One background task per id; each falls back to a default value when its work fails.
public final class MigrationProbeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create right after construction, not by the constructor; every invokeSuspend branch
     * casts it to CoroutineScope before its work.
     */
    public Object scope;
    /**
     * Chooses the branch in invoke, create and invokeSuspend. Values 0 to 14 have their own cases,
     * and any other byte, negative ones included, goes to default. create turns such ids into 15,
     * so a copy made from id 20 runs as id 15 and still lands in default.
     */
    public final byte id;
    /**
     * Handed to each job and copied unchanged into every instance that create builds.
     */
    public final Context context;

    /**
     * The arity 2 given to the superclass matches the two arguments of invoke; the scope is
     * assigned later by create.
     */
    public MigrationProbeTask(Context context, Continuation continuation, byte id) {
        super(2, continuation);
        this.id = id;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        Continuation continuation = (Continuation) p1;
        switch (id) {
            case 0:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            // Drops whatever invokeSuspend returns and answers Unit; that branch of invokeSuspend
            // also returns Unit, so callers see the same value either way.
            case 1: {
                ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 3:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 4:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 5:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 6:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 7:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 8:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 9:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            // Answers null, matching what the id 10 branch of invokeSuspend returns.
            case 10: {
                ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return null;
            }
            case 11:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 12:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 13:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            case 14:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
            // Ids outside 0 to 14 land here; the copy that create makes for them has id 15.
            default:
                return ((MigrationProbeTask) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte id = this.id;
        Context context = this.context;
        switch (id) {
            case 0: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 0);
                task.scope = obj;
                return task;
            }
            case 1: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 1);
                task.scope = obj;
                return task;
            }
            case 2: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 2);
                task.scope = obj;
                return task;
            }
            case 3: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 3);
                task.scope = obj;
                return task;
            }
            case 4: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 4);
                task.scope = obj;
                return task;
            }
            case 5: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 5);
                task.scope = obj;
                return task;
            }
            case 6: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 6);
                task.scope = obj;
                return task;
            }
            case 7: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 7);
                task.scope = obj;
                return task;
            }
            case 8: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 8);
                task.scope = obj;
                return task;
            }
            case 9: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 9);
                task.scope = obj;
                return task;
            }
            case 10: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 10);
                task.scope = obj;
                return task;
            }
            case 11: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 11);
                task.scope = obj;
                return task;
            }
            case 12: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 12);
                task.scope = obj;
                return task;
            }
            case 13: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 13);
                task.scope = obj;
                return task;
            }
            case 14: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 14);
                task.scope = obj;
                return task;
            }
            // Any id above 14 or below 0 is normalised to 15, and id 15 itself stays 15.
            default: {
                MigrationProbeTask task = new MigrationProbeTask(context, continuation, (byte) 15);
                task.scope = obj;
                return task;
            }
        }
    }

    /**
     * Each branch catches any Throwable from its work as a ce2 marker and swaps the marker for a
     * fixed fallback. Id 0 falls back to FALSE; ids 2 and 7 to emptySet(); ids 3, 5 and 6 to emptyList(); ids
     * 4, 8, 9, 12, 13, 14 and the default to null.
     */
    @Override
    public final Object invokeSuspend(Object p0) {
        byte id = this.id;
        switch (id) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // Rethrows if p0 is a Result.Failure. invoke always passes Unit, so on that path
                // this does nothing, and each branch starts with the same check.
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                Object result;
                try {
                    ContributorsRepository contributorsRepository = ContributorsRepository.INSTANCE;
                    // A getClass call used as a null check. Because it sits inside the try, a null
                    // context turns into the FALSE fallback instead of escaping.
                    context.getClass();
                    result = ContributorsRepository.refreshContributors(context);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                Boolean fallback = Boolean.FALSE;
                // A successful result is returned as it is, with no check that it is a Boolean.
                return result instanceof Result.Failure ? fallback : result;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                try {
                    LibraryUpdates libraryUpdates = LibraryUpdates.INSTANCE;
                    // Works on the application context. If that is null, the getClass check throws
                    // inside the try and the branch still returns Unit.
                    Context applicationContext = context.getApplicationContext();
                    applicationContext.getClass();
                    // The count from updateLibraries, called with false, is boxed and then
                    // dropped.
                    new Integer(LibraryUpdates.updateLibraries(applicationContext, false));
                } catch (Throwable th) {
                    // Failures are ignored here.
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                Object result;
                try {
                    IconPackManager iconPackManager = IconPackManager.INSTANCE;
                    // Joins the packs from getPacks with those from getPendingPacks into one list
                    // before collecting library names. If either call or the ArrayList cast
                    // throws, the empty-set fallback is returned.
                    ArrayList packs = (ArrayList) CollectionsKt.plus((java.util.Collection) iconPackManager.getPacks(context), iconPackManager.getPendingPacks(context));
                    HashSet libraries = new HashSet<>();
                    // result points at the set before it is filled, so the set built by the loop
                    // is what gets returned, and a throw mid-loop replaces it with the failure
                    // marker. Duplicates collapse: packs with libraries "a", "a" and null give
                    // {"a"}.
                    result = libraries;
                    for (Object pack : packs) {
                        String library = ((PackRecord) pack).library;
                        if (library != null) {
                            libraries.add(library);
                        }
                    }
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                java.util.Set emptySet = kotlin.collections.SetsKt.emptySet();
                return result instanceof Result.Failure ? emptySet : result;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                Object result;
                try {
                    IconPackLoader iconPackLoader = IconPackLoader.INSTANCE;
                    // Any non-failure value from findIconPacks is returned unchanged.
                    result = IconPackLoader.findIconPacks(context);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
                return result instanceof Result.Failure ? emptyList : result;
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                Object result;
                try {
                    ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                    // config and generation are read from ThemeRepository's static fields at call
                    // time. A throw from loadLauncherActivities (called with false), buildRules or
                    // collectLibraryKeys (called with null) turns the whole ThemeSource into null.
                    Config config = ThemeRepository.config;
                    List packs = BitmapUtil.loadLauncherActivities(context, false);
                    result = new ThemeSource(packs, ThemeRepository.buildRules(config), ThemeRepository.collectLibraryKeys(config, null), ThemeRepository.generation);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                return !(result instanceof Result.Failure) ? result : null;
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                Object result;
                try {
                    ArrayList launchers = OverrideReader.getInstalledLaunchers(context);
                    // Sized to the launcher count, since collectionSizeOrDefault gives a
                    // collection's size and uses 10 only for other iterables.
                    ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(launchers, 10));
                    result = rows;
                    for (Object launcher : launchers) {
                        PackageEntry appInfoRow = (PackageEntry) launcher;
                        LinkedHashMap sources = OverrideReader.launcherPackages;
                        // A null row throws here, and the whole list becomes emptyList().
                        appInfoRow.getClass();
                        // Looks up a per-package flag in the "migrate" preferences under "read:"
                        // plus the package name, false when unset; a package named p.q reads key
                        // "read:p.q". Each row pairs the entry with this flag, in launcher order.
                        Boolean read = context.getSharedPreferences("migrate", 0).getBoolean("read:" + appInfoRow.packageName, false);
                        rows.add(new Pair(appInfoRow, read));
                    }
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
                return (List) (result instanceof Result.Failure ? emptyList : result);
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                // Reading config.libraries and the loop below run outside the try, so an exception
                // here, such as a null kind, escapes invokeSuspend instead of producing emptyList.
                Iterable libraries = ThemeRepository.config.libraries;
                HashSet packNames = new HashSet<>();
                for (LibraryRef component : (Iterable<LibraryRef>) libraries) {
                    // Only libraries whose source kind is exactly "pack" contribute their pack
                    // name. Null values are skipped.
                    String str = component.source != null && component.source.kind.equals("pack") ? component.source.packName : null;
                    if (str != null) {
                        packNames.add(str);
                    }
                }
                Context context = this.context;
                Object result;
                try {
                    IconPackLoader iconPackLoader = IconPackLoader.INSTANCE;
                    // Receives the pack names gathered above, which form an empty set when no
                    // library has a pack source.
                    result = IconPackLoader.findUnlistedPacks(context, packNames);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
                return result instanceof Result.Failure ? emptyList : result;
            }
            // Runs the same job as id 2: library names of current and pending packs.
            case 7: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                Object result;
                try {
                    IconPackManager iconPackManager = IconPackManager.INSTANCE;
                    ArrayList packs = (ArrayList) CollectionsKt.plus((java.util.Collection) iconPackManager.getPacks(context), iconPackManager.getPendingPacks(context));
                    HashSet libraries = new HashSet<>();
                    result = libraries;
                    for (Object pack : packs) {
                        String library = ((PackRecord) pack).library;
                        if (library != null) {
                            libraries.add(library);
                        }
                    }
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                java.util.Set emptySet = kotlin.collections.SetsKt.emptySet();
                return result instanceof Result.Failure ? emptySet : result;
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                Object result;
                try {
                    ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                    // config.libraries is read inside the try, so a failure while reading it also
                    // yields null.
                    result = EqualityPolicy.pickRatingPromptToShow(context, ThemeRepository.config.libraries);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                return !(result instanceof Result.Failure) ? result : null;
            }
            case 9: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                Object result;
                try {
                    // Id 13 runs this same job.
                    result = ComposeUtils.createBackupShareIntent(context);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                return !(result instanceof Result.Failure) ? result : null;
            }
            case 10: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                // Does no work; apart from null, the only possible outcome is the exception from
                // throwOnFailure.
                return null;
            }
            case 11: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                MutableState uiState = UiSettings.movedFrom;
                Context context = this.context;
                // Reads "moved_from" from the "ui" preferences. A null value returns null with
                // nothing cleared. Any other value is cleared through setMovedFrom unless it
                // equals the package name checked below and that package is installed.
                String string = context.getSharedPreferences("ui", 0).getString("moved_from", null);
                if (string != null) {
                    if (string.equals("example.hometint.noroot")) {
                        Object packageInfo;
                        try {
                            // getPackageInfo throws when the package is not installed; the catch
                            // turns that into a failure marker, which leads to the clearing step
                            // further down.
                            packageInfo = context.getPackageManager().getPackageInfo(string, 0);
                        } catch (Throwable th) {
                            packageInfo = new Result.Failure(th);
                        }
                        if (!(packageInfo instanceof Result.Failure)) {
                            int count = 0;
                            // Called outside any try, so errors from findThemePacks or
                            // readPackInfo escape invokeSuspend.
                            ArrayList themePacks = IconPackManager.INSTANCE.findThemePacks(context);
                            if (!themePacks.isEmpty()) {
                                for (Object themePack : themePacks) {
                                    String packName = (String) themePack;
                                    IconPackManager installers = IconPackManager.INSTANCE;
                                    InstalledInfo info = IconPackManager.readPackInfo(context, packName);
                                    // Counts packs whose installer equals the stored package, and
                                    // a pack with no info counts as no match. The check after
                                    // ++count only trips if the int wraps past Integer.MAX_VALUE.
                                    // Example: three packs, two of them installed by that package,
                                    // give 2.
                                    if (Intrinsics.areEqual(info != null ? info.installer : null, string) && ++count < 0) {
                                        CollectionsKt.throwCountOverflow();
                                        throw null;
                                    }
                                }
                            }
                            // Returned even when zero, including when no theme packs exist, so 0
                            // differs from the null returned when nothing applies.
                            return new Integer(count);
                        }
                    }
                    // Reached when the stored value is some other package, or when the expected
                    // one is not installed.
                    UiSettings.setMovedFrom(context, null);
                }
                return null;
            }
            case 12: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                Object fingerprint;
                try {
                    TempFilePattern hex64Pattern = PackAuthorKeys.HEX64_PATTERN;
                    context.getClass();
                    // A throw from getAuthorKey, from getOrCreateSigningKey or from the
                    // X509Certificate cast makes the result null.
                    CertificateKeyPair authorKey = PackAuthorKeys.getAuthorKey(context);
                    // The stored author key's fingerprint comes first. Without one, the
                    // fingerprint is taken from the stock signing certificate.
                    if (authorKey != null) {
                        fingerprint = authorKey.fingerprint;
                    } else {
                        fingerprint = PackAuthorKeys.fingerprint((X509Certificate) BitmapUtil.INSTANCE.getOrCreateSigningKey().getSecond());
                    }
                } catch (Throwable th) {
                    fingerprint = new Result.Failure(th);
                }
                return !(fingerprint instanceof Result.Failure) ? fingerprint : null;
            }
            case 13: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                Object result;
                try {
                    result = ComposeUtils.createBackupShareIntent(context);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                return !(result instanceof Result.Failure) ? result : null;
            }
            case 14: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                Object result;
                try {
                    // Whatever getCachedScheme returns passes through, null included.
                    result = DynamicColorsKt.getCachedScheme(context);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                return !(result instanceof Result.Failure) ? result : null;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(p0);
                Context context = this.context;
                Object result;
                try {
                    List defaults = ThemeStore.themePackages;
                    context.getClass();
                    // If this throws or returns null, the whole branch returns null rather than an
                    // empty list.
                    result = ThemeStore.listThemes(context);
                } catch (Throwable th) {
                    result = new Result.Failure(th);
                }
                Iterable themes = (List) (result instanceof Result.Failure ? null : result);
                Object updates = null;
                if (themes != null) {
                    Context themeContext = this.context;
                    // One ThemeUpdate per theme, in listing order; an empty theme list gives an
                    // empty list, not null.
                    ArrayList themeUpdates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(themes, 10));
                    for (ThemeDocument themeRecord : (Iterable<ThemeDocument>) themes) {
                        CacheRecord cacheRecord = themeRecord.cache;
                        LibraryRef component;
                        // Themes without cache data get a null library.
                        if (cacheRecord != null) {
                            String libraryId = cacheRecord.library;
                            ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                            Iterator iterator = ThemeRepository.config.libraries.iterator();
                            // First library whose id matches the cached one, if any.
                            Object match = null;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                if (Intrinsics.areEqual(((LibraryRef) next).id, libraryId)) {
                                    match = next;
                                    break;
                                }
                            }
                            // No matching id leaves component null.
                            component = (LibraryRef) match;
                        } else {
                            component = null;
                        }
                        Object outdated;
                        try {
                            List defaultThemes = ThemeStore.themePackages;
                            themeContext.getClass();
                            // Checked per theme inside its own try, so a theme whose check throws
                            // is marked not outdated while the other themes are still listed.
                            outdated = ThemeStore.isThemeOutdated(themeContext, themeRecord);
                        } catch (Throwable th) {
                            outdated = new Result.Failure(th);
                        }
                        Boolean fallback = Boolean.FALSE;
                        if (outdated instanceof Result.Failure) {
                            outdated = fallback;
                        }
                        boolean booleanValue = (Boolean) outdated;
                        themeUpdates.add(new ThemeUpdate(themeRecord, booleanValue, component));
                    }
                    updates = themeUpdates;
                }
                return updates;
            }
        }
    }
}
