/*
 * Animated progress node that keeps four value callbacks and a fraction, and owns an animation
 * driver registered as one of its delegates; the end and cancel hooks forward to that driver.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.Stroke;
import kotlin.jvm.functions.Function0;

public final class AnimatedGradientNode extends AnimatedProgressBase {
    public Function0 colorA;
    public Function0 colorB;
    public Function0 colorC;
    public Function0 colorD;
    public float fraction;
    public final float[] cachedValues;
    public final AnimationDriver animator;

    public AnimatedGradientNode(float f, float f2, float f3, float f4, long j, long j2, Function0 actionCallback2, Function0 actionCallback22, Function0 actionCallback23, Function0 actionCallback24, Stroke brush2, Stroke brush22) {
        super(j, j2, brush2, brush22, f2, f3, f4);
        this.colorA = actionCallback2;
        this.colorB = actionCallback22;
        this.colorC = actionCallback23;
        this.colorD = actionCallback24;
        // Clamps the fraction into [0, 1]: -0.2 becomes 0 and 1.5 becomes 1.
        if (f < 0.0f) {
            f = 0.0f;
        }
        this.fraction = f > 1.0f ? 1.0f : f;
        this.cachedValues = new float[]{0.0f, 0.0f, 0.0f, 0.0f};
        // The driver calls back into this node and is added as a delegate before being kept in
        // animator.
        AnimationDriver driver = WidgetDefaults.createDriver(new AnimationCallback(this, (byte) 1));
        addDelegate(driver);
        this.animator = driver;
    }

    @Override
    public final void onAnimationEnd() {
        ComposeHelpers.invalidateDraw(this.animator);
    }

    @Override
    public final void onAnimationCancel() {
        this.animator.invalidateCache();
    }
}
