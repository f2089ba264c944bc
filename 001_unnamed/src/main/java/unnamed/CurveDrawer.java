/*
 * Draws into an ActionContext within fixed bounds, taking invoke's second argument as a corner
 * radius. Empty bounds draw nothing, and a radius that cannot fit the height draws only the
 * outline border. Otherwise it obtains an owner from ownerSpec, shifts the scope holder to the
 * bounds' top-left and draws a Drawer built from the bounds, radius and cacheKey into that owner
 * at the stored size. It then releases the owner and shifts back.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurveDrawer implements Function2 {
    public final Rect bounds;
    public final ScopeWrapper2 scopeWrapper;
    public final PaintSpec paintSpec;
    public final AnimationSpec ownerSpec;
    public final long size;
    public final CacheKey cacheKey;

    public CurveDrawer(Builder builder, Rect bounds, ScopeWrapper2 scopeWrapper2, PaintSpec paintSpec, AnimationSpec animationSpec, long j, CacheKey cacheKey) {
        this.bounds = bounds;
        this.scopeWrapper = scopeWrapper2;
        this.paintSpec = paintSpec;
        this.ownerSpec = animationSpec;
        this.size = j;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        long j = this.size;
        CacheKey cacheKey = this.cacheKey;
        ActionContext actionContext = (ActionContext) p;
        float floatValue = ((Float) p2).floatValue();
        Rect bounds = this.bounds;
        boolean isEmpty = bounds.isEmpty();
        Unit unit = Unit.INSTANCE;
        if (isEmpty) {
            return unit;
        }
        float radius = 0.0f;
        // Negative input becomes 0, then the input and half the height are both rounded up and the
        // smaller wins: input 7.2 with height 10 gives min(8, 5) = 5.
        float min = Math.min((float) Math.ceil(floatValue < 0.0f ? 0.0f : floatValue), (float) Math.ceil(bounds.getHeight() / 2.0f));
        if (!(min < 0.0f)) {
            radius = min;
        }
        // The cap rounds half the height up, so radius * 2 can exceed the height only for an odd
        // or fractional height: height 9 caps at 5, and 10 > 9 takes the border path.
        float height = bounds.getHeight();
        ScopeWrapper2 scopeWrapper2 = this.scopeWrapper;
        PaintSpec paintSpec = this.paintSpec;
        // Too large a radius to fit: draw a plain border instead
        if (radius * 2.0f > height) {
            ActionContext.drawBorder$default(actionContext, scopeWrapper2.outline, paintSpec, 0.0f, null, 60);
            return unit;
        }
        ActionOwner actionOwner = (ActionOwner) this.ownerSpec.obtain();
        actionOwner.setFlags(1);
        float f = bounds.getLeft();
        float f2 = bounds.getTop();
        ((ScopeHolder) actionContext.getScope().holder).translate(f, f2);
        try {
            // The owner is released only when drawInto returns; the finally block still undoes the
            // translation by -f, -f2, so a throw does not leave the shared scope holder shifted.
            actionContext.drawInto(actionOwner, j, new Drawer(bounds, scopeWrapper2, paintSpec, radius, cacheKey));
            ActionUtils.releaseOwner(actionContext, actionOwner);
        } finally {
            ((ScopeHolder) actionContext.getScope().holder).translate(-f, -f2);
        }
        return unit;
    }
}
