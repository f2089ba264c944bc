package unnamed;

/**
 * Module grid of QrCodeUtil's QR Code encoder: modules holds the dark (true) and light modules by
 * row and column, isFunction marks those of the function patterns, which masks leave alone.
 * QrCodeUtil sets size and both grids.
 */
public final class QrMatrix {
    public int size;
    public boolean[][] modules;
    public boolean[][] isFunction;

    public QrMatrix(int size) {
        this.size = size;
    }

    /** Sets the module at column x, row y, and marks it a function module. */
    public final void setFunctionModule(int x, int y, boolean dark) {
        this.modules[y][x] = dark;
        this.isFunction[y][x] = true;
    }

    /**
     * Draws a finder pattern centred at column x, row y, with its light separator: dark at
     * distances 0, 1 and 3 from the centre, light at 2 and 4; modules outside the symbol are
     * skipped.
     */
    public final void drawFinderPattern(int x, int y) {
        for (int dy = -4; dy <= 4; dy++) {
            for (int dx = -4; dx <= 4; dx++) {
                int distance = Math.max(Math.abs(dx), Math.abs(dy));
                int column = x + dx;
                int row = y + dy;
                if (column >= 0 && column < this.size && row >= 0 && row < this.size) {
                    setFunctionModule(column, row, distance != 2 && distance != 4);
                }
            }
        }
    }

    /**
     * Draws the 15 format bits (already masked with 0x5412), bit 0 first, in both copies: around
     * the top-left finder, and along the bottom-left and top-right ones; with the dark module
     * beside the bottom-left finder.
     */
    public final void drawFormatBits(int bits) {
        for (int i = 0; i <= 5; i++) {
            setFunctionModule(8, i, bit(bits, i));
        }
        setFunctionModule(8, 7, bit(bits, 6));
        setFunctionModule(8, 8, bit(bits, 7));
        setFunctionModule(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) {
            setFunctionModule(14 - i, 8, bit(bits, i));
        }
        for (int i = 0; i < 8; i++) {
            setFunctionModule(this.size - 1 - i, 8, bit(bits, i));
        }
        for (int i = 8; i < 15; i++) {
            setFunctionModule(8, this.size - 15 + i, bit(bits, i));
        }
        setFunctionModule(8, this.size - 8, true);
    }

    private static boolean bit(int value, int index) {
        return ((value >>> index) & 1) != 0;
    }

    /**
     * Flips every module that is not a function module where the mask's condition holds (masks 0
     * to 7 of ISO/IEC 18004). Applying the same mask twice restores the grid.
     */
    public final void applyMask(int mask) {
        for (int y = 0; y < this.size; y++) {
            for (int x = 0; x < this.size; x++) {
                boolean flip;
                switch (mask) {
                    case 0: flip = (x + y) % 2 == 0; break;
                    case 1: flip = y % 2 == 0; break;
                    case 2: flip = x % 3 == 0; break;
                    case 3: flip = (x + y) % 3 == 0; break;
                    case 4: flip = (x / 3 + y / 2) % 2 == 0; break;
                    case 5: flip = x * y % 2 + x * y % 3 == 0; break;
                    case 6: flip = (x * y % 2 + x * y % 3) % 2 == 0; break;
                    case 7: flip = ((x + y) % 2 + x * y % 3) % 2 == 0; break;
                    default: throw new IllegalArgumentException("Mask value out of range");
                }
                if (flip && !this.isFunction[y][x]) {
                    this.modules[y][x] = !this.modules[y][x];
                }
            }
        }
    }

    /**
     * The mask penalty of ISO/IEC 18004 for the grid as it stands: runs of five or more modules of
     * one colour in a row or column (3, plus 1 for each module past five), 2×2 blocks of one colour
     * (3 each), finder-like 1:1:3:1:1 patterns with four light modules on one side (40 each;
     * outside the symbol counts as light), and the dark share's distance from half (10 for each
     * full 5%).
     */
    public final int penaltyScore() {
        int n = this.size;
        boolean[][] grid = this.modules;
        int penalty = 0;
        for (int line = 0; line < n; line++) {
            for (int pass = 0; pass < 2; pass++) {
                int run = 0;
                boolean previous = false;
                for (int i = 0; i < n; i++) {
                    boolean dark = pass == 0 ? grid[line][i] : grid[i][line];
                    if (i > 0 && dark == previous) {
                        run++;
                    } else {
                        if (run >= 5) {
                            penalty += 3 + run - 5;
                        }
                        run = 1;
                        previous = dark;
                    }
                    if (finderLike(grid, line, i, pass == 0)) {
                        penalty += 40;
                    }
                }
                if (run >= 5) {
                    penalty += 3 + run - 5;
                }
            }
        }
        int dark = 0;
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                boolean color = grid[y][x];
                if (color) {
                    dark++;
                }
                if (x + 1 < n && y + 1 < n && color == grid[y][x + 1] && color == grid[y + 1][x] && color == grid[y + 1][x + 1]) {
                    penalty += 3;
                }
            }
        }
        int total = n * n;
        penalty += Math.abs(dark * 20 - total * 10) / total * 10;
        return penalty;
    }

    private static final boolean[] FINDER = {true, false, true, true, true, false, true};

    /** Whether a 1:1:3:1:1 pattern starts at index start of the row (or column) with 4 light modules before or after it. */
    private static boolean finderLike(boolean[][] grid, int line, int start, boolean inRow) {
        for (int k = 0; k < 7; k++) {
            if (module(grid, line, start + k, inRow) != FINDER[k]) {
                return false;
            }
        }
        boolean lightBefore = true;
        boolean lightAfter = true;
        for (int k = 1; k <= 4; k++) {
            lightBefore &= !module(grid, line, start - k, inRow);
            lightAfter &= !module(grid, line, start + 6 + k, inRow);
        }
        return lightBefore || lightAfter;
    }

    private static boolean module(boolean[][] grid, int line, int index, boolean inRow) {
        if (index < 0 || index >= grid.length) {
            return false;
        }
        return inRow ? grid[line][index] : grid[index][line];
    }
}
