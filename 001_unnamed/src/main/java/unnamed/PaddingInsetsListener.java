/*
 * Reduces the window insets passed to a PaddingView's children by the space already between the
 * view's edges and its first child. This happens both when an insets animation starts and on each
 * progress step. Nothing changes while the view reports animating or when all four gaps are zero.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class PaddingInsetsListener extends InsetsAnimationCallback {
    public final PaddingView paddingView;

    public PaddingInsetsListener(PaddingView paddingView) {
        super(1);
        this.paddingView = paddingView;
    }

    @Override // unnamed.InsetsAnimationCallback
    public final InsetsCompat onProgress(InsetsCompat insetsCompat, List list) {
        PaddingView paddingView = this.paddingView;
        if (paddingView.animating) {
            return insetsCompat;
        }
        View childAt = paddingView.getChildAt(0);
        // Each gap is floored at 0. For example, width 1080 with the child's right edge at 1040
        // gives a right gap of 40, and a child hanging past an edge gives 0.
        int max = Math.max(0, childAt.getLeft());
        int max2 = Math.max(0, childAt.getTop());
        int max3 = Math.max(0, paddingView.getWidth() - childAt.getRight());
        int max4 = Math.max(0, paddingView.getHeight() - childAt.getBottom());
        if (max == 0 && max2 == 0) {
            if (max3 == 0 && max4 == 0) {
                return insetsCompat;
            }
        }
        return insetsCompat.impl.inset(max, max2, max3, max4);
    }

    @Override // unnamed.InsetsAnimationCallback
    public final BoundsCompat onStart(AnimationCompat animationCompat, BoundsCompat boundsCompat) {
        PaddingView paddingView = this.paddingView;
        if (paddingView.animating) {
            return boundsCompat;
        }
        View childAt = paddingView.getChildAt(0);
        int max = Math.max(0, childAt.getLeft());
        int max2 = Math.max(0, childAt.getTop());
        int max3 = Math.max(0, paddingView.getWidth() - childAt.getRight());
        int max4 = Math.max(0, paddingView.getHeight() - childAt.getBottom());
        if (max == 0 && max2 == 0) {
            if (max3 == 0 && max4 == 0) {
                return boundsCompat;
            }
        }
        // Both animation bounds shrink by the same four gaps, keeping the start and end insets
        // consistent with the progress steps.
        Insets of = Insets.of(max, max2, max3, max4);
        int i = of.left;
        int i2 = of.top;
        int i3 = of.right;
        int i4 = of.bottom;
        return new BoundsCompat(InsetsCompat.insetInsets((Insets) boundsCompat.lowerBound, i, i2, i3, i4), InsetsCompat.insetInsets((Insets) boundsCompat.upperBound, i, i2, i3, i4), (byte) 4);
    }
}
