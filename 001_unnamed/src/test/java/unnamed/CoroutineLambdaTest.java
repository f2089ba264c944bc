/*
 * Runs three of the app's coroutine lambdas through kotlinx builders and checks what they leave
 * behind. SnackbarMessage is launched undispatched on an unconfined scope, so the host's current
 * snackbar can be read right after each start. DelayedStateUpdate runs inside runBlocking against
 * StateScope, a ProduceStateScope that records every value written. ShowToastCoroutine runs the
 * same way with real string resources. The main looper is idled after each test so work queued
 * there runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import moe.dratenix.hometint.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's coroutine lambdas written out in Kotlin, run by kotlinx as the app launches them. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineLambdaTest {
    /**
     * Runs after every test, including a failed one.
     */
    @After
    public void idle() {
        // Its snapshot writes resume Compose's snapshot manager where an earlier test started it: that runs here (see NavigationTest's clear).
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * UNDISPATCHED runs the lambda on the caller's thread up to its first suspension. So when this
     * returns, the message is already on the host or waiting behind another.
     */
    private static Job start(CoroutineScope scope, Function2 lambda) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, lambda);
    }

    /**
     * Null when nothing is shown; otherwise the message of the snackbar currently on the host.
     */
    private static String shown(SnackbarHostState host) {
        return host.getCurrentSnackbarData() == null ? null : host.getCurrentSnackbarData().getVisuals().getMessage();
    }

    @Test
    public void snackbarMessageQueuesBehindAShownOneOrReplacesIt() {
        // Unconfined resumes each coroutine on whichever thread resumes it. So a dismiss call
        // below continues the waiting coroutine before that call returns.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        SnackbarHostState host = new SnackbarHostState();
        Job first = start(scope, new SnackbarMessage(host, "saved", null, (byte) 0));
        assertEquals("saved", shown(host));
        // kind 6 dismisses what is shown first: the first completes and kind 6's message shows
        start(scope, new SnackbarMessage(host, "replaced", null, (byte) 6));
        assertTrue(first.isCompleted());
        assertEquals("replaced", shown(host));
        // kind 1 waits until the shown one goes
        Job queued = start(scope, new SnackbarMessage(host, "queued", null, (byte) 1));
        assertEquals("replaced", shown(host));
        // Dismissing ends the shown snackbar's suspended call, which frees the host for the queued
        // message.
        host.getCurrentSnackbarData().dismiss();
        assertEquals("queued", shown(host));
        host.getCurrentSnackbarData().dismiss();
        assertTrue(queued.isCompleted());
        // Cancelled so that no coroutine from this scope outlives the test.
        CoroutineScopeKt.cancel(scope, null);
    }

    /** A produceState scope over a plain snapshot state, recording every value set. */
    private static final class StateScope implements ProduceStateScope<Object> {
        /**
         * Starts at "old" so tests can tell an untouched value from one the lambda wrote.
         */
        final MutableState<Object> state = SnapshotStateKt.mutableStateOf("old", SnapshotStateKt.structuralEqualityPolicy());
        final List<Object> written = new ArrayList<>();
        final CoroutineScope scope;

        StateScope(CoroutineScope scope) { this.scope = scope; }
        @Override public Object getValue() { return state.getValue(); }
        /**
         * Each write is logged before it reaches the state, so written keeps every write in order,
         * nulls included.
         */
        @Override public void setValue(Object value) { written.add(value); state.setValue(value); }
        @Override public Object component1() { return getValue(); }
        @Override public Function1<Object, kotlin.Unit> component2() { return v -> { setValue(v); return kotlin.Unit.INSTANCE; }; }
        @Override public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }
        /**
         * Throws, so a lambda that waited for disposal here would fail the test.
         */
        @Override public Object awaitDispose(Function0<kotlin.Unit> onDispose, Continuation<?> c) { throw new UnsupportedOperationException(); }
    }

    /**
     * runBlocking blocks until the lambda and its children finish, so holder is filled by the time
     * it returns. The one-element array lets the lambda store the scope it is given, and the key
     * is always "pack".
     */
    private static StateScope run(Function2<String, Continuation<Object>, Object> block, boolean enabled) throws InterruptedException {
        StateScope[] holder = new StateScope[1];
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            holder[0] = new StateScope(scope);
            return new DelayedStateUpdate(block, enabled, "pack", null).invoke(holder[0], c);
        });
        return holder[0];
    }

    @Test
    public void delayedStateUpdateClearsThenPublishesTheBlocksResult() throws InterruptedException {
        // Real time is measured here because the assert below requires at least 250 ms to pass
        // before the result is published.
        long before = System.nanoTime();
        StateScope produced = run((key, c) -> "loaded " + key, true);
        assertTrue(System.nanoTime() - before >= 250_000_000L);
        // Exactly two writes are expected: a null that clears the value first, then the block's
        // result, "loaded pack".
        assertEquals(2, produced.written.size());
        assertNull(produced.written.get(0));
        assertEquals("loaded pack", produced.getValue());
        // disabled, or with no block, the value is left as it was
        assertEquals("old", run((key, c) -> "loaded " + key, false).getValue());
        assertEquals("old", run(null, true).getValue());
    }

    @Test
    public void showToastCoroutinePostsTheMessageItsSourcePicks() throws InterruptedException {
        // Real resources are used, so the asserted messages are the app's own strings for the two
        // resource ids.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        SnackbarHostState host = new SnackbarHostState();
        // An earlier message is put on the host first so that each toast has one to replace.
        start(scope, new SnackbarMessage(host, "earlier", null, (byte) 0));
        for (boolean backedUp : new boolean[] {true, false}) {
            // The supplier reads backedUp, so the loop covers the success string when it is true
            // and the failure string when it is false.
            ShowToastCoroutine toast = new ShowToastCoroutine(R.string.backed_up, R.string.backup_failed,
                    () -> backedUp, scope, host, resources);
            // The assertion right after relies on the new message being on the host once
            // runBlocking returns.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> toast.invoke(s, c));
            // the message shown before is dismissed for it
            assertEquals(backedUp ? "Backed up" : "The backup failed", shown(host));
        }
        CoroutineScopeKt.cancel(scope, null);
    }
}
