/*
 * Holds the settings of one Android RenderNode and copies them onto the node through update
 * methods. Each update method recomputes one aspect from the fields: clip flags, layer type, pivot
 * or position. Callers set the public fields, and the node changes only when the matching update
 * method runs, so that method must be called after the fields it reads change. size and
 * pivotOffset each pack two floats as raw bits, x in the high 32 bits and y in the low 32.
 * clipToBoundsApplied and clipToOutlineApplied remember what was last sent to the node, so calls
 * that change nothing are skipped.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;

public final class GraphicsLayer {
    public float alpha;
    public int anchorX;
    public int anchorY;
    public byte compositingStrategy;
    public float cameraDistance;
    public boolean clipEnabled;
    public boolean clipToBoundsApplied;
    public boolean clipToOutlineApplied;
    public final DrawBuilder drawBuilder;
    public final DrawParams drawParams;
    public int insetBottom;
    public int insetRight;
    public int left;
    public Matrix matrix;
    public Paint paint;
    public long pivotOffset;
    public final RenderNode renderNode;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    public int top;
    public boolean hasClip = false;
    public Outline outline = null;
    public long size = 0;
    public long ambientShadowColor = -72057594037927936L;
    public long spotShadowColor = -72057594037927936L;
    public byte layerType = 0;

    public GraphicsLayer() {
        DrawBuilder drawBuilder = new DrawBuilder();
        DrawParams drawParams = new DrawParams();
        this.drawBuilder = drawBuilder;
        this.drawParams = drawParams;
        // The node starts with bounds clipping off, which matches the false default of
        // clipToBoundsApplied, and with layer type 0 applied.
        RenderNode renderNodeM = new RenderNode("graphicsLayer");
        this.renderNode = renderNodeM;
        renderNodeM.setClipToBounds(false);
        applyLayerType(renderNodeM, 0);
        this.alpha = 1.0f;
        // 3 is the strategy value that updateLayerType treats as not forcing a compositing layer.
        this.compositingStrategy = (byte) 3;
        // Starts at the value updatePivot treats as an unspecified pivot, so the pivot defaults to
        // the centre of the layer.
        this.pivotOffset = 9205357640488583168L;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.cameraDistance = 8.0f;
    }

    /**
     * With hasClip set, clipEnabled chooses outline clipping and its absence chooses bounds
     * clipping; without hasClip both are cleared. The two are never on at once.
     */
    public final void updateClipFlags() {
        boolean z2 = this.hasClip && !this.clipEnabled;
        boolean z3 = this.hasClip && this.clipEnabled;
        boolean z4 = this.clipToBoundsApplied;
        RenderNode renderNode = this.renderNode;
        if (z2 != z4) {
            this.clipToBoundsApplied = z2;
            renderNode.setClipToBounds(z2);
        }
        if (z3 != this.clipToOutlineApplied) {
            this.clipToOutlineApplied = z3;
            renderNode.setClipToOutline(z3);
        }
    }

    /**
     * Type 1 forces a compositing layer drawn with paint, which may still be null. Type 2 turns
     * overlapping rendering off. Any other value gives no layer with overlapping rendering on.
     */
    public final void applyLayerType(RenderNode renderNode, int i) {
        Paint paint = this.paint;
        if (i == 1) {
            renderNode.setUseCompositingLayer(true, paint);
            renderNode.setHasOverlappingRendering(true);
        } else if (i != 2) {
            renderNode.setUseCompositingLayer(false, paint);
            renderNode.setHasOverlappingRendering(true);
        } else {
            renderNode.setUseCompositingLayer(false, paint);
            renderNode.setHasOverlappingRendering(false);
        }
    }

    public final void updateLayerType() {
        int i;
        // Layer type 1, a strategy other than 3 or a set outline each force type 1. Otherwise
        // layerType itself is used: layerType 2 with strategy 3 and no outline applies 2.
        if (this.layerType == 1 || this.compositingStrategy != 3 || this.outline != null) {
            i = 1;
        } else {
            i = this.layerType;
        }
        applyLayerType(this.renderNode, i);
    }

    public final void updatePivot() {
        RenderNode renderNode = this.renderNode;
        // Unspecified pivot: rotate and scale around the center
        if ((this.pivotOffset & 9223372034707292159L) == 9205357640488583168L) {
            // The pivot is half the size plus the anchor. A size of 100x40 with anchor (5,0) gives
            // a pivot of (55,20).
            renderNode.setPivotX(Float.intBitsToFloat((int) (this.size >> 32)) / 2.0f + this.anchorX);
            renderNode.setPivotY(Float.intBitsToFloat((int) (this.size & 4294967295L)) / 2.0f + this.anchorY);
            return;
        }
        // An explicit pivot is used as given and shifted only by the anchor.
        renderNode.setPivotX(Float.intBitsToFloat((int) (this.pivotOffset >> 32)) + this.anchorX);
        renderNode.setPivotY(Float.intBitsToFloat((int) (this.pivotOffset & 4294967295L)) + this.anchorY);
    }

    /**
     * The node runs from left/top minus the anchor to left/top plus the truncated size plus the
     * right/bottom inset. Example: left 10, anchorX 4, width 50.7 and insetRight 2 give x from 6
     * to 62.
     */
    public final void updatePosition() {
        int i = this.left - this.anchorX;
        int i2 = this.top - this.anchorY;
        RenderNode renderNode = this.renderNode;
        renderNode.setPosition(i, i2, this.left + (int) Float.intBitsToFloat((int) (this.size >> 32)) + this.insetRight, this.top + (int) Float.intBitsToFloat((int) (this.size & 4294967295L)) + this.insetBottom);
    }
}
