// Moved out of IconPickerTask.java, unchanged: its kinds that copy foundation's coroutines (built by no
// file; they read internal members of the library classes). Out of the build; README lists each with
// the library function it copies.
package unnamed;

import kotlin.Triple;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.foundation.text.input.TextFieldStateKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import moe.dratenix.hometint.R;
import moe.dratenix.hometint.app.ui.IconPickerActivity;
import moe.dratenix.hometint.core.GenMode;
import moe.dratenix.hometint.core.MonoGenerator;
import moe.dratenix.hometint.core.Resolver;
import moe.dratenix.hometint.core.Rules;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each kind follows the same three steps: invoke calls create, which builds a fresh IconPickerTask
 * from this one's captured values and puts the scope in L$0, then runs that copy's invokeSuspend
 * with Unit as the resumed value; invokeSuspend reads the scope and the two captured values back
 * and launches the coroutines.
 */
final class IconPickerTaskCopies {
    /**
     * The coroutine scope the coroutines are launched in; create sets it on each new copy, and
     * invokeSuspend casts it back to CoroutineScope before it launches anything.
     */
    Object L$0;
    /**
     * First captured value, typed by kind: a StateScope for kind 9, an EditState for kind 14 and a
     * TextFieldState for kind 15.
     */
    Object L$1;
    /**
     * Second captured value: a PlaybackCallbacks for kind 9, a StateScope for kinds 14 and 15.
     */
    Object L$2;

    /** Kind 9 in invoke. */
    Object invoke9(Object obj, Object obj2) {
        switch (0) {
            case 9:
                // Whatever invokeSuspend returns is passed straight back, which for kind 9 is the
                // second sync coroutine's Job.
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /** Kinds 14 and 15 in invoke. */
    Object invoke14_15(Object obj, Object obj2) {
        switch (0) {
            case 14:
                IconPickerTask iconPickerTask9 = (IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                // Kind 14 drops invokeSuspend's result and returns the same Unit it resumed with,
                // so callers get Unit either way.
                iconPickerTask9.invokeSuspend(unit9);
                return unit9;
            case 15:
                // Kind 15 passes on invokeSuspend's result, which is the third observer Job that
                // launchAllJobs returns.
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /** Kind 9 in create. */
    Object create9(Object obj, Continuation continuation) {
        switch (0) {
            case 9:
                // The new coroutine takes the captured state and the caller's continuation; the
                // trailing byte 9 picks which branch its invokeSuspend runs.
                IconPickerTask iconPickerTask7 = new IconPickerTask((StateScope) this.L$1, (PlaybackCallbacks) this.L$2, continuation, (byte) 9);
                // The scope is stored after construction because the constructor has no slot for
                // it; invokeSuspend reads it from L$0 as the scope to launch in.
                iconPickerTask7.L$0 = obj;
                return iconPickerTask7;
        }
    }

    /** Kinds 14 and 15 in create. */
    Object create14_15(Object obj, Continuation continuation) {
        switch (0) {
            case 14:
                // Kind 14 captures the whole EditState, and its invokeSuspend takes the text state
                // from that.
                IconPickerTask iconPickerTask10 = new IconPickerTask((EditState) this.L$1, (StateScope) this.L$2, continuation, (byte) 14);
                iconPickerTask10.L$0 = obj;
                return iconPickerTask10;
            case 15:
                // Kind 15 captures the TextFieldState itself, with no EditState around it.
                IconPickerTask iconPickerTask11 = new IconPickerTask((TextFieldState) this.L$1, (StateScope) this.L$2, continuation, (byte) 15);
                iconPickerTask11.L$0 = obj;
                return iconPickerTask11;
        }
    }

    /** Kind 9: foundation's detectDownAndDragGesturesWithObserver (its pre-drag and drag detectors, SyncCoroutine kinds 0 and 1, over a TextDragObserver, SelectionDragGesture). */
    Object invokeSuspend9(Object obj) {
        switch (0) {
            case 9:
                CoroutineScope coroutineScope7 = (CoroutineScope) this.L$0;
                // If the coroutine was resumed with a failed Result, this rethrows the failure
                // before any coroutine is launched.
                ResultKt.throwOnFailure(obj);
                StateScope stateScope = (StateScope) this.L$1;
                PlaybackCallbacks playbackCallbacks = (PlaybackCallbacks) this.L$2;
                // With CoroutineStart.DEFAULT both launches are scheduled at once as children of
                // the scope, so cancelling the scope's job cancels both; they differ only in the
                // kind byte, 0 then 1.
                BuildersKt.launch(coroutineScope7, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(stateScope, playbackCallbacks, null, (byte) 0));
                // Both sync coroutines start in the same scope; only the second job is returned.
                return BuildersKt.launch(coroutineScope7, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(stateScope, playbackCallbacks, null, (byte) 1));
        }
    }

    /** Kinds 14 and 15: foundation's text-field input session and selection-state observers (EditState's input session; TextFieldSelectionState.observeChanges's three jobs, launchAllJobs). */
    Object invokeSuspend14_15(Object obj) {
        switch (0) {
            case 14:
                CoroutineScope coroutineScope9 = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                EditState editState = (EditState) this.L$1;
                // The field state comes from the EditState, so the observer, edit and apply
                // coroutines all work on one and the same state.
                TextFieldState textFieldState3 = editState.textState;
                StateScope stateScope2 = (StateScope) this.L$2;
                // One Cancellable is shared by the edit and apply coroutines started below.
                Cancellable cancellable = new Cancellable(textFieldState3, editState, (byte) 4);
                // The observer coroutine, kind 0, is launched first and does not get the shared
                // Cancellable.
                BuildersKt.launch(coroutineScope9, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(textFieldState3, stateScope2, null, (byte) 0));
                BuildersKt.launch(coroutineScope9, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditCoroutine(editState, textFieldState3, stateScope2, cancellable, null, (byte) 20));
                BuildersKt.launch(coroutineScope9, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeApplyCoroutine(textFieldState3, stateScope2, cancellable, null, (byte) 4));
                // Kind 14 returns Unit rather than a Job, so the caller has no handle on any of
                // the three coroutines it launched.
                return Unit.INSTANCE;
            case 15:
                // Kind 15 hands its work to launchAllJobs, which reads the same L$0 to L$2 fields
                // and does its own failure check.
                return launchAllJobs(obj);
        }
    }

    /** Kind 15's body. */
    private final Object launchAllJobs(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ResultKt.throwOnFailure(obj);
        TextFieldState textFieldState = (TextFieldState) this.L$1;
        StateScope stateScope = (StateScope) this.L$2;
        // Observer kinds 1 and 2 both take the text state first and the state scope second.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(textFieldState, stateScope, null, (byte) 1));
        // The third launch uses the constructor that takes the state scope first and has no kind
        // byte.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(textFieldState, stateScope, null, (byte) 2));
        // Only the third job is returned; the first two run unreferenced in the same scope.
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(stateScope, textFieldState, null));
    }

}
