package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Placement callback chosen by opcode. Every case places `target` at offset 0,0 on the
 * PlacementContext passed as input and returns Unit.INSTANCE.
 */
public final class OpcodeAction implements Function1 {
    public final byte opcode;
    public final LayoutBox target;

    public OpcodeAction(LayoutBox box, byte opcode) {
        this.opcode = opcode;
        this.target = box;
    }

    @Override
    public final Object invoke(Object input) {
        byte opc = this.opcode;
        LayoutBox box = this.target;

        Unit unit = Unit.INSTANCE;

        // Each case uses either placeAt or placeRelative. Any opcode not listed, including
        // negative bytes, falls through to placeRelative after the switch.
        switch (opc) {
            case 0:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 1:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 2:
                PlacementContext.placeRelative((PlacementContext) input, box, 0, 0);
                return unit;
            case 3:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 4:
                PlacementContext.placeRelative((PlacementContext) input, box, 0, 0);
                return unit;
            case 5:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 6:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 7:
                PlacementContext.placeRelative((PlacementContext) input, box, 0, 0);
                return unit;
            case 8:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 9:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 10:
                PlacementContext placeable2 = (PlacementContext) input;
                long offset = 0;
                // Case 10 mirrors the box in non-LTR layouts: x becomes width minus box.originX,
                // shifted into the high 32 bits. For example, width 300 and originX 100 give x
                // 200. With LTR or zero width, x stays 0.
                if (placeable2.getLayoutDirection() != LayoutDir.Ltr && placeable2.getWidth() != 0) {
                    offset = (long) (placeable2.getWidth() - box.originX) << 32;
                    placeable2.applyGraphicsLayer(box);
                    box.placeWithLayer(OffsetUtils.offset(offset, box.alignmentOffset), 0.0F, null);
                } else {
                    placeable2.applyGraphicsLayer(box);
                    box.placeWithLayer(OffsetUtils.offset(offset, box.alignmentOffset), 0.0F, null);
                }
                return unit;
            case 11:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 12:
                PlacementContext.placeRelative((PlacementContext) input, box, 0, 0);
                return unit;
            case 13:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 14:
                // Case 14 is the only case that places through the layer variant.
                PlacementContext.placeRelativeWithLayer((PlacementContext) input, this.target, 0, 0, null, 12);
                return unit;
            case 15:
                PlacementContext.placeRelative((PlacementContext) input, box, 0, 0);
                return unit;
            case 16:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 17:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 18:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 19:
                PlacementContext.placeRelative((PlacementContext) input, box, 0, 0);
                return unit;
            case 20:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 21:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
            case 22:
                PlacementContext.placeAt((PlacementContext) input, box, 0, 0);
                return unit;
        }

        PlacementContext.placeRelative((PlacementContext) input, box, 0, 0);
        return unit;
    }
}
