// Moved out of IconPickerTask.java, unchanged: its kinds that copy foundation's coroutines (built by no
// file; they read internal members of the library classes). Out of the build; README lists each with
// the library function it copies.
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

final class IconPickerTaskCopies {

    /** Kind 9 in invoke. */
    void invoke9() {
        switch (0) {
            case 9:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /** Kinds 14 and 15 in invoke. */
    void invoke14_15() {
        switch (0) {
            case 14:
                IconPickerTask iconPickerTask9 = (IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit9 = Unit.INSTANCE;
                iconPickerTask9.invokeSuspend(unit9);
                return unit9;
            case 15:
                return ((IconPickerTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /** Kind 9 in create. */
    void create9() {
        switch (0) {
            case 9:
                IconPickerTask iconPickerTask7 = new IconPickerTask((StateScope) this.L$1, (PlaybackCallbacks) this.L$2, continuation, (byte) 9);
                iconPickerTask7.L$0 = obj;
                return iconPickerTask7;
        }
    }

    /** Kinds 14 and 15 in create. */
    void create14_15() {
        switch (0) {
            case 14:
                IconPickerTask iconPickerTask10 = new IconPickerTask((EditState) this.L$1, (StateScope) this.L$2, continuation, (byte) 14);
                iconPickerTask10.L$0 = obj;
                return iconPickerTask10;
            case 15:
                IconPickerTask iconPickerTask11 = new IconPickerTask((TextFieldState) this.L$1, (StateScope) this.L$2, continuation, (byte) 15);
                iconPickerTask11.L$0 = obj;
                return iconPickerTask11;
        }
    }

    /** Kind 9: foundation's detectDownAndDragGesturesWithObserver (its pre-drag and drag detectors, SyncCoroutine kinds 0 and 1, over a TextDragObserver, SelectionDragGesture). */
    void invokeSuspend9() {
        switch (0) {
            case 9:
                CoroutineScope coroutineScope7 = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                StateScope stateScope = (StateScope) this.L$1;
                PlaybackCallbacks playbackCallbacks = (PlaybackCallbacks) this.L$2;
                BuildersKt.launch(coroutineScope7, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(stateScope, playbackCallbacks, null, (byte) 0));
                // Both sync coroutines start in the same scope; only the second job is returned.
                return BuildersKt.launch(coroutineScope7, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(stateScope, playbackCallbacks, null, (byte) 1));
        }
    }

    /** Kinds 14 and 15: foundation's text-field input session and selection-state observers (EditState's input session; TextFieldSelectionState.observeChanges's three jobs, launchAllJobs). */
    void invokeSuspend14_15() {
        switch (0) {
            case 14:
                CoroutineScope coroutineScope9 = (CoroutineScope) this.L$0;
                ResultKt.throwOnFailure(obj);
                EditState editState = (EditState) this.L$1;
                TextFieldState textFieldState3 = editState.textState;
                StateScope stateScope2 = (StateScope) this.L$2;
                // One Cancellable is shared by the edit and apply coroutines started below.
                Cancellable cancellable = new Cancellable(textFieldState3, editState, (byte) 4);
                BuildersKt.launch(coroutineScope9, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(textFieldState3, stateScope2, null, (byte) 0));
                BuildersKt.launch(coroutineScope9, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EditCoroutine(editState, textFieldState3, stateScope2, cancellable, null, (byte) 20));
                BuildersKt.launch(coroutineScope9, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThemeApplyCoroutine(textFieldState3, stateScope2, cancellable, null, (byte) 4));
                return Unit.INSTANCE;
            case 15:
                return launchAllJobs(obj);
        }
    }

    /** Kind 15's body. */
    private final Object launchAllJobs(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        ResultKt.throwOnFailure(obj);
        TextFieldState textFieldState = (TextFieldState) this.L$1;
        StateScope stateScope = (StateScope) this.L$2;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(textFieldState, stateScope, null, (byte) 1));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(textFieldState, stateScope, null, (byte) 2));
        // Only the third job is returned; the first two run unreferenced in the same scope.
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserverCoroutine(stateScope, textFieldState, null));
    }

}
