package unnamed;

import java.util.Comparator;

/**
 * The community lists' orders of libraries (Snackbars.sortItems): kind 8 most downloaded first,
 * 9 best rated first (the share of positive votes, then the number of votes), any other kind
 * (10) most recently updated first.
 */
public final class LibraryOrders implements Comparator {
    public final byte kind;

    public LibraryOrders(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        LibraryStrings x = (LibraryStrings) a;
        LibraryStrings y = (LibraryStrings) b;
        switch (this.kind) {
            case 8:
                return Long.compare(y.downloads, x.downloads);
            case 9: {
                // x's share above y's share, compared without division: up_x/(n_x) vs up_y/(n_y).
                long nx = (long) x.up + x.down;
                long ny = (long) y.up + y.down;
                int byShare = Long.compare((long) y.up * nx, (long) x.up * ny);
                if (nx == 0 || ny == 0) byShare = Boolean.compare(ny != 0, nx != 0);
                return byShare != 0 ? byShare : Long.compare(ny, nx);
            }
            default:
                return Long.compare(y.updated, x.updated);
        }
    }
}
