/*
 * Edit command that replaces the buffer's selection, or its cursor range when there is no
 * selection, with the given text, marks the inserted range with the given spans, then collapses
 * the cursor to a position derived from offset and clamped to the content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class InsertTextEdit implements Function1 {
    public final String text;
    public final List spans;
    public final int offset;
    public final boolean flag;

    public InsertTextEdit(String str, List list, int i, boolean z) {
        this.text = str;
        this.spans = list;
        this.offset = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        EditingBuffer editingBuffer = (EditingBuffer) obj;
        if (editingBuffer.selection != null) {
            long j = editingBuffer.selection.packedValue;
            // Start is packed in the high 32 bits, end in the low 32 bits.
            int i = (int) (j >> 32);
            int i2 = (int) (j & 4294967295L);
            CardRenderer.replaceRange(editingBuffer, i, i2, this.text);
            if (this.text.length() > 0) {
                editingBuffer.addSpans(i, this.text.length() + i, this.spans);
            }
        } else {
            int start = PackedRange.start(editingBuffer.cursor);
            int end = PackedRange.end(editingBuffer.cursor);
            CardRenderer.replaceRange(editingBuffer, start, end, this.text);
            if (this.text.length() > 0) {
                editingBuffer.addSpans(start, this.text.length() + start, this.spans);
            }
        }
        int cursorStart = PackedRange.start(editingBuffer.cursor);
        int i3 = this.offset;
        int i4 = cursorStart + i3;
        // With cursor start c after the replacement and text "abc": offset 2 puts the cursor at c
        // + 1, offset 0 at c - 3, and offset -1 at c - 4.
        if (i3 > 0) {
            i4--;
        } else {
            i4 -= this.text.length();
        }
        editingBuffer.pendingFlag = this.flag;
        int clamped = ComposeUtils.coerceInInt(i4, 0, editingBuffer.content.length());
        editingBuffer.setSelection(androidx.compose.ui.text.TextRangeKt.TextRange(clamped, clamped));
        return Unit.INSTANCE;
    }
}
