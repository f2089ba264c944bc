/*
 * Base for a placeable item that keeps a packed size, packed padding constraints and a derived
 * origin and alignment offset. setSize and setPadding store a new value only when it differs, then
 * call recalculateOrigin. That method clamps width into the start..end range and height into the
 * top..bottom range, then stores half of each difference as a centring offset.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class DrawItem {
    public int originX;
    public int originY;
    public long size = 0L;
    public long padding = PackedPadding.pack(0, 0, 0, 0, 15);
    public long alignmentOffset = 0L;

    /**
     * Width is the high 32 bits of size and height the low 32 bits.
     */
    public int getWidth() {
        return (int) (this.size >> 32);
    }

    public int getHeight() {
        return (int) (this.size & 0xFFFFFFFFL);
    }

    public final void recalculateOrigin() {
        // Coerce the packed size into the constraints and center it in the result
        this.originX = RangesKt.coerceInInt((int) (this.size >> 32), PackedInsetsAccessor.getStart(this.padding), PackedInsetsAccessor.getEnd(this.padding));
        this.originY = RangesKt.coerceInInt((int) (this.size & 0xFFFFFFFFL), PackedInsetsAccessor.getTop(this.padding), PackedInsetsAccessor.getBottom(this.padding));
        // Example: width 100 with a range of 120..200 gives originX 120 and an x offset of
        // (120-100)/2 = 10 in the high half. A negative y offset is masked to 32 bits so it cannot
        // spill into the x half.
        this.alignmentOffset = ((long) ((this.originX - ((int) (this.size >> 32))) / 2) << 32) | ((this.originY - ((int) (this.size & 0xFFFFFFFFL))) / 2 & 0xFFFFFFFFL);
    }

    public final void setSize(long newSize) {

        // An unchanged size returns early and skips recomputing the origin.
        if (PackedOffset.isSame(this.size, newSize)) {
            return;
        }

        this.size = newSize;
        recalculateOrigin();
    }

    public final void setPadding(long newPadding) {

        if (PackedInsetsAccessor.isSame(this.padding, newPadding)) {
            return;
        }

        this.padding = newPadding;
        recalculateOrigin();
    }

    public Object getLayoutData() {
        return null;
    }

    public abstract int getIntrinsicSize(ComponentBase component);

    public abstract void placeWithLayer(long offset, float zIndex, Function1 layerBlock);
}
