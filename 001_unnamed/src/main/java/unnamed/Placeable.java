/*
 * Static helpers that place a Placeable into a LayoutBox. Each packs x into the high 32 bits and y
 * into the low 32 bits of a long. It calls applyGraphicsLayer first, so an InvalidatingBox learns
 * the invalidated flag, then passes the offset, converted with the box's alignmentOffset, to
 * placeWithLayer along with an alpha and an optional layer block. The relative variants mirror x
 * when the layout direction is not Ltr.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

public abstract class Placeable implements Density {

    /**
     * Forwarded to the box on every placement through applyGraphicsLayer.
     */
    public boolean invalidated;

    public static void placeAt(Placeable placeable, LayoutBox box, int x, int y) {
        // Passes 0 as alpha and no layer block.
        placeable.placeAtAlpha(box, x, y, 0.0f);
    }

    public static void placeAtOffset(Placeable placeable, LayoutBox box, long packedXY) {
        placeable.applyGraphicsLayer(box);
        box.placeWithLayer(IntOffsetUtils.toOffset(packedXY, box.alignmentOffset), 0.0f, null);
    }

    public static void placeAtOffsetWithLayer(Placeable placeable, LayoutBox box, long packedXY) {
        LayoutTransform transform = ComposableConstants.DEFAULT_TRANSFORM;
        placeable.applyGraphicsLayer(box);
        box.placeWithLayer(IntOffsetUtils.toOffset(packedXY, box.alignmentOffset), 0.0f, transform);
    }

    public static void placeRelative(Placeable placeable, LayoutBox box, int x, int y) {
        // Masking y prevents sign extension: x = 3, y = -1 packs to 0x00000003FFFFFFFF instead of
        // all ones.
        long packedXY = (long) x << 32 | (y & 0xFFFFFFFFL);
        // Mirror the x position for right-to-left layouts
        if (placeable.getLayoutDirection() != LayoutDirection.Ltr && placeable.getWidth() != 0) {
            // Mirrored x is width minus originX minus x, so width 100, originX 10 and x 20 give
            // 70. A zero width skips mirroring.
            int mirroredX = placeable.getWidth() - box.originX - (int) (packedXY >> 32);
            // Only the x half is replaced; y's low 32 bits carry over.
            long mirrored = (long) mirroredX << 32 | ((int) (packedXY & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
            placeable.applyGraphicsLayer(box);
            box.placeWithLayer(IntOffsetUtils.toOffset(mirrored, box.alignmentOffset), 0.0f, null);
        } else {
            placeable.applyGraphicsLayer(box);
            box.placeWithLayer(IntOffsetUtils.toOffset(packedXY, box.alignmentOffset), 0.0f, null);
        }
    }

    public static void placeRelativeWithLayer(Placeable placeable, LayoutBox box, int x, int y, Function1 transformBlock, int flags) {
        // When bit 8 of flags is set, the given block is ignored and DEFAULT_TRANSFORM is used.
        if ((flags & 8) != 0) {
            transformBlock = ComposableConstants.DEFAULT_TRANSFORM;
        }
        long packedXY = (long) x << 32 | (y & 0xFFFFFFFFL);
        if (placeable.getLayoutDirection() != LayoutDirection.Ltr && placeable.getWidth() != 0) {
            int mirroredX = placeable.getWidth() - box.originX - (int) (packedXY >> 32);
            long mirrored = (long) mirroredX << 32 | ((int) (packedXY & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
            placeable.applyGraphicsLayer(box);
            box.placeWithLayer(IntOffsetUtils.toOffset(mirrored, box.alignmentOffset), 0.0f, transformBlock);
        } else {
            placeable.applyGraphicsLayer(box);
            box.placeWithLayer(IntOffsetUtils.toOffset(packedXY, box.alignmentOffset), 0.0f, transformBlock);
        }
    }

    public static void placeWithLayer(Placeable placeable, LayoutBox box, int x, int y, Function1 transformBlock, int flags) {
        if ((flags & 8) != 0) {
            transformBlock = ComposableConstants.DEFAULT_TRANSFORM;
        }
        long packedXY = ((long) x << 32) | (y & 0xFFFFFFFFL);
        placeable.applyGraphicsLayer(box);
        box.placeWithLayer(IntOffsetUtils.toOffset(packedXY, box.alignmentOffset), 0.0f, transformBlock);
    }

    public abstract int getWidth();

    public abstract LayoutDirection getLayoutDirection();

    /**
     * Returns alpha unchanged; subclasses may override it.
     */
    public float transformAlpha(PixelRuler pixelRuler, float alpha) {
        return alpha;
    }

    public final void placeAtAlpha(LayoutBox box, int x, int y, float alpha) {
        applyGraphicsLayer(box);
        long packedXY = (long) x << 32 | (y & 0xFFFFFFFFL);
        box.placeWithLayer(IntOffsetUtils.toOffset(packedXY, box.alignmentOffset), alpha, null);
    }

    public final void applyGraphicsLayer(LayoutBox box) {
        // Boxes of any other type receive nothing.
        if (box instanceof InvalidatingBox) {
            ((InvalidatingBox) box).invalidate(this.invalidated);
        }
    }
}
