package unnamed;

import kotlin.jvm.functions.Function1;

public final class GridLookup implements Function1 {
    public final byte mode;
    public final QrMatrix table;
    public final int index;

    public GridLookup(QrMatrix table, int index, byte mode) {
        this.mode = mode;
        this.table = table;
        this.index = index;
    }

    @Override
    public final Object invoke(Object input) {
        int index = this.index;
        boolean value;
        // Reads a module of the QR code's grid (QrMatrix.modules, rows of columns).
        // Mode 0 reads row index at column input; any other mode reads column index at row input.
        // input must be an Integer.
        if (this.mode == 0) {
            value = this.table.modules[index][(Integer)input];
        } else {
            value = this.table.modules[(Integer)input][index];
        }

        return value;
    }
}
