/*
 * Runs one of several editor actions against the host EditorState, chosen by the kind byte fixed
 * at construction, so one Function1 class can back many different callbacks. Kinds 0 to 6 have
 * their own branches, and any other value falls to the default, which writes the Boolean argument
 * into the session's focus state. Every branch returns Unit except kind 6, which returns a
 * Boolean.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;
import kotlin.Unit;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ActionHandler2 implements Function1 {
    /**
     * Branch selector for invoke; it never changes after construction.
     */
    public final byte kind;
    public final EditorState host;

    public ActionHandler2(EditorState host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        EditorState editorState = this.host;
        switch (this.kind) {
            case 0:
                // The argument is a Boolean: true deactivates the session unless the looked-up
                // mode equals 1, while false commits the pending edit and resets the text holder.
                if ((Boolean) obj) {
                    if (((ModeValue) ((StateBox) (ValueHolder) GeneratedQuickHandlers.lookup(editorState, StateKeys.modeKey)).state.getValue()).mode != 1) {
                        editorState.session.setActive(false);
                    }
                } else {
                    editorState.finishEdit();
                    TextStateHolder textStateHolder = editorState.text;
                    TextEditSession editSession = textStateHolder.editSession;
                    SelectionRange selection = textStateHolder.selection;
                    // Flushing the processor and clearing the composition first means applyState
                    // receives the buffer with no open composing region.
                    editSession.buffer.getProcessor().flush();
                    FieldState fieldState = editSession.buffer;
                    fieldState.setComposition(null);
                    textStateHolder.applyState(fieldState);
                    // The saved selection is reapplied with MergeIfPossible, letting this change
                    // join the previous undo entry where the undo behaviour allows it.
                    editSession.applyValue(selection, true, TextFieldEditUndoBehavior.MergeIfPossible);
                    editSession.setSyncing(true);
                    editSession.setFocused(editSession.buffer.imeAction);
                    editorState.text.reset();
                }
                // Runs after either branch.
                GeneratedQuicksettings.refresh(editorState, new EditorLambda(editorState, (byte) 4));
                return unit;
            case 1:
                WidgetDefaults.invalidate(editorState);
                return unit;
            case 2: {
                DebugCardFlipHandle flipHandle = new DebugCardFlipHandle();
                editorState.callbacks.add(flipHandle);
                editorState.pendingCallback = flipHandle;
                WidgetDefaults.invalidate(editorState);
                return unit;
            }
            case 3: {
                PointerOffset pointerOffset = (PointerOffset) obj;
                TextLayoutMapper textLayoutMapper = editorState.mapper;
                long position = pointerOffset.packedValue;
                NodeCoordinates coordinates = textLayoutMapper.getCoordinates();
                // The raw packed position is used unless the mapper has coordinates that are
                // attached.
                if (coordinates != null && coordinates.isAttached()) {
                    position = coordinates.convertOffset(position);
                }
                int offset = editorState.mapper.getLineIndex(position, true);
                // A negative index leaves the selection alone; otherwise the selection collapses
                // to a caret, e.g. index 5 gives the range 5 to 5.
                if (offset >= 0) {
                    editorState.text.setSelection(GeneratedQuicksettings.selectionOf(offset, offset));
                }
                editorState.session.moveCursor(HandleType.Cursor, position);
                return unit;
            }
            case 4:
                editorState.flushEdits();
                editorState.session.dismiss();
                WidgetDefaults.invalidate(editorState);
                return unit;
            case 5:
                editorState.flushEdits();
                return unit;
            case 6: {
                List list = (List) obj;
                TextLayoutResult textOverflowEvent = editorState.mapper.getLayout();
                // Returns the Boolean from list.add, or false without touching the list when no
                // layout exists yet.
                return textOverflowEvent != null ? list.add(textOverflowEvent) : false;
            }
            default:
                editorState.session.focusState.setValue((Boolean) obj);
                return unit;
        }
    }
}
