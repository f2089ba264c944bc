/*
 * One-argument callbacks whose behaviour is chosen by the index byte. They select or open an app
 * component, count calls with optional navigation, expand a search bar on focus, restore a backup
 * from a content URI, set snackbar semantics or draw a surface background. payload and extra hold
 * the two captured objects, cast per branch, and enabled toggles one choice in each branch. Any
 * throwable is rethrown as is through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SearchBarState;

import kotlin.io.CloseableKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.MutableIntState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.Objects;

public final class SwitchableActionCallback implements Function1 {
    /**
     * Indexes 0 to 4 pick a named branch; any other value, including negatives, reaches the draw
     * branch.
     */
    public final byte index;
    public final Object payload;
    public final Object extra;
    public final boolean enabled;

    /**
     * Builds index 1: extra is the repository used for navigation and payload the counter.
     */
    public SwitchableActionCallback(boolean z, ImageRepository actionTarget, MutableIntState store) {
        this.index = 1;
        this.enabled = z;
        this.extra = actionTarget;
        this.payload = store;
    }

    /**
     * Takes payload first, then extra, then the flag.
     */
    public SwitchableActionCallback(Object obj, Object obj2, boolean z, byte b) {
        this.index = b;
        this.payload = obj;
        this.extra = obj2;
        this.enabled = z;
    }

    /**
     * Takes the flag first, then payload and extra; it differs from the constructor above only in
     * argument order.
     */
    public SwitchableActionCallback(boolean z, Object obj, Object obj2, byte b) {
        this.index = b;
        this.enabled = z;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override // unnamed.AliasResolver
    public final Object invoke(Object obj) {
        // checked exceptions from the stream handling are rethrown unchanged
        try {
            switch (this.index) {
                case 0:
                    ResolvedIcon resolveEntry = (ResolvedIcon) obj;
                    Function1 onSelect = (Function1) this.payload;
                    ImageRepository target = (ImageRepository) this.extra;
                    // Null check of the argument before its component is read.
                    resolveEntry.getClass();
                    ComponentName componentName = resolveEntry.info.component;
                    // When enabled, the flattened component name goes to the selection callback.
                    // Otherwise the app detail screen for that name opens from the repository's
                    // activity.
                    if (this.enabled) {
                        String flattenToString = componentName.flattenToString();
                        flattenToString.getClass();
                        onSelect.invoke(flattenToString);
                    } else {
                        NavDestination startActivity = new AppDetailKey(Objects.requireNonNull(componentName.flattenToString()));
                        Activity activity = target.activity;
                        activity.startActivity(startActivity.toIntent(activity));
                    }
                    Unit unit = Unit.INSTANCE;
                    return unit;
                case 1:
                    String str = (String) obj;
                    ImageRepository actionTarget = (ImageRepository) this.extra;
                    MutableIntState store = (MutableIntState) this.payload;
                    str.getClass();
                    // Each call adds one to the counter, so 3 becomes 4, whatever the string.
                    // Navigation runs after the increment and only when enabled.
                    store.setIntValue(store.getIntValue() + 1);
                    if (this.enabled) {
                        actionTarget.navigation.invoke();
                    }
                    return Unit.INSTANCE;
                case 2:
                    androidx.compose.ui.focus.FocusState appBar = (androidx.compose.ui.focus.FocusState) obj;
                    CoroutineScope scope = (CoroutineScope) this.payload;
                    SearchBarState expandState = (SearchBarState) this.extra;
                    // A launch happens only if the search field gains focus and enabled is set
                    // (material3's search field: the bar then expands).
                    if (appBar.isFocused() && this.enabled) {
                        // The launch returns at once; the expansion animation runs in the captured
                        // scope.
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (launched, continuation) -> expandState.animateToExpanded((kotlin.coroutines.Continuation) continuation));
                    }
                    return Unit.INSTANCE;
                case 3:
                    Function1 onProgress = (Function1) obj;
                    Context context = (Context) this.payload;
                    Uri uri = (Uri) this.extra;
                    onProgress.getClass();
                    ThemeRepository themeRepository = ThemeRepository.INSTANCE;
                    // Taken before restoreBackup runs, and returned as the first element of the
                    // pair.
                    ColorCacheHolder snapshot = ThemeRepository.createSnapshot();
                    // Progress -1 is reported once, before the stream is opened.
                    onProgress.invoke(new Progress(-1.0f, 1));
                    // Starts at -1 and is handed, with onProgress, to the adapter given to
                    // restoreBackup.
                    Ref.FloatRef progressValue = new Ref.FloatRef();
                    progressValue.element = -1.0f;
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    Pair result = null;
                    if (openInputStream != null) {
                        int restored;
                        try {
                            restored = BackupArchive.restoreBackup(openInputStream, new DispatchFunction2(progressValue, onProgress, (byte) 7), this.enabled, new ActionHandler(context, (byte) 3));
                        } catch (Throwable error) {
                            try {
                                throw error;
                            } finally {
                                CloseableKt.closeFinally(openInputStream, error);
                            }
                        }
                        // Closed here only on the success path; the catch above already closed it
                        // on failure.
                        openInputStream.close();
                        // The moved-from marker is written only when enabled, after restoreBackup
                        // has returned.
                        if (this.enabled) {
                            UiSettings.setMovedFrom(context, "example.hometint.noroot");
                        }
                        result = new Pair(snapshot, Integer.valueOf(restored));
                    } else {
                        // A null stream from the resolver ends in fail, before any restore is
                        // attempted.
                        CoroutineErrors.fail("no stream");
                    }
                    // Pair of the snapshot taken before the restore and the int that restoreBackup
                    // returned.
                    return result;
                case 4:
                    String str2 = (String) this.payload;
                    SnackbarData snackbar = (SnackbarData) this.extra;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    // The polite live region is set only when enabled; the dismiss action and the
                    // text are always set.
                    if (this.enabled) {
                        SemanticsValues.setLiveRegion(receiver, 0);
                    }
                    // The dismiss action calls dismiss on the snackbar and reports it as handled
                    // by returning true.
                    kotlin.jvm.functions.Function0 action = () -> {
                        snackbar.dismiss();
                        return Boolean.TRUE;
                    };
                    receiver.set(SemanticsActions.INSTANCE.getDismiss(), new AccessibilityAction(null, action));
                    // The pane title is the captured string.
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setPaneTitle(receiver, str2);
                    return Unit.INSTANCE;
                default:
                    androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                    androidx.compose.ui.graphics.ColorProducer clock = (androidx.compose.ui.graphics.ColorProducer) this.payload;
                    androidx.compose.material3.ColorScheme scrollSpec = (androidx.compose.material3.ColorScheme) this.extra;
                    // The colour is read from the producer once per draw.
                    long value = ColorProducers.produce(clock);
                    // material3's Surface background: the colour is replaced by the scheme's
                    // surface at elevation 0 only when it is the scheme's surface (token 34) and
                    // enabled is set.
                    DrawScopeCalls.drawRect(drawScope, (value == MaterialColors.colorOf(scrollSpec, 34)) && this.enabled ? ColorProducers.surfaceAtElevation(scrollSpec, 0.0f) : value);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
