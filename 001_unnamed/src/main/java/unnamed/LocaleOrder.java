package unnamed;

import java.util.Comparator;

/**
 * Orders ThemeStore's themes by their title, ignoring case: the Chinese title first where the
 * locale is Chinese, the other title first elsewhere, the file name for a theme with neither;
 * equal titles by file name.
 */
public final class LocaleOrder implements Comparator {
    public final boolean chinese;

    public LocaleOrder(boolean chinese) {
        this.chinese = chinese;
    }

    @Override
    public final int compare(Object a, Object b) {
        ThemeDocument first = (ThemeDocument) a;
        ThemeDocument second = (ThemeDocument) b;
        int byTitle = title(first).compareToIgnoreCase(title(second));
        return byTitle != 0 ? byTitle : first.name.compareToIgnoreCase(second.name);
    }

    private String title(ThemeDocument theme) {
        DescriptionInfo info = theme.info;
        if (info == null) {
            return theme.name;
        }
        String preferred = this.chinese ? info.titleCn : info.title;
        String other = this.chinese ? info.title : info.titleCn;
        return preferred.length() > 0 ? preferred : other.length() > 0 ? other : theme.name;
    }
}
