/*
 * Adapts a DrawParams into a DrawScope and walks the draw nodes of a modifier chain. Almost every
 * DrawScope call is forwarded to drawScope. withDrawScope points the shared draw context at one
 * node's chain, canvas, size, layout direction and owner. It then calls that node's handle with
 * this wrapper and restores the previous context afterwards. From inside handle, drawContent2
 * draws whatever follows the current node: the next draw node in the chain, or the nearest chain
 * below it when there is none. drawContentNode holds the node whose handle is running, and
 * drawContent2 depends on it being set.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public final class DrawScopeWrapper implements DrawScope {
    /**
     * The node whose handle is currently running; withDrawScope sets it and puts back the previous
     * one, while drawContent2 and record read it.
     */
    public DrawHandler2 drawContentNode;
    /**
     * Receives the forwarded drawing and unit calls; its drawContext is the mutable context that
     * withDrawScope swaps in and out.
     */
    public final DrawParams drawScope;

    public DrawScopeWrapper() {
        DrawParams params = new DrawParams();
        this.drawScope = params;
    }

    @Override
    public long toPixelsLong(float dp) {
        return this.drawScope.toPixelsLong(dp);
    }

    @Override
    public void drawCircle(long center, float radius, long color, TextMotion style) {
        this.drawScope.drawCircle(center, radius, color, style);
    }

    @Override
    public long toDp(long px) { return this.drawScope.toDp(px); }

    @Override
    public void drawRect(long topLeft, long size, long color, long cornerRadius, TextMotion style) {
        this.drawScope.drawRect(topLeft, size, color, cornerRadius, style);
    }

    @Override
    public long toPx(float dp) {
        return this.drawScope.toPx(dp);
    }

    /**
     * Computed here rather than forwarded: with a density of 2.0, a dp of 8 becomes 16.
     */
    @Override
    public float scaleByDensity(float dp) {
        return this.drawScope.getDensity() * dp;
    }

    @Override
    public ThemeSections getGraphicsContext() {
        return this.drawScope.drawContext;
    }

    @Override
    public float toPxFromInt(int px) {
        return this.drawScope.toPxFromInt(px);
    }

    @Override
    public float toSp(float px) {
        return this.drawScope.toSp(px);
    }

    @Override
    public int roundToPx(long px) {
        return this.drawScope.roundToPx(px);
    }

    /**
     * The current draw node is captured into the DispatchFunction3 now, so the block keeps the
     * node that was active when record was called, not one set later.
     */
    @Override
    public void record(ActionOwner fps, long microBounds, Function1 style) {
        DrawHandler2 it = this.drawContentNode;
        DispatchFunction3 function = new DispatchFunction3(this, it, style, (byte) 20);
        fps.execute(this, this.getLayoutDirection(), microBounds, function);
    }

    @Override
    public float toDpFromLong(long px) {
        return this.drawScope.toDpFromLong(px);
    }

    @Override
    public int roundToPxFloat(float px) {
        return this.drawScope.roundToPxFloat(px);
    }

    @Override
    public long getSize() {
        return this.drawScope.getSize();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.drawScope.drawParams.layoutDirection;
    }

    @Override
    public long getCenter() {
        return this.drawScope.getCenter();
    }

    @Override
    public float getFontScale() {
        return this.drawScope.getFontScale();
    }

    @Override
    public void drawImage(ImageBitmap image, long topLeft, long size, long dstSize, float alpha, Outline style, int tintMode) {
        this.drawScope.drawImage(image, topLeft, size, dstSize, alpha, style, tintMode);
    }

    @Override
    public void drawPath(CacheKey path, long baseColor, TextMotion style) {
        this.drawScope.drawPath(path, baseColor, style);
    }

    @Override
    public void drawImageSource(CacheKey source, PaintSpec toColor, float extraEdgePx, TextMotion params, int quality) {
        this.drawScope.drawImageSource(source, toColor, extraEdgePx, params, quality);
    }

    @Override
    public void drawArc(PaintSpec brush, long baseSize, long startWidth, float color, TextMotion radius) {
        this.drawScope.drawArc(brush, baseSize, startWidth, color, radius);
    }

    @Override
    public long toPxSize(long px) {
        return this.drawScope.toPxSize(px);
    }

    @Override
    public float toDpFromSize(long px) {
        return this.drawScope.toDpFromSize(px);
    }

    @Override
    public void drawLineStyled(long radiusPx, long from, long to, float strokeWidth, int color) {
        this.drawScope.drawLineStyled(radiusPx, from, to, strokeWidth, color);
    }

    @Override
    public void drawCircleAlpha(float alpha, long start, long end, long strokeWidth) {
        this.drawScope.drawCircleAlpha(alpha, start, end, strokeWidth);
    }

    @Override
    public void drawPathStyled(PaintSpec path, long brush, long style, long strokeWidth, float baseColor, TextMotion alpha) {
        this.drawScope.drawPathStyled(path, brush, style, strokeWidth, baseColor, alpha);
    }

    /**
     * Must run while withDrawScope is active for a node, since it reads drawContentNode and the
     * canvas and owner that withDrawScope placed in the context.
     */
    public final void drawContent2() {
        DrawParams scope = this.drawScope;
        ThemeSections context = scope.drawContext;
        Canvas2 canvas = scope.drawContext.getCanvas();
        DrawHandler2 drawNode = this.drawContentNode;
        if (drawNode == null) {
            throw StringFormat.exception("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }

        // The cast assumes every draw handler passed here is also a ModifierNode; the search
        // starts at the node after it in its chain.
        ModifierNode modifier = (ModifierNode) drawNode;
        ModifierNode next = modifier.chain.child;
        // Find the next draw node in the chain, stopping at a layout node.
        search:
        {
            // After the block, next is the first node with kind bit 4 that comes before any node
            // with kind bit 2, or null; the walk is skipped entirely when the aggregate mask lacks
            // bit 4.
            if (next != null && (next.aggregateMask & 4) != 0) {
                for (; next != null; next = next.child) {
                    int kindSet = next.kindSet;
                    if ((kindSet & 2) != 0) {
                        break;
                    }
                    if ((kindSet & 4) != 0) {
                        break search;
                    }
                }
            }
            // Reached when the walk meets bit 2 first, runs off the end of the chain, or never
            // starts.
            next = null;
        }

        if (next != null) {
            NodeVector nodes = null;

            // Each pass handles one candidate; further candidates come from nodes, a stack of
            // delegates collected below.
            while (next != null) {
                // A direct draw handler is drawn through the shared draw scope of the job that
                // owns its nearest chain with bit 4, sized from that chain's mask.
                if (next instanceof DrawHandler2) {
                    DrawHandler2 node = (DrawHandler2) next;
                    ActionOwner providedFps = (ActionOwner) context.owner;
                    NodeChain childChain = Lists.nearestChain(node, 4);
                    long childSize = Geometry.enforceFloatBounds(childChain.mask);
                    LayoutTreeNode job = childChain.job;
                    DrawScopeProvider.forJob(job).getSharedDrawScope().withDrawScope(canvas, childSize, childChain, node, providedFps);
                } else if ((next.kindSet & 4) != 0 && next instanceof DelegatingNode) {
                    // Collect the draw nodes among the delegates; a single one is visited directly.
                    ModifierNode child = ((DelegatingNode) next).delegate;
                    // Example: with delegates A (bit 4), B (no bit 4) and C (bit 4), A first
                    // becomes next; at C the count reaches 2, so A and then C go into nodes and
                    // next is cleared.
                    int delegatedDrawNodesCount = 0;

                    while (child != null) {
                        if ((child.kindSet & 4) != 0) {
                            ++delegatedDrawNodesCount;
                            if (delegatedDrawNodesCount == 1) {
                                next = child;
                            } else {
                                if (nodes == null) {
                                    nodes = new NodeVector(0, new ModifierNode[16]);
                                }

                                if (next != null) {
                                    nodes.add(next);
                                    next = null;
                                }

                                nodes.add(child);
                            }
                        }

                        child = child.child;
                    }

                    // A single draw delegate is examined directly on the next pass without
                    // touching nodes; zero or several fall through to the pop.
                    if (delegatedDrawNodesCount == 1) {
                        continue;
                    }
                }

                // The next candidate comes from the collected stack, and the loop ends once this
                // yields null.
                next = Lists.pop(nodes);
            }

            return;
        }

        // Fallback when no draw node follows: the nearest chain with bit 4 from the current node
        // is drawn, moving on to its next chain when its layout node is this modifier's own chain.
        NodeChain chain = Lists.nearestChain(drawNode, 4);
        if (chain.layoutNode() == modifier.chain) {
            chain = chain.next;
        }

        // The canvas and owner are the ones withDrawScope put into the context for the current
        // node.
        chain.draw(canvas, (ActionOwner) context.owner);
    }

    @Override
    public final float getDensity() {
        return this.drawScope.getDensity();
    }

    /**
     * Saves the current node and the context's density, layout direction, canvas, size and owner,
     * then installs the values for content. The context values are restored in the finally block
     * even when handle throws.
     */
    public final void withDrawScope(Canvas2 canvas, long blockSize, NodeChain position, DrawHandler2 content, ActionOwner parentSpace) {
        DrawHandler2 previousDrawContentNode = this.drawContentNode;
        this.drawContentNode = content;
        LayoutTreeNode job = position.job;
        LayoutDirection parentLayoutDirection = job.layoutDirection;
        ThemeSections parentDrawParams = this.drawScope.drawContext;
        Density prevDensity = parentDrawParams.getDensity();
        LayoutDirection prevLayoutDirection = parentDrawParams.getLayoutDirection();
        Canvas2 prevCanvas = parentDrawParams.getCanvas();
        long previousSize = parentDrawParams.getSizeValue();
        ActionOwner previousOwner = (ActionOwner) parentDrawParams.owner;
        parentDrawParams.setNodeChain(position);
        parentDrawParams.setLayoutDirection(parentLayoutDirection);
        parentDrawParams.setCanvas(canvas);
        parentDrawParams.setSize(blockSize);
        parentDrawParams.owner = parentSpace;
        // The save and the matching restore keep any transform or clip that content applies from
        // reaching the nodes drawn later.
        canvas.save();

        try {
            content.handle(this);
        } finally {
            canvas.restore();
            parentDrawParams.setNodeChain(prevDensity);
            parentDrawParams.setLayoutDirection(prevLayoutDirection);
            parentDrawParams.setCanvas(prevCanvas);
            parentDrawParams.setSize(previousSize);
            parentDrawParams.owner = previousOwner;
        }

        this.drawContentNode = previousDrawContentNode;
    }
}
