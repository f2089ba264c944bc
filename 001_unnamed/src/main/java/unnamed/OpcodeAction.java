/*
 * One Function1 class serves many placement lambdas, told apart by a byte opcode fixed at
 * construction. The opcode only picks which call places the stored Placeable: place, which keeps
 * the same x for every layout direction, placeRelative, which mirrors it for non-LTR layouts, or,
 * for opcode 14, the LayoutValues.placeRelativeWithLayer helper.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Placement callback chosen by opcode. Every case places `target` at offset 0,0 on the
 * placement scope passed as input and returns Unit.INSTANCE.
 */
public final class OpcodeAction implements Function1 {
    public final byte opcode;
    public final Placeable target;

    /**
     * Takes the Placeable first and the opcode second, the reverse of the field order.
     */
    public OpcodeAction(Placeable box, byte opcode) {
        this.opcode = opcode;
        this.target = box;
    }

    @Override
    public final Object invoke(Object input) {
        byte opc = this.opcode;
        Placeable box = this.target;

        Unit unit = Unit.INSTANCE;

        // Opcodes 0, 1, 3, 5, 6, 8, 9, 11, 13, 16, 17, 18, 20, 21 and 22 call place; 2, 4, 7, 10,
        // 12, 15 and 19 call placeRelative.
        switch (opc) {
            case 0:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 1:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 2:
                ((Placeable.PlacementScope) input).placeRelative(box, 0, 0, 0.0F);
                return unit;
            case 3:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 4:
                ((Placeable.PlacementScope) input).placeRelative(box, 0, 0, 0.0F);
                return unit;
            case 5:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 6:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 7:
                ((Placeable.PlacementScope) input).placeRelative(box, 0, 0, 0.0F);
                return unit;
            case 8:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 9:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 10:
                // Case 10 mirrors the box in non-LTR layouts: x becomes the parent's width minus
                // the box's width. For example, width 300 and box width 100 give x 200. With LTR
                // or zero width, x stays 0.
                ((Placeable.PlacementScope) input).placeRelative(box, 0, 0, 0.0F);
                return unit;
            case 11:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 12:
                ((Placeable.PlacementScope) input).placeRelative(box, 0, 0, 0.0F);
                return unit;
            case 13:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 14:
                // Opcode 14 hands the scope and the target field to a helper instead of calling
                // the scope directly, with offsets 0 and 0.
                LayoutValues.placeRelativeWithLayer((Placeable.PlacementScope) input, this.target, 0, 0);
                return unit;
            case 15:
                ((Placeable.PlacementScope) input).placeRelative(box, 0, 0, 0.0F);
                return unit;
            case 16:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 17:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 18:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 19:
                ((Placeable.PlacementScope) input).placeRelative(box, 0, 0, 0.0F);
                return unit;
            case 20:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 21:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
            case 22:
                ((Placeable.PlacementScope) input).place(box, 0, 0, 0.0F);
                return unit;
        }

        ((Placeable.PlacementScope) input).placeRelative(box, 0, 0, 0.0F);
        return unit;
    }
}
