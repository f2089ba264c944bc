package unnamed;

/**
 * A page of a section of pages (ComposeSwitchLambda kind 3, written from it; JsonAccess.itemPage
 * draws it as the section's row): its title and its text (null: none).
 */
public final class PageItem {
    public final String title;
    public final String text;

    public PageItem(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
