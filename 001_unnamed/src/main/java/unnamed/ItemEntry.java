/*
 * Immutable holder of a position, count, title, description and url; the four-argument constructor
 * fills count with 0.
 */
package unnamed;

public final class ItemEntry {
    public final int count;
    public final String description;
    public final int position;
    public final String title;
    public final String url;

    public ItemEntry(int position, int count, String title, String description, String url) {
        // Only url is null-checked here: a null url throws NullPointerException, while a null
        // title or description is stored.
        url.getClass();
        this.title = title;
        this.description = description;
        this.position = position;
        this.url = url;
        this.count = count;
    }

    public ItemEntry(int position, String title, String description, String url) {
        this(position, 0, title, description, url);
    }
}
