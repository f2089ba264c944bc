/*
 * Base for a grid of byte samples that is read one row at a time through readRow, with toBytes
 * also supplied by subclasses. With kind 0, toString renders the grid as text.
 */
package unnamed;

public abstract class PixelGrid {
    public byte kind;
    public final int height;
    public final int width;

    public PixelGrid(int width, int height, int defaults) {
        // Bit 1 of defaults zeroes the width and bit 2 zeroes the height, and this constructor
        // always sets kind 1.
        this((defaults & 1) != 0 ? 0 : width, (defaults & 2) != 0 ? 0 : height, (byte) 1);
    }

    public PixelGrid(int width, int height, byte kind) {
        this.kind = kind;
        this.width = width;
        this.height = height;
    }

    public void a(bw0 args, kh owner, zs2 target, bd2 listener, i12 context) {
        target.a(args.b(0));
    }

    public aw0 b(bw0 args) {
        return null;
    }

    public abstract byte[] toBytes();

    // Kind 0 draws the grid as text; other kinds report their class name.
    @Override
    public final String toString() {
        switch (kind) {
            case 0: {
                byte[] row = new byte[this.width];
                StringBuilder sb = new StringBuilder((this.width + 1) * this.height);
                for (int y = 0; y < this.height; y++) {
                    // The array returned by readRow is kept and handed back for the next row, so
                    // one buffer can serve every row.
                    row = readRow(y, row);
                    for (int x = 0; x < this.width; x += 1) {
                        int v = row[x] & 255;
                        // Each byte is read as unsigned and sorted into quarters: 0..63 gives '#',
                        // 64..127 gives '+', 128..191 gives '.', and 192..255 gives a space. For
                        // example, a value of 100 prints '+'.
                        sb.append(v < 64 ? '#' : v < 128 ? '+' : v < 192 ? '.' : ' ');
                    }
                    sb.append('\n');
                }
                return sb.toString();
            }
            default: {
                String name = sc2.a(getClass()).b();
                return name == null ? "" : name;
            }
        }
    }

    public abstract byte[] readRow(int y, byte[] reuse);
}
