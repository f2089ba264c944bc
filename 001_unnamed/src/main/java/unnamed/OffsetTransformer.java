package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement callback. mode selects how the box is placed relative to offset.
 */
public final class OffsetTransformer implements Function1 {
    public final byte mode;
    public final LayoutBox size;
    public final int offset;

    public OffsetTransformer(final LayoutBox size,
                             final int offset,
                             final byte mode
    ) {
        this.mode = mode;
        this.size = size;
        this.offset = offset;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte mode = this.mode;
        final int offset = this.offset;
        final LayoutBox size = this.size;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
            // For offset 48 and a 40 x 20 box, the position is (4, 14). A box larger than offset
            // gets a negative position.
            default: {
                // Centres the box inside a square of the given side.
                Placeable.placeAt(
                        (Placeable) o,
                        size,
                        (offset - size.width) / 2,
                        (offset - size.height) / 2
                );
                return instance;
            }
            // Mode 2 places the box with a layer at (0, offset).
            case 2: {
                Placeable.placeWithLayer(
                        (Placeable) o,
                        this.size,
                        0,
                        this.offset,
                        null,
                        12
                );
                return instance;
            }
            // Mode 1 shifts the box up by offset, and mode 0 shifts it left.
            case 1: {
                Placeable.placeAt(
                        (Placeable) o,
                        size,
                        0,
                        -offset
                );
                return instance;
            }
            case 0: {
                Placeable.placeAt(
                        (Placeable) o,
                        size,
                        -offset,
                        0
                );
                return instance;
            }
        }
    }
}
