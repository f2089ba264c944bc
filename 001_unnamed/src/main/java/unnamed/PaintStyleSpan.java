/*
 * Text span that reapplies its PaintStyle to the TextPaint each time the text is drawn.
 * FillStyle.INSTANCE switches the paint to fill, and a StrokeStyle switches it to stroke with that
 * style's width, miter, join and cap while clearing any path effect. Any other style ends in
 * CoroutineErrors.fail().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final PaintStyle style;

    public PaintStyleSpan(PaintStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        // A null paint is left alone, and no style is applied.
        if (paint == null) {
            return;
        }
        FillStyle a = FillStyle.INSTANCE;
        PaintStyle paintStyle = this.style;
        if (Intrinsics.areEqual(paintStyle, a)) {
            paint.setStyle(Paint.Style.FILL);
            return;
        }
        if (paintStyle instanceof StrokeStyle) {
            paint.setStyle(Paint.Style.STROKE);
            StrokeStyle stroke = (StrokeStyle) paintStyle;
            paint.setStrokeWidth(stroke.strokeWidth);
            paint.setStrokeMiter(stroke.strokeMiter);
            int join = stroke.join;
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls back
            // to MITER; cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, falling back to BUTT.
            paint.setStrokeJoin(join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
            int cap = stroke.cap;
            paint.setStrokeCap(cap == 0 ? Paint.Cap.BUTT : cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setPathEffect(null);
            return;
        }
        CoroutineErrors.fail();
    }
}
