/*
 * Describes a stroke by tag, size, offset, shape, color, alpha and an enabled flag, and tags each
 * instance with an id taken from a class-wide counter. The counter is read and incremented inside
 * synchronized(idLock), so constructions on different threads get distinct ids. equals and
 * hashCode cover every field except id, so two styles built from the same arguments are equal
 * although their ids differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeStyle2 {
    /**
     * Next id to hand out; the first instance gets 0 and the next gets 1.
     */
    public static int instanceCount;
    public static final ElementKeyTag idLock = new ElementKeyTag((byte) 28);
    public final String tag;
    public final float width;
    public final float height;
    public final float offsetX;
    public final float offsetY;
    public final StrokeShape shape;
    public final long color;
    public final int alpha;
    public final boolean enabled;
    public final int id;

    public StrokeStyle2(String str, float f, float f2, float f3, float f4, StrokeShape strokeShape, long j, int i, boolean z) {
        int i2;
        synchronized (idLock) {
            i2 = instanceCount;
            instanceCount = i2 + 1;
        }
        this.tag = str;
        this.width = f;
        this.height = f2;
        this.offsetX = f3;
        this.offsetY = f4;
        this.shape = strokeShape;
        this.color = j;
        this.alpha = i;
        this.enabled = z;
        this.id = i2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StrokeStyle2) {
                StrokeStyle2 strokeStyle2 = (StrokeStyle2) obj;
                // Width and height are compared with DpValues.isEqual, the offsets with plain
                // float ==, and the tag with the null-safe areEqual.
                if (Intrinsics.areEqual(this.tag, strokeStyle2.tag) && DpValues.isEqual(this.width, strokeStyle2.width) && DpValues.isEqual(this.height, strokeStyle2.height) && this.offsetX == strokeStyle2.offsetX && this.offsetY == strokeStyle2.offsetY && this.shape.equals(strokeStyle2.shape) && (this.color == strokeStyle2.color)) {
                    if (this.alpha == strokeStyle2.alpha && this.enabled == strokeStyle2.enabled) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + HashCombiner.combineInt(this.alpha, HashCombiner.combineLong((this.shape.hashCode() + HashCombiner.hashFloat(this.offsetY, HashCombiner.hashFloat(this.offsetX, HashCombiner.hashFloat(this.height, HashCombiner.hashFloat(this.width, this.tag.hashCode() * 31, 31), 31), 31), 31)) * 31, 31, this.color), 31);
    }
}
