/*
 * Immutable holder for a single `ContentSource` reference.
 */
package unnamed;

public final class ContentHolder2 {
    public final ContentSource source;

    public ContentHolder2(ContentSource source) {
        this.source = source;
    }
}
