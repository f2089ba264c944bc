package unnamed;

import moe.dratenix.hometint.core.Keys;

import java.util.Comparator;

/**
 * Orders of list entries, by kind. Kind 14 orders the candidates a theme export has for one app
 * (the theme exporter's groupByName): a theme shows full-colour icons, so colour entries come
 * before mono ones; the sort is stable, so each group keeps the library's order otherwise. Kind
 * 15 orders a special icon's stored candidates the same way.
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
            case 15:
                // A special icon's stored candidates (MultiActionTask's theme writer): colour ones
                // (cover ids) before mono ones (file ids), as kind 14 orders a theme's icons.
                return Boolean.compare(Keys.isFileId((String) a), Keys.isFileId((String) b));
            default:
                throw new IllegalStateException("IconOrder kind " + this.kind);
        }
    }
}
