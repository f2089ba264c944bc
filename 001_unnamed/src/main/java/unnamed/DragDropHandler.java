/*
 * Routes drag-and-drop events for a text editor. Start, exit and end events go straight to their
 * stored callbacks, and entering does nothing. A drop first notifies the drop callback, then
 * clears the editor's selection and inserts the text of every clip item, joined by newlines. A
 * move turns the pointer position into a text offset and places a collapsed cursor there. The
 * location callback is used only for the editor state it carries.
 */
package unnamed;

import android.content.ClipData;
import android.view.DragEvent;

public final class DragDropHandler implements DragListener {

    /**
     * Given each drop event before the editor is changed.
     */
    public final ActionHandler2 dropCallback;

    /**
     * Supplies the editor state that a drop edits.
     */
    public final EditorHolder editor;

    public final ActionHandler2 exitedCallback;

    /**
     * Only its host editor state is read, during moves; this class never invokes it.
     */
    public final ActionHandler2 locationCallback;

    public final ActionHandler2 endedCallback;

    public final ActionHandler2 startedCallback;

    /**
     * Stores the six arguments in order as drop callback, editor, exit, location, end and start
     * callbacks, whatever the parameter names say.
     */
    public DragDropHandler(ActionHandler2 activityInstance, EditorHolder componentActivity,
                           ActionHandler2 componentActivity2, ActionHandler2 activity,
                           ActionHandler2 componentActivity4, ActionHandler2 activity2) {
        this.dropCallback = activityInstance;
        this.editor = componentActivity;
        this.exitedCallback = componentActivity2;
        this.locationCallback = activity;
        this.endedCallback = componentActivity4;
        this.startedCallback = activity2;
    }

    @Override
    public final void onDragExited(DragEventHolder dragEventHolder) {
        this.exitedCallback.invoke(dragEventHolder);
    }

    @Override
    public final boolean onDrop(DragEventHolder dragEvent2) {
        // The callback runs before the selection is cleared and text is inserted, so it sees the
        // editor as it was before the drop.
        this.dropCallback.invoke(dragEvent2);
        DragEvent event = dragEvent2.event;
        ClipData clipData = event.getClipData();
        event.getClipDescription();
        EditorState editor = this.editor.state;
        // Opens an edit and clears any existing selection, so the dropped text is inserted as new
        // text rather than replacing a selection.
        editor.beginEdit();
        editor.selection.clear();

        String droppedText = null;
        boolean hasText = false;
        int itemCount = clipData.getItemCount();
        // Once one item with text is found the flag stays set, so this loop only asks whether any
        // item carries text.
        for (int index = 0; index < itemCount; index++) {
            if (hasText || clipData.getItemAt(index).getText() != null) {
                hasText = true;
            }
        }
        // When no item has text, droppedText stays null; the edit is still committed but nothing
        // is inserted.
        if (hasText) {
            // join the text of all items, one per line
            StringBuilder textBuilder = new StringBuilder();
            boolean appended = false;
            int clipItemCount = clipData.getItemCount();
            for (int clipItemIndex = 0; clipItemIndex < clipItemCount; clipItemIndex++) {
                CharSequence text = clipData.getItemAt(clipItemIndex).getText();
                if (text != null) {
                    // A newline goes only before the second and later non-null items, so null
                    // items leave no blank lines; items "a", null, "b" give "a\nb".
                    if (appended) {
                        textBuilder.append("\n");
                    }
                    textBuilder.append(text);
                    appended = true;
                }
            }
            droppedText = textBuilder.toString();
        }
        // The edit opened above is committed before the text is inserted, whether or not any text
        // was found.
        WidgetDefaults.commitEdit(editor);
        if (droppedText != null) {
            AnnotatedText2.insert(editor.textState, droppedText, false, false, 30);
        }
        // The drop is always reported as handled.
        return true;
    }

    @Override
    public final void onDragEnded(DragEventHolder dragEventHolder) {
        this.endedCallback.invoke(dragEventHolder);
    }

    /**
     * Entering the drop target fires no callback and changes nothing in the editor.
     */
    @Override
    public final void onDragEntered(DragEventHolder dragEventHolder) {
    }

    @Override
    public final void onDragLocation(DragEventHolder dragEvent2) {
        // The packing puts X in the upper 32 bits and Y in the lower 32; masking Y keeps a
        // negative bit pattern from sign-extending over the X half.
        DragEvent dragEvent = dragEvent2.event;
        // x and y packed into one long
        long dragPosition = (((long) Float.floatToRawIntBits(dragEvent.getX())) << 32) | (Float.floatToRawIntBits(dragEvent.getY()) & 4294967295L);

        ActionHandler2 locationCallback = this.locationCallback;
        EditorState editorState = locationCallback.host;
        TextLayout2 editorInstance = editorState.layout.currentLayout();
        long currentEditorState = dragPosition;
        // The position is mapped through the layout only when one exists and is ready; otherwise
        // the packed window coordinates are used unchanged.
        if (editorInstance != null && editorInstance.isReady()) {
            currentEditorState = editorInstance.mapPosition(dragPosition);
        }
        // A negative offset means no text position was found, so the selection is left as it is.
        int offsetAt = editorState.layout.offsetAt(currentEditorState, true);
        if (offsetAt >= 0) {
            editorState.textState.select(androidx.compose.ui.text.TextRangeKt.TextRange(offsetAt, offsetAt));
        }
        // The cursor handle is moved to the position even when no offset was found.
        editorState.selection.moveTo(HandleType.Cursor, currentEditorState);
    }

    @Override
    public final void onDragStarted(DragEventHolder dragEventHolder) {
        this.startedCallback.invoke(dragEventHolder);
    }
}
