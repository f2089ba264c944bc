/*
 * Drives a bottom container's shrink during back-gesture progress and its return afterwards.
 * applyProgress shrinks the view by up to fixed dimension distances, anchored at its bottom edge,
 * and counter-scales each child so children keep equal horizontal and vertical scale.
 * createRestoreAnimator animates every scale back to 1 using BackInterpolator.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import moe.dratenix.hometint.iconpack.template.R;

public final class BottomContainerAnimator extends BackAnimationBase {
	public final float maxScaleXDistance;
	public final float maxScaleYDistance;

	public /*constructor*/ BottomContainerAnimator(View view) {
		super(view);

		Resources resources = view.getResources();

		maxScaleXDistance = (float) resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
		maxScaleYDistance = (float) resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
	}

	public final void applyProgress(float progress) {
		float p = interpolator.getInterpolation(progress);

		View view = this.view;
		int width = view.getWidth();
		int height = view.getHeight();
		// Skips a view that has not been laid out, which also prevents division by zero below.
		if (width <= 0.0f || height <= 0.0f) return;

		// Turns the pixel distances into scale fractions, e.g. width 400 with a 24px distance
		// gives 0.06, so progress interpolated to 0.5 yields scaleX 0.97.
		float maxScaleXFraction = maxScaleXDistance / width;
		float maxScaleYFraction = maxScaleYDistance / height;
		float scaleXRadio = AnimationUtils.lerp(0.0f, maxScaleXFraction, p);
		float scaleYRadio = AnimationUtils.lerp(0.0f, maxScaleYFraction, p);

		float scaleX = 1.0f - scaleXRadio;
		float scaleY = 1.0f - scaleYRadio;

		if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) return;

		view.setScaleX(scaleX);

		// Pivoting at the bottom edge makes the container shrink toward the bottom instead of
		// toward its centre.
		view.setPivotY(height);
		view.setScaleY(scaleY);

		if (view instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) view;
			for (int i = 0; i < parent.getChildCount(); ++i) {
				View child = parent.getChildAt(i);

				// A pivot of -top in child coordinates sits at the parent's top edge; the scale of
				// scaleX/scaleY combined with the parent's scaleY gives the child an effective
				// vertical scale equal to scaleX.
				child.setPivotY(-child.getTop());
				child.setScaleY(scaleY != 0.0f ? (scaleX / scaleY) : 1.0f);
			}
		}
	}

	public final AnimatorSet createRestoreAnimator() {
		AnimatorSet set = new AnimatorSet();

		View view = this.view;
		set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f),
				ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));

		if (view instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) view;
			for (int i = 0; i < parent.getChildCount(); ++i) {
				View child = parent.getChildAt(i);
				// Children get a SCALE_Y animation back to 1, undoing the counter-scale set in
				// applyProgress.
				set.playTogether(ObjectAnimator.ofFloat(child, View.SCALE_Y, 1.0f));
			}
		}

		set.setInterpolator(new BackInterpolator());
		return set;
	}
}
