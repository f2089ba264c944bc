/*
 * Draws a horizontal line across the full width of the draw area in the given color. The stroke
 * width is offset in pixels, and the line's center sits at half that width, so the top edge of the
 * stroke lies on y = 0.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawShadowAction implements Function1 {
    public final float offset;
    public final long color;

    public DrawShadowAction(float offset, long color) {
        this.offset = offset;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope actionContext = (DrawScope) obj;
        float f = this.offset;
        float px = LayoutValues.toPx(actionContext, f);
        // Points are packed as float bits: x in the high 32 bits, y in the low 32 bits
        long start = Float.floatToRawIntBits(LayoutValues.toPx(actionContext, f) / 2.0f) & 0xffffffffL;
        float width = Float.intBitsToFloat((int) (DrawScopeCalls.getSize(actionContext) >> 32));
        float halfPx = LayoutValues.toPx(actionContext, f) / 2.0f;
        // If toPx turns offset into 8px, the line runs from (0, 4) to (width, 4) with an 8px
        // stroke.
        long end = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(halfPx) & 0xffffffffL;
        DrawScopeCalls.drawLine(actionContext, this.color, start, end, px);
        return Unit.INSTANCE;
    }
}
