/*
 * Puts an IntrinsicSizeProvider into a zx1 chain. Measuring and the four intrinsic queries go to
 * the provider, along with this coordinator and the zx1 held in y. Placing copies the alignment
 * flag onto y while children are placed, and drawing draws y before an optional bounds outline.
 * Alignment lines come from the lookahead delegate when there is one, otherwise from
 * FileBytesKt.getAlignmentLine.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import kotlin.jvm.functions.Function1;

public final class LayoutModifierCoordinator extends zx1 {
    public static final q8 boundsPaint;
    public IntrinsicSizeProvider modifier;
    public ic1 lookaheadDelegate;

    public LayoutModifierCoordinator(qc1 layoutNode, IntrinsicSizeProvider intrinsicSizeProvider) {
        super(layoutNode);
        this.modifier = intrinsicSizeProvider;
        // The delegate is created up front only when layoutNode.k is non-null. Otherwise W0
        // creates it on demand, and p0 falls back to FileBytesKt while it is null.
        this.lookaheadDelegate = layoutNode.k != null ? new ic1(this) : null;
        if ((((LayoutNodeBase) intrinsicSizeProvider).node.kindSet & 0x200) != 0) {
            CoroutineErrors.fail();
            throw null;
        }
    }

    public final void setModifier(IntrinsicSizeProvider value) {
        // The kindSet check runs only when the provider changes. If fail returns, the method
        // returns early and the previous modifier stays in place.
        if (!value.equals(this.modifier)) {
            if ((((LayoutNodeBase) value).node.kindSet & 0x200) != 0) {
                CoroutineErrors.fail();
                return;
            }
        }
        this.modifier = value;
    }

    @Override
    public final int N(int size) {
        IntrinsicSizeProvider intrinsicSizeProvider = this.modifier;
        zx1 nodeChain = this.y;
        // getClass makes a null y throw NullPointerException before the provider is asked. V, W
        // and e follow the same pattern and differ only in which intrinsic they request.
        nodeChain.getClass();
        return intrinsicSizeProvider.minIntrinsicWidth(this, nodeChain, size);
    }

    @Override
    public final int V(int size) {
        IntrinsicSizeProvider intrinsicSizeProvider = this.modifier;
        zx1 nodeChain = this.y;
        nodeChain.getClass();
        return intrinsicSizeProvider.maxIntrinsicWidth(this, nodeChain, size);
    }

    @Override
    public final int W(int size) {
        IntrinsicSizeProvider intrinsicSizeProvider = this.modifier;
        zx1 nodeChain = this.y;
        nodeChain.getClass();
        return intrinsicSizeProvider.minIntrinsicHeight(this, nodeChain, size);
    }

    @Override
    public final void W0() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new ic1(this);
        }
    }

    @Override
    public final LookaheadDelegateBase Z0() {
        return this.lookaheadDelegate;
    }

    @Override
    public final LayoutNodeBase b1() {
        return ((LayoutNodeBase) this.modifier).node;
    }

    @Override
    public final LayoutBox d(long j) {
        // Order matters here. i0 gets the constraints first, the provider's measureChild result
        // goes to v1, then m1 runs, and the coordinator returns itself as the LayoutBox.
        i0(j);
        IntrinsicSizeProvider intrinsicSizeProvider = this.modifier;
        zx1 nodeChain = this.y;
        nodeChain.getClass();
        v1(intrinsicSizeProvider.measureChild(this, nodeChain, j));
        m1();
        return this;
    }

    @Override
    public final int e(int size) {
        IntrinsicSizeProvider intrinsicSizeProvider = this.modifier;
        zx1 nodeChain = this.y;
        nodeChain.getClass();
        return intrinsicSizeProvider.maxIntrinsicHeight(this, nodeChain, size);
    }

    @Override
    public final void g0(long j, float f, Function1 transformer2) {
        s1(j, f, transformer2);
        if (this.q) {
            return;
        }
        n1();
        LayoutChain wrapped = this.y;
        wrapped.getClass();
        boolean previous = wrapped.placingForAlignment;
        // The flag is put on the wrapped chain only for the placeChildren call, and the previous
        // value is then restored, so later placements of that chain see their own setting.
        wrapped.placingForAlignment = this.placingForAlignment;
        z0().placeChildren();
        wrapped.placingForAlignment = previous;
    }

    @Override
    public final int p0(ComponentBase alignmentLine) {
        LookaheadDelegateBase lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            rv1 lines = lookaheadDelegate.alignmentLines;
            int index = lines.d(alignmentLine);
            // A line missing from the lookahead map yields Integer.MIN_VALUE.
            return index >= 0 ? lines.c[index] : Integer.MIN_VALUE;
        }
        return FileBytesKt.getAlignmentLine(this, alignmentLine);
    }

    @Override
    public final void r1(Canvas2 canvas, ActionOwner layer) {
        zx1 nodeChain = this.y;
        nodeChain.getClass();
        nodeChain.U0(canvas, layer);
        if (LayoutDebugUtils.requireOwner(x).getShowLayoutBounds()) {
            zx1 parent = this.y;
            if (parent == null) {
                return;
            }
            if (PackedOffset.areEqual(this.f, parent.f)) {
                if (SizeHelpers.areEqual(parent.I, 0L)) {
                    return;
                }
            }
            long j = this.f;
            // The high 32 bits of f become the width and the low 32 bits the height. A 100 by 40
            // value gives a rectangle from (0.5, 0.5) to (99.5, 39.5).
            int width = (int) (j >> 32);
            int height = (int) (j & 4294967295L);
            canvas.drawRect(0.5f, 0.5f, width - 0.5f, height - 0.5f, boundsPaint);
        }
    }

    static {
        q8 paint = AndroidPaint_androidKt.Paint();
        paint.i(-72056498821267456L);
        paint.o(1.0f);
        paint.p(1);
        boundsPaint = paint;
    }
}
