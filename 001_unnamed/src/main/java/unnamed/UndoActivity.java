/*
 * A base activity that adds keyboard shortcuts, thumbnail cache setup, open-task tracking and a
 * resume counter for Compose screens. Ctrl+F is sent as an event to any collectors of undoEvents,
 * and Ctrl+Z searches the registered snackbar hosts. onCreate loads thumbnail data, records the
 * task key given by getScreenKey, and sets Compose content; onDestroy removes that key again.
 * Subclasses choose the screen by overriding getScreenKey, and the base version returns null,
 * which turns task tracking off.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarVisuals;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import androidx.compose.material3.SnackbarHostState;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.ListIterator;

import moe.dratenix.hometint.R;

public abstract class UndoActivity extends ComponentActivity {
    /**
     * This is snapshot state, so composables that read it recompose after each onResume.
     */
    public final MutableIntState resumeCount = SnapshotIntStateKt.mutableIntStateOf(0);
    /**
     * Holds SnackbarHostState objects; the Ctrl+Z handler scans them from the end.
     */
    public final ArrayList undoStack = new ArrayList();
    /**
     * There is no replay and there is one extra buffer slot, so tryEmit can hand over one event
     * without suspending while the slot is free.
     */
    public final MutableSharedFlow undoEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public String taskKey;

    /**
     * The default null means no task key is recorded and the content gets a null screen key.
     */
    public NavDestination getScreenKey() {
        return null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Ctrl+F
        if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 34 && keyEvent.isCtrlPressed()) {
            MutableSharedFlow eventFlow = this.undoEvents;
            // The shortcut is consumed only when something is collecting the flow; with no
            // collector the key goes on to the normal dispatch.
            if (((Number) eventFlow.getSubscriptionCount().getValue()).intValue() > 0) {
                // The result of tryEmit is not checked, so the key is consumed even if the event
                // is dropped.
                eventFlow.tryEmit(Unit.INSTANCE);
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
            // Iterating backwards from the end makes the most recently added host win.
            ListIterator listIterator = undoStack.listIterator(undoStack.size());
            Object obj = null;
            while (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                SnackbarData handle = ((SnackbarHostState) previous).getCurrentSnackbarData();
                SnackbarVisuals visuals;
                String label;
                // Hosts that show no snackbar, or a snackbar with no action label, give a null
                // label and are skipped.
                if (handle != null && (visuals = handle.getVisuals()) != null) {
                    label = visuals.getActionLabel();
                } else {
                    label = null;
                }
                // The label is compared with the localized undo string, so other actions such as a
                // dismiss label do not match.
                if (Intrinsics.areEqual(label, string)) {
                    obj = previous;
                    break;
                }
            }

            SnackbarHostState snackbarHost = (SnackbarHostState) obj;
            SnackbarData snackbar = snackbarHost == null ? null : snackbarHost.getCurrentSnackbarData();
            // Once such a snackbar is found the key is consumed; its action runs (material3's
            // performAction) only while the snackbar still waits for an answer.
            if (snackbar != null) {
                snackbar.performAction();
                return true;
            }
        }
        // Any other key, Ctrl+Shift+Z, or a Ctrl+Z with no matching snackbar is passed to the
        // normal dispatch.
        return super.dispatchKeyEvent(keyEvent);
    }

    public void renderContent(int i, Composer composer) {
        composer.startRestartGroup(-1167502386);
        // Bit 4 marks this activity as changed and bit 2 as unchanged; the caller's flags in i are
        // kept.
        int i2 = (composer.changed(this) ? 4 : 2) | i;
        // The body is skipped only when the activity is reported unchanged and the composer allows
        // skipping.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            AboutScreenSupport.AboutContent(new ImageRepository(this), composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps i and this, so the composer can rerun this group alone.
            endRestartGroup.updateScope(new ComposeLambda2((byte) 0, i, this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavDestination screenKey = getScreenKey();
        ThumbnailerHolder thumbnailCache = Thumbnailer.holder;
        Object loadThumbnail;
        // A failure in key lookup or loading is caught and turned into a failure result, so
        // onCreate continues without thumbnail data.
        try {
            loadThumbnail = Thumbnailer.load(this, Thumbnailer.key(this));
        } catch (Throwable th) {
            loadThumbnail = new Result.Failure(th);
        }
        // A failed load gives null, which leaves the shared cache as it was.
        Pair pair2 = (Pair) (loadThumbnail instanceof Result.Failure ? null : loadThumbnail);
        if (pair2 != null) {
            Pair pair22 = Thumbnailer.cache;
            Thumbnailer.cache = pair2;
            // The holder is cleared only when earlier cache data existed and differs from the new
            // data; the first load just stores its result.
            if (pair22 != null && !pair22.equals(pair2)) {
                Thumbnailer.holder.evictAll();
            }
        }
        String key;
        String str;
        if (screenKey != null && (key = screenKey.getKey()) != null) {
            boolean tracking = TaskTracker.enabled;
            // Example: task 12 with screen key "home" records "12|home", so the same screen in two
            // tasks gives two entries.
            str = getTaskId() + "|" + key;
            TaskTracker.openTasks.add(str);
        } else {
            str = null;
        }
        this.taskKey = str;
        ContentLambda3 content = new ContentLambda3(this, screenKey, (byte) 24);
        ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(-414317939, true, content);
        // Activity Compose's setContent: an existing compose view is reused; otherwise a new one is
        // installed, with the activity as the decor view's lifecycle, view-model and saved-state
        // owner where none is set.
        ComponentActivityKt.setContent(this, null, (Function2) composableLambda2);
    }

    @Override
    public void onDestroy() {
        // The key recorded in onCreate is removed here; when no key was recorded nothing is
        // removed.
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
        // Each resume adds one, starting from 0, so the first resume after creation sets the count
        // to 1.
        counter.setIntValue(counter.getIntValue() + 1);
    }
}
