package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.ListIterator;

import moe.dratenix.hometint.R;

/**
 * Base activity that adds keyboard shortcuts, open-task tracking and a Compose content view.
 */
public abstract class UndoActivity extends ComponentActivity {
    public final MutableIntState resumeCount = SnapshotIntStateKt.mutableIntStateOf(0);
    public final ArrayList undoStack = new ArrayList();
    public final EventFlow undoEvents = ComposableConstants.createFlow(1, 5, null);
    public String taskKey;

    public NavDestination getScreenKey() {
        return null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Ctrl+F
        if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 34 && keyEvent.isCtrlPressed()) {
            // The key is consumed only if the flow has at least one subscriber; otherwise it falls
            // through to default handling.
            EventFlow eventFlow = this.undoEvents;
            if (((Number) eventFlow.getSubscriptionCount().getValue()).intValue() > 0) {
                eventFlow.emit(Unit.INSTANCE);
                return true;
            }
        }
        // Ctrl+Z runs the action of the most recent snackbar labelled "undo"
        if (keyEvent.getAction() == 0 &&
            keyEvent.getKeyCode() == 54 &&
            keyEvent.isCtrlPressed() &&
            !keyEvent.isShiftPressed() &&
            !keyEvent.isAltPressed()) {
            String string = getString(R.string.undo);
            ArrayList undoStack = this.undoStack;
            // Hosts are searched newest first. The first host whose current snackbar action label
            // equals the localised undo string is used.
            ListIterator listIterator = undoStack.listIterator(undoStack.size());
            Object obj = null;
            while (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                SnackbarHandle handle = ((SnackbarHostState) previous).currentSnackbar();
                SnackbarVisuals visuals;
                String label;
                if (handle != null && (visuals = handle.visuals) != null) {
                    label = visuals.actionLabel;
                } else {
                    label = null;
                }
                if (Intrinsics.areEqual(label, string)) {
                    obj = previous;
                    break;
                }
            }

            SnackbarHostState snackbarHost = (SnackbarHostState) obj;
            SnackbarHandle snackbar = snackbarHost == null ? null : snackbarHost.getCurrentSnackbarData();
            // Once such a snackbar is found the key is consumed, even if its action is not an
            // UndoableAction and nothing is dismissed.
            if (snackbar != null) {
                ActionSink snackbarData = snackbar.actionSink;
                if (snackbarData.getAction() instanceof UndoableAction) {
                    snackbarData.dismiss(SnackbarResult.ActionPerformed);
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    /**
     * Default content, which subclasses may override. A restart block capturing the same flags and
     * this activity is registered for recomposition.
     */
    public void renderContent(int i, Composer composer) {
        composer.startRestartGroup(-1167502386);
        int i2 = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            AboutScreenSupport.AboutContent(new ImageRepository(this), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda2((byte) 0, i, this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavDestination screenKey = getScreenKey();
        ThumbnailCache thumbnailCache = Thumbnailer.holder;
        Object loadThumbnail;
        // Any failure while loading counts as no result, so creation continues without a thumbnail
        // pair.
        try {
            loadThumbnail = Thumbnailer.load(this, Thumbnailer.key(this));
        } catch (Throwable th) {
            loadThumbnail = new Result.Failure(th);
        }
        Pair pair2 = (Pair) (loadThumbnail instanceof Result.Failure ? null : loadThumbnail);
        if (pair2 != null) {
            // The new pair replaces the cached one. The thumbnail cache is cleared only when a
            // different non-null pair was cached before.
            Pair pair22 = Thumbnailer.cache;
            Thumbnailer.cache = pair2;
            if (pair22 != null && !pair22.equals(pair2)) {
                Thumbnailer.holder.evictAll();
            }
        }
        String key;
        String str;
        // The task key is "<taskId>|<screen key>", for example "12|home". It is added to the open
        // set here and removed in onDestroy. Screens without a key are not tracked.
        if (screenKey != null && (key = screenKey.getKey()) != null) {
            boolean tracking = TaskTracker.enabled;
            str = getTaskId() + "|" + key;
            TaskTracker.openTasks.add(str);
        } else {
            str = null;
        }
        this.taskKey = str;
        ActivityContentLambda content = new ActivityContentLambda(this, screenKey, (byte) 24);
        ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-414317939, true, content);
        ViewGroup.LayoutParams layoutParams = LayoutDefaults.defaultLayoutParams;
        ViewGroup viewGroup = (ViewGroup) getWindow()
                .getDecorView()
                .findViewById(android.R.id.content);
        View childAt = viewGroup.getChildAt(0);
        final ContentComposeView contentComposeView = childAt instanceof ContentComposeView ? (ContentComposeView) childAt : null;
        // An existing compose view is reused; otherwise a new one is installed.
        if (contentComposeView != null) {
            contentComposeView.setParentCompositionContext(null);
            contentComposeView.setContent(composableLambda2);
        } else {
            final ContentComposeView contentComposeView2 = new ContentComposeView(this);
            contentComposeView2.setParentCompositionContext(null);
            contentComposeView2.setContent(composableLambda2);
            final View decorView = getWindow().getDecorView();
            // Owners are set only when absent, so any owner already attached to the decor view is
            // kept.
            if (ViewTreeLifecycle.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStore.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistry.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(contentComposeView2, LayoutDefaults.defaultLayoutParams);
        }
    }

    @Override
    public void onDestroy() {
        String str = this.taskKey;
        if (str != null) {
            boolean tracking = TaskTracker.enabled;
            TaskTracker.openTasks.remove(str);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        MutableIntState counter = this.resumeCount;
        // Counts every resume, including the first one after creation.
        counter.setIntValue(counter.getIntValue() + 1);
    }
}
