/*
 * A text span that reserves space in a line of text but draws nothing. The text layout calls
 * getSize before drawing, and getSize records the width and height. Until that happens, the width
 * and height getters fail. getSize also copies the paint's font metrics into the line metrics and
 * raises the ascent to fit the span's height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public int height;
    public boolean laidOut;
    public int width;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        if (metrics == null) {
            ObjectEquality.throwUninitialized("fontMetrics");
        }

        return metrics;
    }

    public final int getHeight() {
        if (!this.laidOut) {
            Checks.fail("PlaceholderSpan is not laid out yet.");
        }

        return this.height;
    }

    public final int getWidth() {
        if (!this.laidOut) {
            Checks.fail("PlaceholderSpan is not laid out yet.");
        }

        return this.width;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The flag is set first so that getHeight and getWidth can be called later in this same
        // call without failing.
        this.laidOut = true;
        paint.getTextSize();
        fontMetrics = paint.getFontMetricsInt();
        // A descent at or above the ascent passes, because ascent is negative above the baseline.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Checks.require("Invalid fontMetrics: line height can not be negative.");
        }

        // Both sizes come out as 0 here, since ceil of 0.0 is 0 and nothing is added to it.
        int width = (int) (0 + (float) Math.ceil(0.0));
        int height = (int) (0 + (float) Math.ceil(0.0));
        this.width = width;
        this.height = height;
        if (fm != null) {
            fm.ascent = getFontMetrics().ascent;
            fm.descent = getFontMetrics().descent;
            fm.leading = getFontMetrics().leading;
            // Ascent is negative above the baseline, so this comparison raises the line top to fit
            // the span. For example, an ascent of -10 with a height of 14 becomes -14.
            if (fm.ascent > -getHeight()) {
                fm.ascent = -getHeight();
            }

            // top and bottom are widened so that the new ascent and descent always fit inside
            // them.
            fm.top = Math.min(getFontMetrics().top, fm.ascent);
            fm.bottom = Math.max(getFontMetrics().bottom, fm.descent);
        }

        return getWidth();
    }
}
