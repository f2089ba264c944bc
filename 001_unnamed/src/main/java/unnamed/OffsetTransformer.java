/*
 * A placement lambda that places one Placeable in the given placement scope. mode chooses how
 * offset is applied.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetTransformer implements Function1 {
    public final byte mode;
    public final Placeable size;
    public final int offset;

    public OffsetTransformer(final Placeable size,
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
        final Placeable size = this.size;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
            // With offset 48, width 20 and height 31, the result is x 14 and y 8, since integer
            // division truncates (48 - 31) / 2. A box larger than offset gets a negative position.
            default: {
                // Centres the box inside a square of the given side.
                ((Placeable.PlacementScope) o).place(size, (offset - size.getWidth()) / 2, (offset - size.getHeight()) / 2, 0.0f);
                return instance;
            }
            // Places at y = offset with a layer whose block changes nothing.
            case 2: {
                ((Placeable.PlacementScope) o).placeWithLayer(this.size, 0, this.offset, 0.0f, layer -> Unit.INSTANCE);
                return instance;
            }
            // Shifts the box up by offset.
            case 1: {
                ((Placeable.PlacementScope) o).place(size, 0, -offset, 0.0f);
                return instance;
            }
            // Shifts the box left by offset.
            case 0: {
                ((Placeable.PlacementScope) o).place(size, -offset, 0, 0.0f);
                return instance;
            }
        }
    }
}
