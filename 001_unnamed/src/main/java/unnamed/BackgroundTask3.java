/*
 * Runs one of many small UI actions when invoked, picking the branch from the kind byte and
 * reading that branch's arguments from five untyped slots. Some branches act at once on the
 * context, the clipboard, mutable Compose state or an activity launcher. Others pass their
 * arguments on to a coroutine launched in the given scope, to the theme applier or to the
 * installer. Every branch returns Unit. The slots are cast inside invoke, so each object a caller
 * stores must match what its kind expects, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import moe.dratenix.hometint.app.ui.CommunityLibraryActivity;

/**
 * One Callback serves many UI actions. kind selects the branch, and the five Object slots hold
 * that branch's arguments, in the order each branch casts them. Kind 0, a copy of a library lambda
 * that no file builds, stands in BackgroundTask3Copies.
 */
public final class BackgroundTask3 implements Function0 {

    /**
     * Selects the branch in invoke. Any value outside 1 to 10 falls to the default branch, which
     * copies a TaggedEntry's value.
     */
    public final byte kind;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Declared after fifth but filled from the constructor's second argument. The fields are read
     * by role, not by declaration order.
     */
    public final Object second;

    /**
     * Generic form: a to e go into first to fifth in that order, and value becomes kind.
     */
    public BackgroundTask3(Object a, Object b, Object c, Object d, Object e, byte value) {
        kind = value;
        first = a;
        second = b;
        third = c;
        fourth = d;
        fifth = e;
    }

