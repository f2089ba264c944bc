/*
 * Hosts the screen-side resolver in a ComposeView and feeds it requests by writing into
 * ActionRegistry.requests under one key. It then follows what reaches the shared
 * SnackbarHostState, the loader list and the undo flag. Main-looper time is stepped by hand, so
 * the undo's age is measured on Robolectric's clock, not real time. Every activity built is kept,
 * so the teardown can end those still alive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.app.ComponentActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import moe.dratenix.hometint.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A screen's snackbar request: put in ActionRegistry by an action, shown by the screen. */
@RunWith(RobolectricTestRunner.class)
public class ScreenRequestTest {
    private static final String KEY = "7/start";

    /**
     * Shared by every showScreen in a test, so a recreated screen's snackbar is read from the same
     * host.
     */
    private final SnackbarHostState host = new SnackbarHostState();
    private final List<Object> loaded = new ArrayList<>();
    /**
     * A one-slot array so the undo lambda can set it; every undoRequest writes the same slot.
     */
    private final boolean[] undone = {false};
    private ActivityController<Screen> controller;
    private final List<ActivityController<Screen>> shown = new ArrayList<>();

    // An activity that hosts Compose content: a lifecycle and a saved-state registry.
    public static class Screen extends ComponentActivity implements SavedStateRegistryOwner {
        private final SavedStateRegistryController savedState = SavedStateRegistryController.create(this);

        @Override
        protected void onCreate(Bundle saved) {
            // Restored before super.onCreate, while the lifecycle is still in its initial state,
            // which the controller's first restore requires.
            savedState.performRestore(saved);
            super.onCreate(saved);
        }

        @Override
        public SavedStateRegistry getSavedStateRegistry() {
            return savedState.getSavedStateRegistry();
        }

        @Override
        public void setContentView(android.view.View view) {
            // Compose looks up its lifecycle and saved-state owners through the view tree from the
            // decor view, so both are set before the content goes in; without them the ComposeView
            // fails when attached.
            ViewTreeLifecycleOwner.set(getWindow().getDecorView(), this);
            ViewTreeSavedStateRegistryOwner.set(getWindow().getDecorView(), this);
            super.setContentView(view);
        }
    }

    @After
    public void clear() {
        // A screen left open keeps composing into the later tests.
        for (ActivityController<Screen> screen : shown) if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        // The map is static, so a request left in it would reach the next test's screen.
        ActionRegistry.requests.clear();
        // The coroutine this write resumes runs here, not dropped with the looper's queue (see NavigationTest's clear).
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showScreen() {
        controller = Robolectric.buildActivity(Screen.class).setup();
        shown.add(controller);
        ComposeView view = new ComposeView(controller.get());
        Function1<Object, Unit> loader = request -> {
            loaded.add(request);
            return Unit.INSTANCE;
        };
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    // Every Screen in a test composes this with the same KEY, host and loader, so
                    // all of them read and write the one registry entry.
                    FileBytesKt.resolveResourceWithLoader(KEY, host, loader, composer, 0, 0);
                    return Unit.INSTANCE;
                }));
        controller.get().setContentView(view);
        idle(Duration.ofMillis(100));
    }

    private static void idle(Duration time) {
        // Steps in 16 ms frames so each frame's work runs in turn; the total can overshoot, e.g.
        // 100 ms takes seven steps, 112 ms in all.
        for (long ms = 0; ms < time.toMillis(); ms += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private EventRequest undoRequest() {
        // A suspend lambda seen from Java: its one argument is the continuation, and returning
        // Unit ends it at once.
        Function1<Object, Object> undo = continuation -> {
            undone[0] = true;
            return Unit.INSTANCE;
        };
        // The message is a function of resources, read when the snackbar is shown; the label
        // resolves to the app's Undo string.
        return new EventRequest(resources -> "Icon removed", R.string.undo, undo, null, null, false, 120);
    }

    @Test
    public void aScreenShowsItsRequestOnceAndDropsItWithItsActivity() {
        showScreen();
        EventRequest request = undoRequest();
        // Put in only after the screen has composed, so the screen must pick up a request that
        // arrives while it is shown.
        ActionRegistry.requests.put(KEY, request);
        idle(Duration.ofMillis(200));

        // Chosen, the undo runs and the loader gets the request, which leaves the registry.
        SnackbarData shown = host.getCurrentSnackbarData();
        assertEquals("Icon removed", shown.getVisuals().getMessage());
        assertEquals("Undo", shown.getVisuals().getActionLabel());
        shown.performAction();
        idle(Duration.ofMillis(200));
        assertTrue(undone[0]);
        assertEquals(List.of(request), loaded);
        assertFalse(ActionRegistry.requests.containsKey(KEY));

        // An undo over four minutes old is shown without its label, with a dismiss action.
        undone[0] = false;
        EventRequest old = undoRequest();
        // The request is made first and the clock then moves on 4 min 1 s, so it is already past
        // four minutes old when it reaches the registry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4).plusSeconds(1));
        ActionRegistry.requests.put(KEY, old);
        idle(Duration.ofMillis(200));
        shown = host.getCurrentSnackbarData();
        assertEquals("Icon removed", shown.getVisuals().getMessage());
        assertNull(shown.getVisuals().getActionLabel());
        assertTrue(shown.getVisuals().getWithDismissAction());

        // A configuration change keeps the request for the recreated screen; the screen's activity
        // going for good drops it, and its undo never runs.
        controller.configurationChange();
        idle(Duration.ofMillis(200));
        assertSame(old, ActionRegistry.requests.get(KEY));
        // A new screen for the same key; its destruction below, not a configuration change, is
        // what removes the request.
        showScreen();
        controller.pause().stop().destroy();
        idle(Duration.ofMillis(200));
        assertFalse(ActionRegistry.requests.containsKey(KEY));
        assertFalse(undone[0]);
    }
}
