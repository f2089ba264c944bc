/*
 * Keeps a text field's value in two forms: a mutable FieldBuffer for edits and a snapshot state
 * holding the published AnnotatedText, plus snapshot flags for editing, syncing and focus.
 * beginEdit hands out a fresh buffer and marks editing, refusing a second concurrent edit, and
 * endEditing clears that flag and syncing. Changes are published through updateInputSessions,
 * reached from applyValueChange, runEditOperation and updateFromState, which then pushes
 * selection, extracted text or a restart to each registered session through InputMethodManager.
 * notifyInputSession records or clears undo history on the InputHost given at construction.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;
import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

public final class TextFieldState2 {
    public final InputHost inputSession;
    public final StateHolder valueState;
    public final StateHolder isEditing;
    public final StateHolder isSyncing;
    /**
     * Registered sessions, starting empty with room for 16; updateInputSessions walks the first
     * size elements.
     */
    public final ItemVector inputSessions;
    public final StateHolder hasFocus;
    public final CollectorState stateObserver;
    public FieldBuffer state;

    public TextFieldState2(String text, long selection, InputHost inputSession, FieldAttributes paragraphStyle) {
        this.inputSession = inputSession;
        // The buffer's range comes from TextRanges.copy with the text length, while valueState
        // below keeps the raw selection.
        state = new FieldBuffer(new AnnotatedText(text, TextRanges.copy(text.length(), selection), null, null, null, null, paragraphStyle, 60), null, null, null, 14);
        Boolean valueOf = Boolean.FALSE;
        isEditing = SnapshotStateKt.mutableStateOf$default(valueOf, null, 2, null);
        valueState = SnapshotStateKt.mutableStateOf$default(new AnnotatedText(text, selection, null, null, null, null, paragraphStyle, 60), null, 2, null);
        isSyncing = SnapshotStateKt.mutableStateOf$default(valueOf, null, 2, null);
        hasFocus = SnapshotStateKt.mutableStateOf$default(valueOf, null, 2, null);
        stateObserver = new CollectorState(this, (byte) 10);
        inputSessions = new ItemVector(0, new SessionEntry[16]);
    }

    public final void updateFromState(FieldBuffer editedState) {
        // hadSessions is also passed as the textChanged argument of applyValueChange, so a
        // non-empty session list forces a full buffer rebuild even when the text is equal.
        boolean hadSessions = ((ItemVector) editedState.getSession().view).size > 0;
        boolean selectionChanged = !TextRangeUtils.equalsRange(editedState.selection, state.selection);
        boolean composeChanged = !Intrinsics.areEqual(editedState.imeOptions, state.imeOptions);
        if (hadSessions) {
            // History is recorded with NeverMerge before the change is applied, so getValue()
            // still returns the old published value here.
            notifyInputSession(getValue(), FieldBuffer.copy(editedState, 0L, null, 15), editedState.getSession(), TextFieldEditUndoBehavior.NeverMerge);
        }
        applyValueChange(editedState, hadSessions, selectionChanged, composeChanged);
    }

    public final void runEditOperation(EditOperation operation, boolean reuseSession, TextFieldEditUndoBehavior historyPolicy) {
        AnnotatedText oldValue = getValue();
        AnnotatedText newValue;
        // With no session entries and a selection matching the published one, the method returns
        // if composition, pairValue and spans also match; otherwise it republishes the buffer with
        // the old paragraph style and records no history.
        if (((ItemVector) state.getSession().view).size == 0 && TextRangeUtils.equalsRange(oldValue.selection, state.selection)) {
            if (Intrinsics.areEqual(oldValue.composition, state.composition) && Intrinsics.areEqual(oldValue.pairValue, state.pairValue) &&
                    Intrinsics.areEqual(oldValue.spans, state.spans)) {
                return;
            }
            updateInputSessions(getValue(), new AnnotatedText(state.text.toString(), state.selection, state.composition, state.pairValue, HistoryEntry.composeSpans(state.composition, state.spans), null, oldValue.paragraphStyle, 32), reuseSession);
            return;
        }

        newValue = new AnnotatedText(state.text.toString(), state.selection, state.composition, state.pairValue, HistoryEntry.composeSpans(state.composition, state.spans), null, HistoryEntry.attributesOf(state), 32);
        // With no operation the buffer content is published and recorded as is; sessions are
        // reused only when the buffer's session list is non-empty and the caller asked for reuse.
        if (operation == null) {
            updateInputSessions(oldValue, newValue, ((ItemVector) state.getSession().view).size != 0 && reuseSession);
            notifyInputSession(oldValue, newValue, state.getSession(), historyPolicy);
            return;
        }
        PaintState session = state.getSession();
        FieldBuffer editedState = new FieldBuffer(newValue, session, oldValue, null, 8);
        // The operation edits a separate buffer seeded with newValue, and the three comparisons
        // below decide whether a full apply is needed.
        operation.apply(editedState);
        boolean textChanged = !StringsKt.contentEquals(editedState.text, newValue);
        boolean selectionChanged = !TextRangeUtils.equalsRange(editedState.selection, newValue.selection);
        FieldAttributes paragraphStyle = newValue.paragraphStyle;
        boolean composeChanged = !Intrinsics.areEqual(editedState.imeOptions, paragraphStyle != null ? paragraphStyle.imeOptions : null);
        // When text, selection and IME options are all unchanged the value is only republished,
        // keeping newValue's composition; any change goes through applyValueChange.
        if (!textChanged && !selectionChanged && !composeChanged) {
            updateInputSessions(oldValue, FieldBuffer.copy(editedState, 0L, newValue.composition, 13), reuseSession);
        } else {
            applyValueChange(editedState, textChanged, selectionChanged, composeChanged);
        }
        // getValue() is read after the update, so history receives the value actually published.
        notifyInputSession(oldValue, getValue(), editedState.getSession(), historyPolicy);
    }

    public final void endEditing() {
        isEditing.setValue(Boolean.FALSE);
        setSyncing(false);
    }

    public final AnnotatedText getValue() {
        return (AnnotatedText) valueState.getValue();
    }

    public final FieldBuffer beginEdit() {
        Object value;
        StateHolder stateHolder = isEditing;
        SnapshotHandle obtainCurrent = Snapshots.current();
        Function1 read;
        if (obtainCurrent != null) {
            read = obtainCurrent.readObserver();
        } else {
            read = null;
        }
        SnapshotHandle previousObserver2 = Snapshots.enter(obtainCurrent);
        boolean isEditingValue;

        try {
            value = stateHolder.getValue();
        } finally {
            // Runs even if the read throws, so the previous snapshot handle and read observer are
            // always put back.
            Snapshots.restore(obtainCurrent, previousObserver2, read);
        }

        isEditingValue = (Boolean) value;
        // Must be balanced by endEditing: a second call while isEditing is true goes to
        // Preconditions2.throwIllegalState.
        if (isEditingValue) {
            Preconditions2.throwIllegalState("TextFieldState does not support concurrent or nested editing.");
        }
        stateHolder.setValue(Boolean.TRUE);
        // The returned buffer is built from the published value, not from state.
        return new FieldBuffer(getValue(), null, null, null, 14);
    }

    public final void applyValueChange(FieldBuffer editedState, boolean textChanged, boolean selectionChanged, boolean composeChanged) {
        // Taken before state is replaced, so sessions compare against the pre-change value.
        AnnotatedText oldValue = FieldBuffer.copy(state, 0L, null, 15);
        // Text or IME-option changes rebuild the buffer from editedState; a selection-only change
        // updates the existing buffer in place.
        if (textChanged || composeChanged) {
            state = new FieldBuffer(new AnnotatedText(editedState.text.toString(), editedState.selection, null, null, null, null, HistoryEntry.attributesOf(editedState), 60), null, null, null, 14);
        } else if (selectionChanged) {
            FieldBuffer textFieldValue = state;
            long selection = editedState.selection;
            int minVal = TextRangeUtils.DEFAULT;
            // The packed selection holds the start in the high 32 bits and the end in the low 32:
            // for (3L << 32) | 7 this sets start 3 and end 7.
            textFieldValue.setSelection(TextRanges.of((int) (selection >> 32), (int) (selection & 4294967295L)));
        }

        // Composition is dropped whenever text or selection changed or the edited composition
        // differs from the old one.
        if (textChanged || selectionChanged || !Intrinsics.areEqual(oldValue.composition, editedState.composition)) {
            state.setComposition(null);
        }

        updateInputSessions(oldValue, FieldBuffer.copy(state, 0L, null, 15), true);
    }

    public final void setFocused(boolean focused) {
        hasFocus.setValue(focused);
    }

    public final void setSyncing(boolean syncing) {
        isSyncing.setValue(syncing);
    }

    public final void updateInputSessions(AnnotatedText oldValue, AnnotatedText newValue, boolean reuseSession) {
        valueState.setValue(newValue);
        ItemVector objectList;
        int size;
        Object[] value;
        boolean shouldRestart;
        objectList = inputSessions;
        value = objectList.elements;
        size = objectList.size;

        for (int index = 0; index < size; index++) {
            SessionEntry sessionEntry = (SessionEntry) value[index];
            // The condition uses only the method's arguments, so it is the same for every session:
            // a restart happens only with reuse requested, changed text and an old composition
            // present.
            shouldRestart = reuseSession && !StringsKt.contentEquals(oldValue.text, newValue) && oldValue.composition != null;
            PaintState sessionValue = sessionEntry.session;
            ChangeFlag changeFlag = sessionEntry.changeFlag;
            IMECompound compound = sessionEntry.anchor;
            long oldSelection = oldValue.selection;
            TextRangeUtils oldComposition = oldValue.composition;

            long newSelection = newValue.selection;
            TextRangeUtils newComposition = newValue.composition;

            if (shouldRestart) {
                sessionValue.getInputMethodManager().restartInput((View) sessionValue.view);
            }
            else {
                int changedShit = 0;
                // Extracted text goes only to sessions whose change flag is enabled, using that
                // session's token.
                if (changeFlag.enabled) {
                    changedShit = compound.token;
                    ExtractedText originalValue2 = HistoryEntry.toExtractedText(newValue);
                    sessionValue.getInputMethodManager().updateExtractedText((View) sessionValue.view, changedShit, originalValue2);
                }

                // A selection update is sent only when selection or composition moved; a missing
                // composition is passed as -1 for both ends, which InputMethodManager reads as no
                // composition.
                if (!TextRangeUtils.equalsRange(oldSelection, newSelection) || !Intrinsics.areEqual(oldComposition, newComposition)) {
                    int newSelectionStart = TextRangeUtils.start(newValue.selection);
                    int newSelectionEnd = TextRangeUtils.end(newValue.selection);
                    int compositionStart = newComposition != null ? TextRangeUtils.start(newValue.composition.packedValue) : -1;
                    int compositionEnd = newComposition != null ? TextRangeUtils.end(newValue.composition.packedValue) : -1;
                    InputMethodManager inputMethodManager = sessionValue.getInputMethodManager();
                    View view2 = (View) sessionValue.view;
                    inputMethodManager.updateSelection(
                            view2,
                            newSelectionStart,
                            newSelectionEnd,
                            compositionStart,
                            compositionEnd
                    );
                }
            }
        }

        // Syncing is cleared even when there are no sessions.
        setSyncing(false);
    }

    public final void notifyInputSession(AnnotatedText oldValue, AnnotatedText newValue, PaintState session, TextFieldEditUndoBehavior historyMergePolicy) {
        // Ordinal 1 sets the InputHost's state to null and empties the undo and redo stacks;
        // ordinals 0 and 2 record the edit, passing true and false respectively as the last
        // argument; any other ordinal reaches CoroutineErrors.unreachable.
        int ordinal = historyMergePolicy.ordinal();
        InputHost linkedList = inputSession;

        if (ordinal != 0) {
            if (ordinal == 1) {
                ((StateHolder)linkedList.hasFocus).setValue(null);
                EditBuffer editBuffer = (EditBuffer)linkedList.inputSessions;
                editBuffer.undo.clear();
                editBuffer.redo.clear();
                return;
            } else if (ordinal != 2) {
                CoroutineErrors.unreachable();
                return;
            }

            Spacer.recordEdit(linkedList, oldValue, newValue, session, false);
        } else {
            Spacer.recordEdit(linkedList, oldValue, newValue, session, true);
        }
    }

    public final String toString() {
        Function1 read;
        Object value;
        SnapshotHandle obtainCurrent = Snapshots.current();
        if (obtainCurrent != null) {
            read = obtainCurrent.readObserver();
        } else {
            read = null;
        }
        SnapshotHandle previousObserver2 = Snapshots.enter(obtainCurrent);
        try {
            // The value is read between Snapshots.enter and the restore in finally, as in
            // beginEdit.
            value = getValue();

            return "TextFieldState(selection=" + TextRangeUtils.format(((AnnotatedText)value).selection) + ", text=\"" + ((AnnotatedText) value).text + "\")";
        } finally {
            Snapshots.restore(obtainCurrent, previousObserver2, read);
        }
    }
}
