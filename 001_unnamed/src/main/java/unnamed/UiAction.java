/*
 * Runs one UI action, picked by kind, when invoked with no arguments, using the three objects
 * stored at construction. Each case casts those objects, then either starts an activity, writes
 * Compose state, launches a coroutine or launcher, or returns a value (a state, a pair or a
 * provider), so callers must know which kind they built. invoke wraps the whole switch and
 * rethrows any Throwable, checked ones included, unchanged through sneakyThrow, since
 * Function0.invoke declares none.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.PackEditActivity;

/**
 * One callback type serves many unrelated actions, chosen by kind. Each case in run casts first,
 * second and context to its own types. The constructor used must therefore store matching objects,
 * or run fails with a ClassCastException. The kinds that copy library lambdas (1, 2, 4, 5, 6, 10,
 * 15, 23, 25, 26; no file of the program builds them) stand in UiActionCopies, out of the build.
 */
public final class UiAction implements Function0 {
    /**
     * Selects the case in invoke; any kind without its own case falls to the default refresh
     * action.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object context;

    /**
     * Fixes kind 24; extras and counter are accepted but not stored.
     */
    public UiAction(final GuideKind action, final ImageRepository activity, final Context context, Object extras, MutableIntState counter) {
        kind = 24;
        second = action;
        first = activity;
        this.context = context;
    }

    /**
     * Fixes kind 0; extras is accepted but not stored.
     */
    public UiAction(final String s, final Locale locale, Object extras, final Context context) {
        kind = 0;
        second = s;
        this.first = locale;
        this.context = context;
    }

