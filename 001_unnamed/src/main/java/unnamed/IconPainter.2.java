/*
 * Base for painters that draw into a size smaller than the canvas. It caches alpha, the color
 * filter and the layout direction, and calls the subclass setters only when a value changes. draw
 * shrinks the drawing area, calls onDraw, then undoes the inset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class IconPainter {
    public PaintHandle paint;
    public TintFilter colorFilter;
    public float alpha = 1.0f;
    public androidx.compose.ui.unit.LayoutDirection layoutDirection = androidx.compose.ui.unit.LayoutDirection.Ltr;

    public abstract long intrinsicSize();

    public abstract void onDraw(ActionContext actionContext);

    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(TintFilter colorFilter);

    // Insets the drawing area down to the given size, draws, then restores the inset.
    public final void draw(ActionContext actionContext, long size, float alpha, TintFilter colorFilter) {
        // The setters run only on change, so repeated draws with the same values do not
        // reconfigure the subclass.
        if (this.alpha != alpha) {
            setAlpha(alpha);
            this.alpha = alpha;
        }
        if (!Intrinsics.areEqual(this.colorFilter, colorFilter)) {
            setColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        androidx.compose.ui.unit.LayoutDirection mLayoutDirection = actionContext.getLayoutDirection();
        if (this.layoutDirection != mLayoutDirection) {
            this.layoutDirection = mLayoutDirection;
        }
        // Sizes pack float bits, with the width in the high half and the height in the low half.
        // With a 100 by 100 canvas and a size of 80 by 60, the insets are 20 and 40.
        float width = Float.intBitsToFloat((int) (actionContext.getSize() >> 32)) - Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (actionContext.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (size & 4294967295L));
        ((ScopeHolder) actionContext.getDrawContext().scope).setRect(0.0f, 0.0f, width, height);
        // onDraw is skipped for zero alpha or an empty size, but the inset is still applied and
        // undone.
        if (alpha > 0.0f) {
            try {
                if (Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (4294967295L & size)) > 0.0f) {
                    onDraw(actionContext);
                }
            } catch (Throwable th) {
                ((ScopeHolder) actionContext.getDrawContext().scope).setRect(-0.0f, -0.0f, -width, -height);
                throw th;
            }
        }
        ((ScopeHolder) actionContext.getDrawContext().scope).setRect(-0.0f, -0.0f, -width, -height);
    }
}
