/*
 * Computes cursor-movement ranges one visible height at a time over laid-out text. Each method
 * measures the height of the node's bounds, moves that far from the offset's line through the
 * layout result, and turns the line it reaches into a range via toRange. Both layoutResult and
 * node must be set first, and lineBoundary picks a line's start or end from the paragraph
 * direction.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

public final class TextLayoutHelper extends TextHelperBase {
    public static TextLayoutHelper INSTANCE = null;
    public static final LineDirection RTL_DIRECTION;
    public static final LineDirection LTR_DIRECTION;
    /**
     * Must be set before any range call; a null value reaches ObjectEquality.fail with the field
     * name.
     */
    public TextLayoutResult layoutResult;
    public TextNode node;

    static {
        RTL_DIRECTION = LineDirection.Rtl;
        LTR_DIRECTION = LineDirection.Ltr;
    }

    @Override // unnamed.TextHelperBase
    public final int[] getCursorRangeAbove(int offset) {
        // Empty text, or an offset at or past the end, leaves nothing further to move through and
        // gives null.
        if (getText().length() <= 0 || offset >= getText().length()) {
            return null;
        }
        int heightPx;
        try {
            TextNode textNode = this.node;
            if (textNode == null) {
                ObjectEquality.fail("node");
                throw null;
            }
            BoundsRect bounds = textNode.getBounds();
            // e.g. top 10.2 and bottom 210.7 give 200.5, which rounds to 201.
            heightPx = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException e) {
            return null;
        }
        if (offset <= 0) {
            offset = 0;
        }
        TextLayoutResult textOverflowEvent = this.layoutResult;
        if (textOverflowEvent == null) {
            ObjectEquality.fail("layoutResult");
            throw null;
        }
        int lineForOffset = textOverflowEvent.getMultiParagraph().getLineForOffset(offset);
        TextLayoutResult textOverflowEvent2 = this.layoutResult;
        if (textOverflowEvent2 == null) {
            ObjectEquality.fail("layoutResult");
            throw null;
        }
        // The target y is one node height below the current line's top, e.g. a line top of 120
        // plus 201 gives 321.
        float lineTop = textOverflowEvent2.getMultiParagraph().getLineTop(lineForOffset) + heightPx;
        TextLayoutResult textOverflowEvent3 = this.layoutResult;
        if (textOverflowEvent3 == null) {
            ObjectEquality.fail("layoutResult");
            throw null;
        }
        LineMetrics lines = textOverflowEvent3.getMultiParagraph();
        float lastLineTop = lines.getLineTop(lines.lineCount - 1);
        TextLayoutResult textOverflowEvent4 = this.layoutResult;
        int line;
        if (lineTop < lastLineTop) {
            if (textOverflowEvent4 == null) {
                ObjectEquality.fail("layoutResult");
                throw null;
            }
            line = textOverflowEvent4.getMultiParagraph().getLineForVertical(lineTop);
        } else {
            if (textOverflowEvent4 == null) {
                ObjectEquality.fail("layoutResult");
                throw null;
            }
            line = textOverflowEvent4.getMultiParagraph().lineCount;
        }
        line--;
        // With LTR_DIRECTION, a left-to-right paragraph gives the line's last character, so the +1
        // ends the range at the line end.
        return toRange(offset, lineBoundary(line, LTR_DIRECTION) + 1);
    }

    @Override // unnamed.TextHelperBase
    public final int[] getCursorRangeBelow(int offset) {
        int lineTop;
        // Empty text, or an offset at or before 0, gives null.
        if (getText().length() <= 0 || offset <= 0) {
            return null;
        }
        int heightPx;
        try {
            TextNode textNode = this.node;
            if (textNode == null) {
                ObjectEquality.fail("node");
                throw null;
            }
            BoundsRect bounds = textNode.getBounds();
            heightPx = Math.round(bounds.bottom - bounds.top);
        } catch (IllegalStateException e) {
            return null;
        }
        int length = getText().length();
        if (length <= offset) {
            offset = length;
        }
        TextLayoutResult textOverflowEvent = this.layoutResult;
        if (textOverflowEvent == null) {
            ObjectEquality.fail("layoutResult");
            throw null;
        }
        int lineForOffset = textOverflowEvent.getMultiParagraph().getLineForOffset(offset);
        TextLayoutResult textOverflowEvent2 = this.layoutResult;
        if (textOverflowEvent2 == null) {
            ObjectEquality.fail("layoutResult");
            throw null;
        }
        float lineTop2 = textOverflowEvent2.getMultiParagraph().getLineTop(lineForOffset) - heightPx;
        if (lineTop2 > 0.0f) {
            TextLayoutResult textOverflowEvent3 = this.layoutResult;
            if (textOverflowEvent3 == null) {
                ObjectEquality.fail("layoutResult");
                throw null;
            }
            lineTop = textOverflowEvent3.getMultiParagraph().getLineForVertical(lineTop2);
        } else {
            lineTop = 0;
        }
        return toRange(lineBoundary(offset == getText().length() && lineTop < lineForOffset ? lineTop + 1 : lineTop, RTL_DIRECTION), offset);
    }

    /**
     * Returns the line start when the paragraph direction at that start differs from
     * textDirection, and otherwise the index of the line's last character, which is getLineEnd
     * minus one.
     */
    public final int lineBoundary(int line, LineDirection textDirection) {
        TextLayoutResult textOverflowEvent = this.layoutResult;
        if (textOverflowEvent == null) {
            ObjectEquality.fail("layoutResult");
            throw null;
        }
        int lineOf = textOverflowEvent.getLineStart(line);
        TextLayoutResult textOverflowEvent2 = this.layoutResult;
        if (textOverflowEvent2 == null) {
            ObjectEquality.fail("layoutResult");
            throw null;
        }
        return textDirection != textOverflowEvent2.getParagraphDirection(lineOf) ? textOverflowEvent2.getLineStart(line) : textOverflowEvent2.getMultiParagraph().getLineEnd(line, false) - 1;
    }
}