    public UiAction(final byte kind, final Context context, final Object first, final String second) {
        this.kind = kind;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    public UiAction(final LibraryRef library, final Context context, final ImageRepository activity) {
        kind = 19;
        second = library;
        this.context = context;
        first = activity;
    }

    public UiAction(final Context context, final Object second, final Object first, final byte kind) {
        this.kind = kind;
        this.context = context;
        this.second = second;
        this.first = first;
    }

    public UiAction(final Object second, final Object first, final Object context, final byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.context = context;
    }

    /**
     * Same as the four-object constructor; extra is accepted but not stored.
     */
    public UiAction(final Object second, final Object first, final Object context, final Object extra, final byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.context = context;
    }

    public UiAction(final Object first, final String second, final String context, final byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            final Object o3 = this.context;
            final Object o = this.first;
            final Object o2 = this.second;
            switch (kind) {
                case 0: {
                    final String input = (String)o2;
                    final Locale locale2 = (Locale)o;
                    final Context context = (Context)o3;
                    final String string = HashCombiner.concat("1.0.4 (431) \u00b7 ", input);
                    Intent intent;
                    // The mail intent is built only when the repository URL is blank; otherwise an
                    // issue form in the repository is opened.
                    if (StringsKt.isBlank("https://git.example/maintainer/app")) {
                        final Uri parse = Uri.parse("mailto:");
                        intent = new Intent("android.intent.action.SENDTO", parse)
                                .putExtra("android.intent.extra.EMAIL", new String[] { "maintainer@mail.example" })
                                .putExtra("android.intent.extra.SUBJECT", "HomeTint " + string + " translation: " + locale2.toLanguageTag());
                    }
                    else {
                        // Trailing slashes are removed before "/issues/new" is appended, so a URL
                        // ending in "/" gives no double slash.
                        final String s = kotlin.text.StringsKt.trimEnd("https://git.example/maintainer/app", new char[]{'/'});
                        // Every query value is UTF-8 URL-encoded: spaces become "+", and the
                        // middle dot and colon are percent-encoded. A tag such as "pt-BR" passes
                        // through unchanged.
                        final String encode = URLEncoder.encode("[Translation] " + locale2.toLanguageTag() + ": ", "UTF-8");
                        final String languageTag = locale2.toLanguageTag();
                        final String string2 = s + "/issues/new?template=translation.yml&title=" + encode + "&language=" + URLEncoder.encode(languageTag, "UTF-8") + "&version=" + URLEncoder.encode(string, "UTF-8");
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(string2));
                    }
                    // Any Throwable from startActivity is swallowed, not only a missing handler,
                    // so this kind always returns Unit.
                    try {
                        context.startActivity(intent);
                    }
                    catch (Throwable ignored) {
                        // no app available to handle the intent
                    }
                    return Unit.INSTANCE;
                }
                // LauncherGuide does nothing. MakeGuide starts the navigation intent and then the
                // pack editor. Any other action ends in noWhenBranchMatched.
                case 24: {
                    final GuideKind action = (GuideKind)o2;
                    final ImageRepository activityHolder = (ImageRepository)o;
                    final Context context2 = (Context)o3;
                    if (!action.equals(LauncherGuide.INSTANCE)) {
                        if (!action.equals(MakeGuide.INSTANCE)) {
                            CoroutineErrors.noWhenBranchMatched();
                            return null;
                        }
                        final Activity a = activityHolder.activity;
                        // The navigation intent starts on the holder's activity, while the pack
                        // editor starts from the passed context, after it.
                        a.startActivity(IconPacksKey.INSTANCE.toIntent(a));
                        context2.startActivity(new Intent(context2, PackEditActivity.class).putExtra("package", (String)null));
                    }
                    return Unit.INSTANCE;
                }
                case 22: {
                    final String s3 = (String)o2;
                    final Function0 actionCallback2 = (Function0)o;
                    final String s4 = (String)o3;
                    // An empty text makes the whole case a no-op. The callback runs only after
                    // ThemeRepository.update has been called.
                    if (s3.length() != 0) {
                        ThemeRepository.INSTANCE.update(new LibraryTextUpdater(s4, s3, (byte)0));
                        actionCallback2.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    final LibraryRef libraryRef3 = (LibraryRef)o2;
                    final ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher)o;
                    ((MutableState)o3).setValue(libraryRef3.libraryId);
                    // The library id is written to the state before the launcher starts, so it is
                    // already there when the launched flow returns.
                    launcher.launch(ThemeExporter.buildExportFileName(libraryRef3));
                    return Unit.INSTANCE;
                }
                case 20: {
                    final LibraryRef libraryRef4 = (LibraryRef)o2;
                    final Locale locale3 = (Locale)o;
                    final MutableState mutableState = (MutableState)o3;
                    final String id = libraryRef4.libraryId;
                    final String b = libraryRef4.localizedName(locale3);
                    // Stores the id together with the name localized for the given locale as one
                    // LibraryName value.
                    mutableState.setValue(new LibraryName(id, b));
                    return Unit.INSTANCE;
                }
                case 19: {
                    final LibraryRef libraryRef5 = (LibraryRef)o2;
                    final Context context3 = (Context)o3;
                    final ImageRepository activityHolder2 = (ImageRepository)o;
                    // The library is prepared before the navigation intent starts.
                    MainExecutor.prepare(context3, libraryRef5.libraryId);
                    final Activity a5 = activityHolder2.activity;
                    a5.startActivity(IconPacksKey.INSTANCE.toIntent(a5));
                    return Unit.INSTANCE;
                }
                case 18: {
                    final androidx.compose.runtime.State derivedState = (androidx.compose.runtime.State)o2;
                    final androidx.compose.foundation.lazy.LazyListState dragStateFloat = (androidx.compose.foundation.lazy.LazyListState)o;
                    final LazyItemScopeImpl flowHolder = (LazyItemScopeImpl)o3;
                    // The content is read from the derived state at call time, and the key index
                    // map covers the list's current nearest range over that content.
                    final androidx.compose.foundation.lazy.LazyListIntervalContent extras = (androidx.compose.foundation.lazy.LazyListIntervalContent)derivedState.getValue();
                    final androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap tracker = new androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(dragStateFloat.getNearestRange$androidx_compose_foundation_foundation(), extras);
                    // The provider class is package-private in foundation.
                    return LibraryInternals.create("androidx.compose.foundation.lazy.LazyListItemProviderImpl", dragStateFloat, extras, flowHolder, tracker);
                }
                case 17: {
                    final Context context4 = (Context)o3;
                    final PackRecord appMetadata = (PackRecord)o2;
                    final InstalledInfo installedInfo = (InstalledInfo)o;
                    // The new version code is one more than the larger of the record's and the
                    // installed one, with no installed info counting as 0. Example: record 5 and
                    // installed 7 give 8; record 5 and none give 6.
                    HomeTintPackManager.loadTintPack(context4, PackRecord.copy(appMetadata, null, Math.max(appMetadata.versionCode, (installedInfo != null) ? installedInfo.versionCode : 0L) + 1L, null, false, 0, null, 0L, false, null, null, null, false, false, false, false, null, null, null, null, null, 0, 0L, null, 33554427));
                    return Unit.INSTANCE;
                }
                case 16: {
                    final PackRecord appMetadata2 = (PackRecord)o2;
                    final ManagedActivityResultLauncher launcher2 = (ManagedActivityResultLauncher)o;
                    ((MutableState)o3).setValue(appMetadata2.packageName);
                    // Falls back to the numeric version when there is no version name. Example:
                    // package "pack", version 3 gives "pack-3-project.zip".
                    String string3 = appMetadata2.versionName;
                    if (string3 == null) {
                        string3 = String.valueOf(appMetadata2.versionCode);
                    }
                    // The package name was stored in the state before this launch.
                    launcher2.launch(appMetadata2.packageName + "-" + string3 + "-project.zip");
                    return Unit.INSTANCE;
                }
                case 14: {
                    final AdminEntry adminEntry = (AdminEntry)o2;
                    final MutableState mutableState2 = (MutableState)o;
                    // The login is stored first, then the second state switches to "revoke".
                    mutableState2.setValue(adminEntry.login);
                    ((MutableState)o3).setValue("revoke");
                    return Unit.INSTANCE;
                }
                case 13: {
                    final Context context5 = (Context)o3;
                    final LibraryStats libraryStats = (LibraryStats)o;
                    final String a7 = (String)o2;
                    // Kind 28 makes the same call with a Review (its library) instead of LibraryStats.
                    ScoreRules.open(context5, libraryStats.id, a7, libraryStats.label, false);
                    return Unit.INSTANCE;
                }
                case 12: {
                    final LibrarySource librarySource = (LibrarySource)o;
                    final String s5 = (String)o2;
                    final String s6 = (String)o3;
                    // True when the source exists and took the whole pack, or when s5 is null and
                    // s6 is not (the editor's "select all").
                    final boolean b4 = !((librarySource == null || !librarySource.whole) && (s5 != null || s6 == null));
                    // Example: no source, s5 null and s6 "x" give true; no source and s5 "a" give
                    // false. Each call returns a new state.
                    return SnapshotStateKt.mutableStateOf(b4, SnapshotStateKt.structuralEqualityPolicy());
                }
                case 11: {
                    final Context context6 = (Context)o3;
                    final IconSet set = (IconSet)o2;
                    final Function1 imageRepository3 = (Function1)o;
                    // The import is registered under a fresh random id only for this call. Every
                    // path out of the try below, a throw included, unregisters it.
                    final ImportResult i2 = LibraryStore.importLibrary(context6, set, null, PackColorMode.COLOR, false, imageRepository3);
                    final String m = LibraryStore.randomLibraryId();
                    ThemeRepository.register(m, i2.icons);
                    ThemeRepository.registerExtra(m, i2.extras);
                    try {
                        final LibraryRef libraryRef = LibraryRef.copyWith((LibraryRef)i2.factory.invoke(m, null), null, null, true, 0, 0, false, null, null, null, 0, null, null, null, null, null, null, null, null, false, false, null, null, null, 8388603);
                        final String s7 = IconPackManager.newId();
                        final String b5 = libraryRef.name;
                        final DisplayStyle color = DisplayStyle.COLOR;
                        final long currentTimeMillis = System.currentTimeMillis();
                        final Pair c2 = IconPackManager.installPack(context6, new PackRecord(s7, b5, 1L, color, false, 0, "", currentTimeMillis, false, "", "", null, true, true, true, true, kotlin.collections.MapsKt.emptyMap(), null, CollectionsKt.emptyList(), null, null, 0, m, 0L, CollectionsKt.emptyList()), IconPackManager.toLibraryConfig(libraryRef), imageRepository3);
                        // Returns the installed file paired with the icon count of the record that
                        // installPack returned, not the record built above.
                        return new Pair((File)c2.getFirst(), ((PackRecord)c2.getSecond()).iconCount);
                    }
                    finally {
                        ThemeRepository.unregister(m);
                    }
                }
                case 9: {
                    final String s8 = (String)o2;
                    final Function2 function3 = (Function2)o;
                    final String s9 = (String)o3;
                    // A null s8 skips the callback; s9 is passed as given, null or not.
                    if (s8 != null) {
                        function3.invoke(s8, s9);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    final String s10 = (String)o2;
                    final MutableState valueHolder2 = (MutableState)o;
                    final MutableState mutableState3 = (MutableState)o3;
                    // The flag is raised only when a value arrives while the state still holds
                    // null, so it is not raised again once the state is filled.
                    if (s10 != null && (String)valueHolder2.getValue() == null) {
                        mutableState3.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    final String s11 = (String)o2;
                    final ReportState iconGroup = (ReportState)o;
                    final MutableState mutableState4 = (MutableState)o3;
                    // A null name opens the report flow directly; otherwise the state switches to
                    // the "report_name" step.
                    if (s11 == null) {
                        iconGroup.onOpen.invoke();
                    }
                    else {
                        mutableState4.setValue("report_name");
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    final androidx.compose.material3.SheetState pipelineStage2 = (androidx.compose.material3.SheetState)o2;
                    final CoroutineScope coroutineScope = (CoroutineScope)o;
                    final androidx.compose.material3.SheetState pipelineStage3 = (androidx.compose.material3.SheetState)o3;
                    // The first sheet's confirm-change check must accept Expanded before the
                    // StageBlock is launched on the second sheet. Either way the action returns
                    // TRUE.
                    if ((Boolean)pipelineStage2.getConfirmValueChange$androidx_compose_material3_material3().invoke(androidx.compose.material3.SheetValue.Expanded)) {
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StageBlock(pipelineStage3, null, (byte)4));
                    }
                    return Boolean.TRUE;
                }
                case 27: {
                    final Function1 transformer4 = (Function1)o;
                    final String s12 = (String)o2;
                    final String s13 = (String)o3;
                    // The entry applied is a TextItem, the value ComposeLambda kind 2 shows (its reset
                    // hands null instead).
                    transformer4.invoke(new TextItem(s12, s13));
                    return Unit.INSTANCE;
                }
                case 28: {
                    final Context context7 = (Context)o3;
                    final Review libraryEntry = (Review)o;
                    final String s14 = (String)o2;
                    ScoreRules.open(context7, libraryEntry.library, s14, libraryEntry.libraryName, false);
                    return Unit.INSTANCE;
                }
                default: {
                    final CoroutineScope coroutineScope3 = (CoroutineScope)o2;
                    final SnackbarHostState snackbarHost = (SnackbarHostState)o;
                    final Resources resources = (Resources)o3;
                    // The background task is handed to the executor first; then the snackbar with
                    // the refreshed string is launched in the given scope.
                    ThemeRepository.executor.execute(new BackgroundTask2((byte)15));
                    BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SnackbarMessage(snackbarHost, resources.getString(R.string.refreshed), null, (byte) 6));
                    return Unit.INSTANCE;
                }
            }
        }
        catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
