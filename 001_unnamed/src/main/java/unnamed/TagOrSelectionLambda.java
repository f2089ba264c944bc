/*
 * One-argument callback that does one of two jobs. It either writes resource attributes for a
 * ThemeSpec onto an XmlElement, or inserts a tag string into a text field buffer and places the
 * cursor. Both jobs share the payload, int and boolean fields, and each constructor gives them its
 * own meaning.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Arrays;

/**
 * kind picks the behaviour. For kind 1 (an IME's commit of text into a text field's buffer),
 * resourceId holds a cursor offset and withComponent whether the text is a picked suggestion.
 */
public final class TagOrSelectionLambda implements Function1 {
    public final byte kind;
    public final Object payload;
    public final int resourceId;
    public final boolean withComponent;

    // kind == 0
    public TagOrSelectionLambda(int resourceId, ThemeSpec entry, boolean withComponent) {
        this.kind = 0;
        this.resourceId = resourceId;
        this.payload = entry;
        this.withComponent = withComponent;
    }

    // kind == 1
    public TagOrSelectionLambda(int offset, String tag, boolean overwrite) {
        this.kind = 1;
        this.payload = tag;
        this.resourceId = offset;
        this.withComponent = overwrite;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit u = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                ThemeSpec pk = (ThemeSpec) this.payload;
                XmlElement element = (XmlElement) arg;
                // The top byte of a resource id is its package part, so zero there means the value
                // is not a resource id. 0x7f010005 >>> 24 is 0x7f and passes, while 0x00001234
                // gives 0 and takes the else branch.
                if (this.resourceId >>> 24 != 0) {
                    element.addRawAttribute("drawable", new InsetValue(1, this.resourceId));
                    element.addRawStringAttribute("package", pk.packageName);
                    // component is written only when withComponent is set, and name is always
                    // written last.
                    if (this.withComponent) {
                        element.addRawStringAttribute("component", pk.component);
                    }

                    element.addRawStringAttribute("name", pk.name);
                } else {
                    String msg = "not a resource id: 0x%08x";
                    Object[] args = new Object[1];
                    args[0] = Integer.valueOf(this.resourceId);
                    // The rejection message shows the id as eight hex digits, and the callback
                    // then returns null rather than Unit.
                    CoroutineErrors.format(msg, Arrays.copyOf(args, 1));
                    u = null;
                }

                return u;
            }
            default: {
                String tag = (String) this.payload;
                TextFieldBuffer state = (TextFieldBuffer) arg;
                androidx.compose.ui.text.TextRange range = TextFields.composition(state);

                // An active composition range is replaced first, and without one the current
                // selection is replaced. The packed range keeps the start in the high 32 bits and
                // the end in the low 32.
                if (range != null) {
                    long packed = TextRangeUtils.unbox(range);
                    long hi = packed >> 32;
                    int start = (int) hi;
                    int end = (int) (packed & 0xFFFFFFFFL);
                    state.replace(start, end, tag);
                } else {
                    int selStart = TextRangeUtils.getStart(TextFields.selection(state));
                    int selEnd = TextRangeUtils.getEnd(TextFields.selection(state));
                    state.replace(selStart, selEnd, tag);
                }

                int start2 = TextRangeUtils.getStart(TextFields.selection(state)) + this.resourceId;
                int cursor;
                // With a positive offset the cursor goes one before selection start plus offset:
                // start 10 and offset 3 give 12. With zero or a negative offset it moves back by
                // the tag length: start 10, offset 0 and a 4-character tag give 6.
                if (this.resourceId > 0) {
                    cursor = start2 - 1;
                } else {
                    cursor = start2 - tag.length();
                }
                TextFields.setSuggestionSelected(state, this.withComponent);
                // The cursor is clamped to [0, buffer length] and set as a collapsed selection.
                int clamped = kotlin.ranges.RangesKt.coerceIn(cursor, 0, state.getLength());
                long selValue = TextRangeKt.TextRange(clamped, clamped);
                TextFields.setSelection(state, selValue);

                return u;
            }
        }
    }
}
