/*
 * A leading-margin span that reserves no margin. When it draws the last line of a layout and that
 * line is ellipsized, it translates the canvas horizontally by the line's left edge plus the
 * ellipsis width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisIndentSpan implements LeadingMarginSpan {

    @Override
    public int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout == null || p == null) return;
        int lastLineStart = layout.getLineForOffset(start);
        // Only a paragraph whose start falls on the layout's final line goes on; any other
        // paragraph returns with the canvas untouched.
        if (lastLineStart != layout.getLineCount() - 1) return;
        ThreadLocal cache = ThreadLocalHolder.cache;
        if (layout.getEllipsisCount(lastLineStart) <= 0) return;
        float offset = Constants.lineLeft(layout, lastLineStart, p) + Constants.ellipsisWidth(layout, lastLineStart, p);
        // A zero offset would leave the canvas unchanged, so the translate is skipped.
        if (offset == 0f) return;
        c.translate(offset, 0f);
    }
}
