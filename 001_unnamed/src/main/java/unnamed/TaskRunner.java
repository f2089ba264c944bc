package unnamed;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.ui.platform.ViewRootForInspector;
import androidx.compose.ui.window.PopupLayout;
import android.app.Dialog;
import androidx.compose.runtime.DisposableEffectResult;


/**
 * A {@link DisposableEffectResult} implementation that only holds a reference to another object.
 * <p>
 * Running it releases or disposes that object in the way that fits its type, as selected by
 * {@link #kind}. Kinds 8, 9, 11, 13, 14 and 15, copies of library disposals that no program file
 * builds, stand in TaskRunner's Copies file.
 */
public final class TaskRunner implements DisposableEffectResult {

    /**
     * The type of this task (and of the resource it manages).
     */
    public final byte kind;

    /**
     * A reference to the target resource. Its exact type depends on the value of {@link #kind}.
     */
    public final Object target;

    /**
     * The kind decides which cast run performs. A target of a different type throws
     * ClassCastException only when run is called.
     */
    public TaskRunner(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                // activity-compose's rememberLauncherForActivityResult: its launcher holder's
                // unregister (the registry forgets the key, its request code unless launched,
                // callback, pending results and lifecycle container).
                final ActivityResultLauncher screen = ((ActivityResultLauncherHolder) target).getLauncher();
                if (screen != null) {
                    screen.unregister();
                } else {
                    // A holder whose screen is null fails instead of being skipped.
                    CoroutineErrors.fail("Launcher has not been initialized");
                }
                return;

            case 1:
                // material3's ModalBottomSheet dialog (its wrapper class is not public: its
                // compose view is reached as the ViewRootForInspector's sub-composition view).
                final Dialog dialog = (Dialog) target;
                dialog.dismiss();
                ((ViewRootForInspector) dialog).getSubCompositionView().disposeComposition();
                return;

            case 2:
                // compose-ui's Popup: its PopupLayout is disposed, then dismissed (untagged,
                // removed from the window, its navigation-event dispatcher tree disposed).
                final PopupLayout view = (PopupLayout) target;
                view.disposeComposition();
                view.dismiss();
                break;

            case 3:
                // foundation's text context-menu toolbar: stops and clears its snapshot observer,
                // then finishes an active action mode and clears it.
                ((AndroidTextContextMenuToolbarProvider) target).dispose();
                break;

            case 4:
                final Dialog dialog2 = (Dialog) target;
                dialog2.dismiss();
                ((ViewRootForInspector) dialog2).getSubCompositionView().disposeComposition();
                break;

            case 5:
                // foundation's secure text field (rememberPlatformPasswordVisibilitySettingsState):
                // its registration token is disposed: the unregistering is handed to the token's
                // executor, or run here when there is none or it refuses. The token's class is
                // not public, so its dispose is reached by name.
                callHidden(target, "dispose");
                return;

            case 6:
                // foundation's basic text context menu provider: its open session, if any, is
                // closed.
                ((BasicTextContextMenuProvider) target).cancel();

                break;

            case 7:
                // foundation's BasicTextField: its selection state lets go of the text toolbar (the
                // toolbar handler node's job cancelled and dropped) and of its haptic feedback.
                ((TextFieldSelectionState) target).dispose();
                break;

            case 10:
                // foundation's LazyLayout: the prefetch state's handle provider goes inactive
                // and is dropped.
                final LazyLayoutPrefetchState scheduler = (LazyLayoutPrefetchState) target;
                final PrefetchHandleProvider pendingRequest = scheduler.getPrefetchHandleProvider$androidx_compose_foundation_foundation();
                if (pendingRequest != null) {
                    pendingRequest.onDisposed();
                }

                scheduler.setPrefetchHandleProvider$androidx_compose_foundation_foundation(null);
                break;

            case 12:
                final Dialog dialog3 = (Dialog) target;
                dialog3.dismiss();
                ((ViewRootForInspector) dialog3).getSubCompositionView().disposeComposition();
                break;

        }
    }

    // Calls a no-argument method of a library class that is not public (its instances reach here
    // as plain objects), by name.
    private static void callHidden(final Object target, final String name) {
        try {
            final java.lang.reflect.Method method = target.getClass().getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
