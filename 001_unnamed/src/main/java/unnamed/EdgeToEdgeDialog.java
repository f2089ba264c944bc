/*
 * Dialog that fills its window edge to edge with a DialogComposeView and routes dismissal through
 * a dismissAction callback instead of Dialog.cancel. The constructor sets up the window and view,
 * copies the host view's tree owners onto it, then calls updateDialog, which is also the entry
 * point for later changes to callback, properties, direction and bar colours.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import java.util.UUID;

import moe.dratenix.hometint.R;

public final class EdgeToEdgeDialog extends BaseDialog {
    public Function0 dismissAction;
    public DialogOptions properties;
    public final View hostView;
    public final DialogComposeView composeView;

    public EdgeToEdgeDialog(Function0 callback, DialogOptions dialogProperties, View view, LayoutDir layoutDirection, ScreenDensity density, UUID uuid, boolean lightStatusBars, boolean lightNavigationBars) {
        super(new ContextThemeWrapper(view.getContext(), R.style.EdgeToEdgeFloatingDialogWindowTheme));
        this.dismissAction = callback;
        this.properties = dialogProperties;
        this.hostView = view;
        Window window = getWindow();
        // The content view can't be set up without a window, so construction stops here.
        if (window == null) {
            CoroutineErrors.report("Dialog has no window");
            throw null;
        }
        // Lets content draw behind the system bars.
        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        DialogComposeView dialogLayout = new DialogComposeView(getContext(), window, (byte) 0);
        dialogLayout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:" + uuid);
        dialogLayout.setClipChildren(false);
        dialogLayout.setElevation(density.toPx(8.0F));
        dialogLayout.setOutlineProvider(new DialogOutlineProvider((byte) 1));
        this.composeView = dialogLayout;
        setContentView(dialogLayout);
        // The dialog's view sits in its own window, so the host's lifecycle, view model store and
        // saved-state owners are copied onto it for the code inside to find.
        dialogLayout.setTag(R.id.view_tree_lifecycle_owner, LifecycleOwners.find(view));
        dialogLayout.setTag(R.id.view_tree_view_model_store_owner, ViewTrees.findViewTreeViewModelStoreOwner(view));
        dialogLayout.setTag(R.id.view_tree_saved_state_registry_owner, SavedStateOwners.find(view));
        updateDialog(this.dismissAction, this.properties, layoutDirection, lightStatusBars, lightNavigationBars);
    }

    /**
     * Left empty so Dialog's own cancel paths do nothing; back and outside touches reach
     * dismissAction through onKeyUp and onTouchEvent.
     */
    @Override
    public final void cancel() {
    }

    public final void updateDialog(Function0 onDismissRequest, DialogOptions properties, LayoutDir layoutDirection, boolean statusBarDarkContent, boolean navigationBarDarkContent) {
        this.dismissAction = onDismissRequest;
        this.properties = properties;
        properties.getClass();
        boolean secureFlag = ColorMath.isSecureView(this.hostView);
        Window window = getWindow();
        window.getClass();
        // 8192 is FLAG_SECURE: set or clear it to follow the host view
        int secureFlagInt = secureFlag ? 8192 : -8193;
        window.setFlags(secureFlagInt, 8192);
        int ndx = layoutDirection.ordinal();
        int composeDirection;
        // Ordinal 0 maps to View.LAYOUT_DIRECTION_LTR (0) and 1 to LAYOUT_DIRECTION_RTL (1); any
        // other ordinal stops before the window is touched.
        if (ndx == 0) {
            composeDirection = 0;
        } else if (ndx == 1) {
            composeDirection = 1;
        } else {
            CoroutineErrors.unreachable();
            return;
        }
        DialogComposeView composeView = this.composeView;
        composeView.setLayoutDirection(composeDirection);
        Window window2 = getWindow();
        if (window2 != null) {
            window2.getDecorView();
            InsetsController controller;
            // API 35 and later get their own controller variant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                controller = new InsetsControllerApi35(window2);
            } else {
                controller = new InsetsController(window2);
            }
            controller.setLightStatusBars(statusBarDarkContent);
            controller.setLightNavigationBars(navigationBarDarkContent);
            // -1 is MATCH_PARENT for both sides; 48 is SOFT_INPUT_ADJUST_NOTHING, so the window
            // isn't resized or panned for the keyboard.
            window2.setLayout(-1, -1);
            window2.setSoftInputMode(48);
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // 111 is KEYCODE_ESCAPE: a tracked, uncancelled release dismisses through the callback
        // only when dismissOnBackPress is set.
        if (this.properties.dismissOnBackPress && event.isTracking() && !event.isCanceled() && keyCode == 111) {
            dismissAction.invoke();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Dialog's handler returns true when it treats the touch as closing the dialog, after
        // calling the empty cancel, so that case is passed to dismissAction.
        boolean result = super.onTouchEvent(event);
        if (result) {
            dismissAction.invoke();
        }
        return result;
    }
}
