/*
 * Draws a progress ring in two steps, selected by kind. With any kind other than 0 it receives a
 * DrawCache and reads the chart's current value. It clamps that value into 0..1, also through the
 * chart's range, starts the chart animating toward it and registers a kind-0 drawer as the cache's
 * paint callback. With kind 0 it receives the draw scope and lets the chart's RingPainter lay out
 * geometry from size, stroke widths, fractions, progress and sweep. It then draws background,
 * segments and label under a rotation inside a locked transaction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressRingDrawer implements Function1
{
    public final byte kind;
    public final ClampedSliderNode chart;

    public ProgressRingDrawer(final ClampedSliderNode chart, final byte kind) {
        this.kind = kind;
        this.chart = chart;
    }

    @Override
    public final Object invoke(final Object target) {
        final byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        float rotation = 0.0f;
        ClampedSliderNode chart = this.chart;
        switch (kind) {
            case 0 -> {
                DrawScopeWrapper scope = (DrawScopeWrapper) target;
                FloatSource progress = chart.progressSource;
                float floatValue;
                // A chart without a progress source is drawn at 0, which also forces the sweep
                // argument below to 0.
                if (progress != null) {
                    floatValue = ((Number) progress.get()).floatValue();
                } else {
                    floatValue = 0.0f;
                }
                RingPainter painter = chart.painter;
                DrawingScope drawScope = scope.drawScope;
                DrawParams params = scope.drawScope;
                painter.paint(
                    drawScope.getSize(),
                    scope.scaleByDensity(chart.strokeWidth),
                    chart.getFractions(),
                    floatValue,
                    floatValue > 0.0f ? chart.sweepSource.get() : 0.0f,
                    scope.scaleByDensity(chart.trackStrokeWidth),
                    chart.startBrush,
                    chart.endBrush);
                RingPainter painter2 = chart.painter;
                // Right-to-left layouts turn the whole ring 180 degrees around the canvas centre;
                // left-to-right keeps rotation at 0.
                if (scope.getLayoutDirection() != LayoutDirection.Ltr) {
                    rotation = 180.0f;
                }
                long center = params.getCenter();
                TransactionScope tx = params.transaction;
                // The token from begin is passed to resetAndSet in the finally block, so that call
                // is reached even if a draw call throws.
                long token = tx.begin();
                tx.getLock().lock();
                try {
                    ((ScopeHolder)tx.holder).rotate(rotation, center);
                    DrawingScope.drawLayer(scope, painter2.background, chart.backgroundBrush, chart.endBrush, 52);
                    Segment[] segments = painter2.segments;
                    // With null segments only the background and the label are drawn.
                    if (segments != null) {
                        for (Segment segment : segments) {
                            DrawingScope.drawLayer(scope, segment, chart.trackBrush, chart.startBrush, 52);
                        }
                    }
                    Dialog2.drawLabel(scope, chart.getFractions()[1], params.getSize(),
                        chart.initialValue, painter2.labelBrush, chart.endBrush, chart.trackBrush);
                } finally {
                    ComposeUtils2.resetAndSet(tx, token);
                }
            }
            default -> {
                DrawCache painter = (DrawCache) target;
                float floatValue = ((Number) chart.valueProvider.get()).floatValue();
                // rotation is reused as the animation target and clamped into 0..1 both before and
                // after range.clamp. For example, 1.4 becomes 1 before range.clamp; a range.clamp
                // result of -0.2 leaves the target at 0, and 1.3 is capped at 1.
                if (floatValue < 0.0f) floatValue = 0.0f;
                float maxValue = 1.0f;
                float clamped = floatValue > 1.0f ? 1.0f : floatValue;
                float floatValue1 = ((Number) chart.range.clamp(clamped)).floatValue();
                if (!(floatValue1 < 0.0f)) {
                    rotation = floatValue1;
                }
                chart.animateTo(!(rotation > 1.0f) ? rotation : maxValue);
                return painter.paint(new ProgressRingDrawer(chart, (byte) 0));
            }
        }
        return unit;
    }
}
