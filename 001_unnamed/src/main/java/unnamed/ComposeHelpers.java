package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The program's own helpers under this name (the files also call library functions by it, each
 * pointed at its library where found).
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * Sends a new profile text and contact list (ThemeActionContinuation2: a changed text, a removed
     * contact; SupportRemovedUndoer: the removal undone). The screen shows the new values at once;
     * the request runs in SupportRemovedUndoer, which puts the server's values in their place, or
     * the values shown before on a failure, and offers the undo of a removed contact.
     */
    public static void submitRequest(SnackbarHostState navigator, CoroutineScope scope, MutableState loadingState,
            MutableState titleState, MutableState listState, Context context, String name, Resources resources,
            ImageRepository actions, String subtitle, List items, Pair removed) {
        String defaultTitle = (String) titleState.getValue();
        List defaultItems = (List) listState.getValue();
        loadingState.setValue(Boolean.TRUE);
        titleState.setValue(subtitle);
        listState.setValue(items);
        SupportRemovedUndoer request = new SupportRemovedUndoer(context, name, subtitle, items, loadingState, removed,
                navigator, resources, titleState, listState, scope, defaultTitle, defaultItems, actions);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (receiver, continuation) -> request.run((Continuation) continuation));
    }

    /**
     * The install click of a library's details screen (DeferredAction, the update notice's row;
     * IconActionRunner kind 2): the opened archive is installed through HomeTintInstaller under the
     * given name, as an update of the library {@code updateId} or, with none, as a new library, in
     * the colour mode the screen shows; the screen's callback then runs. {@code openWhenDone} opens
     * the library once the install is done. The screen's source address ({@code source}) is not
     * part of an install.
     */
    public static void dismissInstaller(IconSet library, String name, Context context, String source, Function0 onStarted,
            MutableState modeState, String updateId, boolean openWhenDone) {
        HomeTintInstaller.applyTheme(context, library, name, updateId, openWhenDone, (PackColorMode) modeState.getValue(), 0);
        onStarted.invoke();
    }

    /**
     * material3's extended floating action button (ComposableKindLambda kind 16, SettingsScreenContent3)
     * in the shrunk form its callers use: text, icon, click and modifier, then the expanded flag,
     * shape, container and content colours and elevation, which every caller leaves at their
     * defaults (false, null, 0), so the button's own defaults are used.
     */
    public static void Banner(Function2 text, Function2 icon, Function0 onClick, Modifier modifier, boolean expanded, Object shape,
            long containerColor, long contentColor, Object elevation, Composer composer, int changed) {
        UiToolkit.extendedFab(text, icon, onClick, modifier, composer, 0);
    }
}