    /**
     * Builds the kind 9 action. Its slots do not follow the parameter order: onComplete goes to
     * second and the three strings to third, fourth and fifth, which is where case 9 reads them.
     */
    public BackgroundTask3(Context context, String str, String id, String version, Function0 onComplete) {
        kind = 9;
        first = context;
        third = str;
        fourth = id;
        fifth = version;
        second = onComplete;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Only case 6 assigns this, and it stays null when no translation key matches.
        Translation translation = null;
        Unit done = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 1:
                {
                    String lib = (String) first;
                    LibraryStrings library = (LibraryStrings) second;
                    ReportState icon = (ReportState) third;
                    MutableState show = (MutableState) fourth;
                    MutableState sheetState = (MutableState) fifth;
                    // The null check on lib alone picks the path, and the library argument is read
                    // only when lib is non-null.
                    if (lib == null) {
                        icon.onOpen.invoke();
                    } else {
                        show.setValue(library.id);
                        sheetState.setValue("report");
                    }
                    return done;
                }
            case 2:
                {
                    String lib = (String) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    MutableState show = (MutableState) third;
                    Context context = (Context) fourth;
                    MutableState sheetState = (MutableState) fifth;
                    // show works as a guard. It is set to lib before the coroutine starts, so a
                    // second invoke while it is still non-null launches nothing. A null lib also
                    // does nothing.
                    if (lib != null && (String) show.getValue() == null) {
                        show.setValue(lib);
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountStateCoroutine(context, lib, show, sheetState, null));
                    }
                    return done;
                }
            case 3:
                {
                    ConditionItem item = (ConditionItem) first;
                    Context context = (Context) second;
                    String label = (String) third;
                    Function1 resolver = (Function1) fourth;
                    String message = (String) fifth;
                    ContactKind linkKind = item.kind;
                    String text = item.value;
                    // toUrl decides the path: a non-null URL is opened with a VIEW intent, and a
                    // null one means the raw value is copied instead.
                    String url = SocialLinkValidator.toUrl(linkKind, text);
                    if (url != null) {
                        // Any failure to start the activity, such as no app handling the URL, is
                        // swallowed and the action ends quietly.
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW",
                                    Objects.requireNonNull(Uri.parse(url))));
                        } catch (Throwable ignored) {
                        }
                    } else {
                        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
                        // The clipboard service may be absent. In that case nothing is copied, but
                        // the message step below still runs.
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
                        }
                        // Android 13 (API 33) and later show their own copy confirmation, so the
                        // message goes to the resolver only on older versions.
                        if (Build.VERSION.SDK_INT < 33) {
                            resolver.invoke(message);
                        }
                    }
                    return done;
                }
            case 4:
                {
                    ArrayList galleries = (ArrayList) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    androidx.compose.material3.SnackbarHostState host = (androidx.compose.material3.SnackbarHostState) third;
                    Resources resources = (Resources) fourth;
                    Context context = (Context) fifth;
                    // collectionSizeOrDefault returns the list's own size here because an
                    // ArrayList is a Collection, so entries is sized exactly. The 10 applies only
                    // to non-collection iterables.
                    ArrayList entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(galleries, 10));
                    int size = galleries.size();
                    int index = 0;
                    // Keeps gallery order, so entries[i] is the key of galleries[i]. Every element
                    // must be a Gallery.
                    while (index < size) {
                        Object gallery = galleries.get(index);
                        index++;
                        entries.add(((Gallery) gallery).key());
                    }
                    // The trailing byte 0 goes with this argument set of host, resources, context
                    // and key list. Case 8 uses 3 with a label and a library ref instead.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupTaskCoroutine(host, resources, context, entries, null, (byte) 0));
                    return done;
                }
            case 5:
                {
                    AppEntry entry = (AppEntry) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    Resources resources = (Resources) third;
                    androidx.compose.material3.SnackbarHostState host = (androidx.compose.material3.SnackbarHostState) fourth;
                    Context context = (Context) fifth;
                    String packageName = entry.packageName;
                    // Only the package name is passed on. The coroutine runs in the given scope,
                    // and invoke returns without waiting for it.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PackTaskCoroutine(resources, host, context, packageName, null, (byte) 3));
                    return done;
                }
            case 6:
                {
                    Context context = (Context) first;
                    String libraryId = (String) second;
                    IconSet iconSet = (IconSet) third;
                    Locale locale = (Locale) fourth;
                    MutableState accountHolder = (MutableState) fifth;
                    int activityFlag = CommunityLibraryActivity.$stable;
                    // When no account is stored, accountId is null and is passed to
                    // ScoreRules.open as is.
                    Pair account = (Pair) accountHolder.getValue();
                    String accountId = account != null ? (String) account.getFirst() : null;
                    TempFilePattern matcherState = InputSanitizer.textValidator;
                    Map translations = iconSet.identity.translations;
                    // The best translation for the locale is chosen. The set's title is used when
                    // nothing matches or the translation's name is null.
                    String match = InputSanitizer.findBestLocaleMatch((Collection) translations.keySet(), locale);
                    if (match != null) {
                        translation = (Translation) translations.get(match);
                    }
                    String name;
                    if (translation == null || (name = translation.name) == null) {
                        name = iconSet.title;
                    }
                    ScoreRules.open(context, libraryId, accountId, name, false);
                    return done;
                }
            case 7:
                {
                    String libraryId = ((LibraryRef) first).libraryId;
                    Context context = (Context) second;
                    ImageRepository target = (ImageRepository) third;
                    MutableState sheetState = (MutableState) fourth;
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) fifth;
                    // With a stored tree URI, the theme is applied and the themes screen (which shows the
                    // install under way) opened.
                    // Without one, the launcher is started on the theme folder's document URI.
                    if (ThemeStore.getTreeUri(context) != null) {
                        MutableState themeState = ThemeApplier.themeState;
                        ThemeApplier.applyTheme(context, new InstallingState(libraryId));
                        Activity activity = target.activity;
                        activity.startActivity(ThemesKey.INSTANCE.toIntent(activity));
                    } else {
                        // sheetState is set to libraryId before the launch and is reset to null
                        // only if launching throws.
                        sheetState.setValue(libraryId);
                        Object result;
                        try {
                            // The URI points at the themes folder on primary external storage
                            // through the external storage documents provider.
                            Uri uri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents",
                                    "primary:".concat(ThemeStore.getThemesFolder()));
                            launcher.launch(uri);
                            result = done;
                        } catch (Throwable error) {
                            // Wrapping the error as Result.Failure lets the check below tell a
                            // failed launch from a successful one. The error itself is then
                            // dropped.
                            result = new Result.Failure(error);
                        }
                        if (result instanceof Result.Failure) {
                            sheetState.setValue(null);
                        }
                    }
                    return done;
                }
            case 8:
                {
                    LibraryRef lib = (LibraryRef) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    androidx.compose.material3.SnackbarHostState host = (androidx.compose.material3.SnackbarHostState) third;
                    String label = (String) fourth;
                    Context context = (Context) fifth;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupTaskCoroutine(host, label, lib, context, null, (byte) 3));
                    return done;
                }
            case 9:
                {
                    Context context = (Context) first;
                    String str = (String) third;
                    String id = (String) fourth;
                    String version = (String) fifth;
                    Function0 onComplete = (Function0) second;
                    MutableState running = HomeTintInstaller.isRunning;
                    // The result callback gets the application context rather than the context
                    // passed in, so it does not hold on to that context.
                    Context applicationContext = context.getApplicationContext();
                    DispatchFunction3 onResult = new DispatchFunction3(str, id, applicationContext, (byte) 21);
                    HomeTintInstaller.startInstall(PackageAction.UPDATE, str, version, null, onResult);
                    // onComplete is called as soon as startInstall returns, and the install's
                    // outcome reaches onResult instead.
                    onComplete.invoke();
                    return done;
                }
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    MutableState busy = (MutableState) second;
                    Context context = (Context) third;
                    androidx.compose.material3.SnackbarHostState host = (androidx.compose.material3.SnackbarHostState) fourth;
                    Resources resources = (Resources) fifth;
                    // A new SettingsActionLambda is launched only while busy reads false, and busy
                    // itself is handed to it.
                    if (!(Boolean) busy.getValue()) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsActionLambda(busy, context, scope, host, resources, null));
                    }
                    return done;
                }
            default:
                {
                    Context context = (Context) first;
                    String label = (String) second;
                    TaggedEntry entry = (TaggedEntry) third;
                    Function1 resolver = (Function1) fourth;
                    String message = (String) fifth;
                    // Same copy rule as case 3: with no clipboard service nothing is copied, and
                    // the message goes to the resolver only below API 33.
                    ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(ClipData.newPlainText(label, entry.value));
                    }
                    if (Build.VERSION.SDK_INT < 33) {
                        resolver.invoke(message);
                    }
                    return done;
                }
        }
    }

}
