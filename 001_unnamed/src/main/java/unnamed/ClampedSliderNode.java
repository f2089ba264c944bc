/*
 * Draws a progress ring whose filled share comes from a caller-supplied provider, clamped to the
 * range 0..1. The constructor wraps a ProgressRingDrawer that points back at this node inside a
 * draw-cache node and delegates to it. When an animation ends, a layout request goes to that
 * cached drawing; when one is cancelled, its cache is invalidated.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function0;

public final class ClampedSliderNode extends AnimatedProgressBase {

    public ClampedSliderNode(float initialProgress, float startAngle, float sweepAngle,
                             float strokeWidth, long progressColor, long backgroundColor,
                             Function0 valueProvider, Stroke progressBrush,
                             Stroke backgroundBrush, Path2 range) {
        super(progressColor, backgroundColor, progressBrush, backgroundBrush,
            startAngle, sweepAngle, strokeWidth);
        this.valueProvider = valueProvider;
        this.range = range;
        this.progressAnimationSpec = initialProgress;
        this.fractions = new float[]{0.0f, 0.0f};
        DrawCacheNode cacheDrawNode = WidgetDefaults.createDrawCacheNode(new ProgressRingDrawer(this, (byte) 1));
        // Registering the cache node as a delegate attaches it to this node, so it takes part in
        // this node's drawing.
        delegate(cacheDrawNode);
        this.delegate = cacheDrawNode;
    }

    public Path2 range;
    public Function0 valueProvider;
    public final DrawCacheNode delegate;
    public float progressAnimationSpec;
    public final float[] fractions;

    @Override
    public final void onAnimationEnd() {
        ComposeHelpers.requestLayoutIfDirty(this.delegate);
    }

    @Override
    public final void onAnimationCancel() {
        this.delegate.invalidateDrawCache();
    }

    /**
     * Reuses one two-element array: index 0 is always 0, and index 1 is the provider's value
     * clamped, so 1.4 becomes 1.0 and -0.2 becomes 0.0. Each call overwrites the array that
     * earlier callers received.
     */
    public final float[] getFractions() {
        this.fractions[0] = 0.0f;
        Object value = this.valueProvider.invoke();
        float coerced = Math.max(0.0f, ((Number) value).floatValue());
        this.fractions[1] = Math.min(1.0f, coerced);
        return this.fractions;
    }
}
