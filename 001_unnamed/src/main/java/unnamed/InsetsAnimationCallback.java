/*
 * Keeps an InsetsHolder's type-8 inset rects and its dispatched insets in step with window-insets
 * animations. onApplyWindowInsets always records the newest insets, but dispatches them only when
 * no animation is prepared or running. onPrepare, onStart and onEnd track that state through
 * animationRunning and a bitmask of started animation types, and the last onEnd dispatches the
 * deferred insets. onProgress dispatches every frame, and run flushes the deferred insets when an
 * animation was prepared but never started.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class InsetsAnimationCallback extends AnimationCallbackBase implements Runnable, InsetsListener, View.OnAttachStateChangeListener {
    public final InsetsHolder insetsHolder;

    /**
     * True from onPrepare until onStart, onEnd or run clears it.
     */
    public boolean animationRunning;

    /**
     * Union of the type masks of started, non-zero-duration animations that have not yet ended.
     */
    public int pendingTypeMask;

    public InsetsCompat pendingInsets;

    public InsetsAnimationCallback(InsetsHolder holder) {
        super(!holder.consumeInsets ? 1 : 0);
        insetsHolder = holder;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }

    @Override
    public InsetsCompat onApplyWindowInsets(InsetsCompat insets) {
        pendingInsets = insets;
        InsetsHolder holder = insetsHolder;
        // The latest rect follows every apply, while the stable rect changes only when idle.
        holder.latestImeInsets.setRect(RectMath.toRect(insets.values.getInsets(8)));
        boolean animRunning = animationRunning;
        if (!animRunning && pendingTypeMask == 0) {
            holder.stableImeInsets.setRect(RectMath.toRect(insets.values.getInsets(8)));
            InsetsHolder.dispatch(holder, insets);
        }
        if (holder.consumeInsets) return InsetsCompat.CONSUMED;
        return insets;
    }

    @Override
    public void onEnd(unnamed.WindowInsetsAnimationHolder animation) {
        animationRunning = false;
        int typeMask = animation.typeMask();
        InsetsCompat insets = pendingInsets;
        // With a pending mask of 9, an ending mask-8 animation leaves 1 and is not last; the later
        // mask-1 end leaves 0 and flushes.
        boolean wasLast = (pendingTypeMask &= ~typeMask) == 0;
        if (insets != null) {
            InsetsValues values = insets.values;
            InsetsHolder holder = insetsHolder;
            // Type-8 rects are refreshed when a type-8 animation ends, even while other types are
            // still running.
            if (wasLast || (typeMask & 8) != 0) {
                holder.stableImeInsets.setRect(RectMath.toRect(values.getInsets(8)));
                holder.latestImeInsets.setRect(RectMath.toRect(values.getInsets(8)));
            }
            if (wasLast) {
                InsetsHolder.dispatch(holder, insets);
            }
        }

        if (wasLast) {
            pendingInsets = null;
        }
    }

    @Override
    public void onPrepare(unnamed.WindowInsetsAnimationHolder animation) {
        animationRunning = true;
    }

    @Override
    public InsetsCompat onProgress(InsetsCompat insets, List list) {
        InsetsHolder holder = insetsHolder;
        InsetsHolder.dispatch(holder, insets);

        if (!holder.consumeInsets) return insets;
        return InsetsCompat.CONSUMED;
    }

    @Override
    public InsetsConsumer onStart(unnamed.WindowInsetsAnimationHolder animation, InsetsConsumer bounds) {
        animationRunning = false;
        // Zero-duration animations are left out of the mask, so their end flushes only if nothing
        // else is pending.
        if (((WindowInsetsAnimation) animation.animation.platformAnimation).getDurationMillis() != 0) {
            pendingTypeMask |= animation.typeMask();
        }
        return bounds;
    }

    @Override
    public void run() {
        // Acts only between onPrepare and onStart, dropping every pending bit before dispatching.
        if (!animationRunning) return;
        pendingTypeMask = 0;
        animationRunning = false;
        InsetsCompat insets = pendingInsets;
        if (insets != null) {
            InsetsHolder holder = insetsHolder;
            holder.stableImeInsets.setRect(RectMath.toRect(insets.values.getInsets(8)));
            InsetsHolder.dispatch(holder, insets);
            pendingInsets = null;
        }
    }
}
