package unnamed;

import kotlin.jvm.functions.Function1;

public final class GridLookup implements Function1 {
    public final byte mode;
    public final DragTracker table;
    public final int index;

    public GridLookup(DragTracker table, int index, byte mode) {
        this.mode = mode;
        this.table = table;
        this.index = index;
    }

    @Override
    public final Object invoke(Object input) {
        int index = this.index;
        boolean value;
        // Mode 0 reads row index at column input; any other mode reads column index at row input.
        // input must be an Integer.
        if (this.mode == 0) {
            value = ((boolean[][])this.table.b)[index][(Integer)input];
        } else {
            value = ((boolean[][])this.table.b)[(Integer)input][index];
        }

        return value;
    }
}
