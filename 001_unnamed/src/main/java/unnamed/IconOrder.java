package unnamed;

import java.util.Comparator;

/**
 * Orders of list entries, by kind. Kind 14 orders the candidates a theme export has for one app
 * (the theme exporter's groupByName): a theme shows full-colour icons, so colour entries come
 * before mono ones; the sort is stable, so each group keeps the library's order otherwise.
 */
public final class IconOrder implements Comparator {
    public final byte kind;

    public IconOrder(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 14:
                return Boolean.compare(!((LibraryIcon) a).color, !((LibraryIcon) b).color);
            default:
                throw new IllegalStateException("IconOrder kind " + this.kind);
        }
    }
}
